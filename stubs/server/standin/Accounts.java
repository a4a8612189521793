package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account endpoints of the backend stand-in: login answers from the accounts it holds.
 */
class Accounts {

    static void register(Backend backend) {
        backend.routes.put("Api/login", call -> {
            Map<String, Object> account = backend.accounts.get(call.get("username"));
            if (account == null || !account.get("password").equals(call.get("password"))) {
                return Backend.fail("用户名或密码错误");
            }
            return Backend.ok(loginData(account));
        });
    }

    /** The LoginBean fields the app reads. */
    static Map<String, Object> loginData(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid_int", account.get("userid_int"));
        data.put("email_varchar", account.get("username"));
        data.put("uname", account.get("uname"));
        data.put("phone", account.get("phone"));
        data.put("is_group", account.get("is_group"));
        return data;
    }

    /** Adds an account as the register endpoint stores it. */
    static Map<String, Object> add(Backend backend, String username, String password, String uname, String phone) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("username", username);
        account.put("password", password);
        account.put("uname", uname);
        account.put("phone", phone);
        account.put("userid_int", String.valueOf(backend.accounts.size() + 1));
        account.put("is_group", "0");
        backend.accounts.put(username, account);
        return account;
    }
}
