package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend server (App.serverUrl, Retrofit ApiService): a MockWebServer on
 * loopback that answers the endpoints the app's jobs call, from the state built by the requests it
 * got. Replies use the backend envelope {"code":"success"|"error","msg":...,"data":...}.
 * Each area registers its routes in its own class (see the constructor).
 */
public class Backend {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, Function<Call, Object>> routes = new HashMap<>();
    public final Gson gson = new Gson();

    /** username -> account fields (username, password, uname, phone, userid_int, is_group) */
    public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();

    public Backend() {
        Accounts.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on loopback and points the app at it (App reads the setting "app.serverUrl"). */
    public Backend start() throws IOException {
        server.start();
        System.setProperty("app.serverUrl", url());
        return this;
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** One request: its path and its query and form parameters. */
    public static class Call {
        public final RecordedRequest request;
        public final String path;
        public final Map<String, String> params = new HashMap<>();

        Call(RecordedRequest request) {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            path = url.encodedPath().substring(1);
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        public String get(String name) {
            return params.get(name);
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    MockResponse answer(RecordedRequest request) {
        Call call = new Call(request);
        Function<Call, Object> route = routes.get(call.path);
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        Object reply = route.apply(call);
        if (reply instanceof MockResponse) {
            return (MockResponse) reply;
        }
        String body = reply instanceof String ? (String) reply : gson.toJson(reply);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new okio.Buffer().writeString(body, StandardCharsets.UTF_8));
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
