package standin;

import java.util.Map;

/**
 * Profile endpoints of the backend stand-in: the signed-in user changes the name, the phone or the
 * password of the account Api/login then answers from.
 */
class Profile {

    static void register(Backend backend) {
        backend.routes.put("Api/unamemodify", call -> {
            Map<String, Object> account = byUserId(backend, call.get("userid_int"));
            if (account == null) {
                return Backend.fail("用户不存在");
            }
            if (call.get("newuname") == null || call.get("newuname").isEmpty()) {
                return Backend.fail("用户名不能为空");
            }
            account.put("uname", call.get("newuname"));
            return Backend.ok(null);
        });
        backend.routes.put("Api/phonemodify", call -> {
            Map<String, Object> account = byUserId(backend, call.get("userid_int"));
            if (account == null) {
                return Backend.fail("用户不存在");
            }
            if (!Accounts.codeMatches(call.get("phone"), call.get("code"))) {
                return Backend.fail("验证码错误");
            }
            account.put("phone", call.get("phone"));
            return Backend.ok(null);
        });
        backend.routes.put("Api/updatePwd", call -> {
            Map<String, Object> account = backend.accounts.get(call.get("username"));
            if (account == null || !account.get("password").equals(call.get("password"))) {
                return Backend.fail("原密码错误");
            }
            account.put("password", call.get("newpwd"));
            return Backend.ok(null);
        });
    }

    static Map<String, Object> byUserId(Backend backend, String userId) {
        for (Map<String, Object> account : backend.accounts.values()) {
            if (account.get("userid_int").equals(userId)) {
                return account;
            }
        }
        return null;
    }
}
