package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.GsonBuilder;

import okhttp3.mockwebserver.MockResponse;

/**
 * Template package area of the backend stand-in: the package zip of a published template
 * (api/package?id&user_id: html/index.html, html/index.js, js/, pic/, syspic/, css/), its preview
 * page (v/<code>), and Api/delfile(id, user_id), which removes the package built for that user.
 */
public class TemplatePackages {

    /** Published templates: id -> code, name. */
    public final Map<String, Map<String, String>> templates = new LinkedHashMap<>();
    /** Packages built for a user and not yet deleted: "<id>_<user_id>". */
    public final Set<String> built = new HashSet<>();

    TemplatePackages(Backend backend) {
        backend.routes.put("api/package", this::pack);
        backend.routes.put("v", this::preview);
        backend.routes.put("Api/delfile", call -> built.remove(call.get("id") + "_" + call.get("user_id"))
                ? Backend.ok("删除成功") : Backend.fail("文件不存在"));
    }

    /** Publishes a template whose package and preview the backend then serves. */
    public void publish(Object id, String code, String name) {
        Map<String, String> template = new LinkedHashMap<>();
        template.put("code", code);
        template.put("name", name);
        templates.put(String.valueOf(id), template);
    }

    Object pack(Server.Call call) {
        Map<String, String> template = templates.get(call.get("id"));
        if (template == null) {
            return new MockResponse().setResponseCode(404);
        }
        built.add(call.get("id") + "_" + call.get("user_id"));
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("html/index.html", page(template).getBytes(StandardCharsets.UTF_8));
        files.put("html/index.js", pageData(template).getBytes(StandardCharsets.UTF_8));
        files.put("js/main.js", "function musicPlay() {}\nfunction musicStop() {}\n".getBytes(StandardCharsets.UTF_8));
        files.put("pic/bg.png", ShopTemplates.png(java.awt.Color.ORANGE));
        files.put("syspic/logo.png", ShopTemplates.png(java.awt.Color.BLUE));
        files.put("css/style.css", "body { margin: 0; }\n".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "application/zip")
                .setBody(new okio.Buffer().write(out.toByteArray()));
    }

    Object preview(Server.Call call) {
        String code = call.path.substring("v/".length());
        for (Map<String, String> template : templates.values()) {
            if (template.get("code").equals(code)) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(new okio.Buffer().writeString(page(template), StandardCharsets.UTF_8));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /**
     * The page data the editor reads from html/index.js: one page, the template's name as its text
     * and pic/bg.png as its picture, the page closing with the "lideng":null the editor cuts at.
     */
    static String pageData(Map<String, String> template) {
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("id", 1);
        text.put("content", "<span style=\"font-size:24px\">" + template.get("name") + "</span>");
        text.put("properties", new LinkedHashMap<>());
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("id", 2);
        picture.put("properties", Collections.singletonMap("src", "pic/bg.png"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("id", 1);
        page.put("elements", Arrays.asList(text, picture));
        page.put("lideng", null);
        Map<String, Object> scene = new LinkedHashMap<>();
        scene.put("name", template.get("name"));
        scene.put("list", Collections.singletonList(page));
        return "var scene = " + new GsonBuilder().serializeNulls().create().toJson(scene) + ";\n";
    }

    static String page(Map<String, String> template) {
        return "<html><head><title>" + template.get("name") + "</title>"
                + "<link rel=\"stylesheet\" href=\"../css/style.css\"><script src=\"../js/main.js\"></script></head>"
                + "<body><h1>" + template.get("name") + "</h1><img src=\"../pic/bg.png\">"
                + "<button onclick=\"android.backApp()\">返回</button></body></html>";
    }
}
