package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (App.serverUrl, Retrofit ApiService): answers the
 * endpoints the app's jobs call from the state built by the requests it got. Replies use the
 * backend envelope {"code":"success"|"error","msg":...,"data":...}. Each area registers its
 * routes in its own class (see the constructor).
 */
public class Backend extends Server {

    /** username -> account fields (username, password, uname, phone, userid_int, is_group) */
    public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();

    public Backend() {
        Accounts.register(this);
    }

    /** Adds an account as the register endpoint stores it. */
    public void addAccount(String username, String password, String uname, String phone) {
        Accounts.add(this, username, password, uname, phone);
    }

    /** Envelope of a success with its data. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "success");
        reply.put("msg", "操作成功");
        reply.put("data", data);
        return reply;
    }

    /** Envelope of a refusal with its message. */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "error");
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }
}
