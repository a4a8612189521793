package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A stand-in server on loopback: a MockWebServer whose dispatcher answers each path from a route.
 * A route returns a MockResponse, a JSON string, or an object written as JSON.
 */
public class Server {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, Function<Call, Object>> routes = new HashMap<>();
    public final Gson gson = new Gson();

    public Server() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on 127.0.0.1, at the given port or (0) any free one. */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** One request: its path and its query, form and multipart text parameters. */
    public static class Call {
        public final RecordedRequest request;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** multipart file parts: field name -> bytes */
        public final Map<String, byte[]> files = new HashMap<>();

        Call(RecordedRequest request) {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            path = url.encodedPath().substring(1);
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            String type = request.getHeader("Content-Type");
            if (type == null) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            } else if (type.startsWith("multipart/")) {
                Multipart.read(type, request.getBody().readByteArray(), params, files);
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
        for (String key : routes.keySet()) {
            // a route also answers the paths below it (values carried in the path)
            if (route == null && call.path.startsWith(key + "/")) {
                route = routes.get(key);
            }
        }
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
}
