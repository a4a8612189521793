package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Template style package area of the backend stand-in: Api/version answers the current style
 * package (url, version) and style/<name>.zip serves it: the default image and default video pages
 * (default_img.html, default_video.html) with their pictures (default_img.jpg, default_video.jpg).
 */
public class StyleVersion {

    public String version = "1";
    public String name = "default_style.zip";
    /** how many times the package was downloaded */
    public int downloads;

    static StyleVersion register(Backend backend) {
        StyleVersion area = new StyleVersion();
        backend.routes.put("Api/version", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", backend.url() + "style/" + area.name);
            data.put("version", area.version);
            return Backend.ok(data);
        });
        backend.routes.put("style", call -> {
            if (!call.path.equals("style/" + area.name)) {
                return new MockResponse().setResponseCode(404);
            }
            area.downloads++;
            return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new okio.Buffer().write(area.zip()));
        });
        return area;
    }

    byte[] zip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String page : new String[]{"default_img", "default_video"}) {
                zip.putNextEntry(new ZipEntry(page + ".html"));
                zip.write(("<html><body><img src=\"" + page + ".jpg\"></body></html>").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry(page + ".jpg"));
                zip.write(jpg(page.equals("default_img") ? Color.GREEN : Color.BLUE));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] jpg(Color color) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
