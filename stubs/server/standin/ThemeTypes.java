package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Template endpoints of the backend stand-in: the template categories it holds, by page, and the
 * theme style (its version and a zip with the default image and video pages the app unpacks).
 */
public class ThemeTypes {
    /** categories: id, name, url, recommend ("1" recommended) */
    public static final List<Map<String, Object>> types = new ArrayList<>();
    /** version of the theme style the backend offers (the app keeps it as html_code) */
    public static String styleVersion = "1";

    static void register(Backend backend) {
        // 分类（page, size, recommend："1" 只要推荐的）
        backend.routes.put("Api/bind/themeType", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> type : types) {
                if (!"1".equals(call.get("recommend")) || "1".equals(type.get("recommend"))) {
                    list.add(type);
                }
            }
            List<Map<String, Object>> page = BoundDevices.page(list, call);
            return page.isEmpty() ? Backend.fail("没有更多数据") : Backend.ok(page);
        });
        // 主题风格：不带信封
        backend.routes.put("Api/version", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", backend.url() + "style/style_" + styleVersion + ".zip");
            data.put("version", styleVersion);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", data);
            return reply;
        });
        backend.routes.put("style", call -> new MockResponse().setBody(new okio.Buffer().write(styleZip())));
    }

    /** The style zip: the default image and video pages and their covers. */
    static byte[] styleZip() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            for (String name : new String[]{"default_img", "default_video"}) {
                zip.putNextEntry(new ZipEntry(name + ".html"));
                zip.write(("<html><body>" + name + " " + styleVersion + "</body></html>").getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry(name + ".jpg"));
                zip.write(cover());
            }
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small grey JPEG cover. */
    static byte[] cover() throws IOException {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 16, 9);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
