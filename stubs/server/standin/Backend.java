package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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

    /**
     * Devices bound to accounts, each: id, user_name, device_number, device_alias, group_id,
     * bindtime, status, brightness, volume, orientation.
     */
    public final List<Map<String, Object>> devices = new ArrayList<>();
    /** Device groups, each: groupid, groupname, user_name. */
    public final List<Map<String, Object>> groups = new ArrayList<>();
    /** template packages, previews and their deletion */
    public TemplatePackages packages;
    /** template categories */
    public ThemeTypeList themeTypes;
    /** program files sent in network mode */
    public ProgramFiles programFiles;
    /** the template style package (default image / video themes) */
    public StyleVersion style;

    public Backend() {
        Accounts.register(this);
        Profile.register(this);
        packages = new TemplatePackages(this);
        themeTypes = new ThemeTypeList(this);
        programFiles = ProgramFiles.register(this);
        style = StyleVersion.register(this);
        BoundDevices.register(this);
        DeviceGroups.register(this);
        DeviceCommands.register(this);
        PlayPush.register(this);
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
