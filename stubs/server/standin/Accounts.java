package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Account endpoints of the backend stand-in: login, SMS codes, SMS login, register and password
 * reset answer from the accounts it holds and the codes it sent.
 */
public class Accounts {

    /** phone -> the last SMS code sent to it (a test reads it as the user would from the SMS) */
    public static final Map<String, String> sentCodes = new LinkedHashMap<>();
    static final Random random = new Random();

    static void register(Backend backend) {
        backend.routes.put("Api/login", call -> {
            Map<String, Object> account = backend.accounts.get(call.get("username"));
            if (account == null || !account.get("password").equals(call.get("password"))) {
                return Backend.fail("用户名或密码错误");
            }
            return Backend.ok(loginData(account));
        });
        // type: 1 register, 2 login, 3 forgotten password, 4 phone change
        backend.routes.put("Api/sendsms", call -> {
            String phone = call.get("phone");
            String type = call.get("type");
            boolean known = byPhone(backend, phone) != null;
            if ("1".equals(type) && known) {
                return Backend.fail("该手机号已注册");
            }
            if (("2".equals(type) || "3".equals(type)) && !known) {
                return Backend.fail("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            sentCodes.put(phone, code);
            return Backend.ok(null);
        });
        backend.routes.put("Api/smslogin", call -> {
            Map<String, Object> account = byPhone(backend, call.get("phone"));
            if (account == null || !codeMatches(call.get("phone"), call.get("code"))) {
                return Backend.fail("验证码错误");
            }
            return Backend.ok(loginData(account));
        });
        backend.routes.put("Api/register", call -> {
            if (!codeMatches(call.get("phone"), call.get("code"))) {
                return Backend.fail("验证码错误");
            }
            if (backend.accounts.containsKey(call.get("username"))) {
                return Backend.fail("账号已存在");
            }
            add(backend, call.get("username"), call.get("password"), call.get("uname"), call.get("phone"));
            return Backend.ok(null);
        });
        backend.routes.put("Api/retrieve_password", call -> {
            Map<String, Object> account = byPhone(backend, call.get("phone"));
            if (account == null || !codeMatches(call.get("phone"), call.get("code"))) {
                return Backend.fail("验证码错误");
            }
            account.put("password", call.get("newpwd"));
            return Backend.ok(null);
        });
    }

    /** A sent code is accepted once. */
    static boolean codeMatches(String phone, String code) {
        return code != null && code.equals(sentCodes.get(phone)) && sentCodes.remove(phone) != null;
    }

    static Map<String, Object> byPhone(Backend backend, String phone) {
        for (Map<String, Object> account : backend.accounts.values()) {
            if (account.get("phone").equals(phone)) {
                return account;
            }
        }
        return null;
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
