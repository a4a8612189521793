package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Template area of the shop site stand-in: the templates of each category listed in pages
 * (index.php?c=eqs&a=phonepromotion&tagId&pageNo&pageSize), the scenes list (index.php?c=scene&a=my),
 * the purchase check (index.php/shop/purchase: unpaid unless a test marks the purchase paid) and
 * the cover images (cover/<name>.png).
 */
public class ShopTemplates {

    /** Templates, each: id, code, type, price, name, cover, createTime, play_times, tagId. */
    public final List<Map<String, Object>> list = new ArrayList<>();
    /** Paid purchases: "<userid_int>/<template id>". */
    public final Set<String> paid = new HashSet<>();

    ShopTemplates(ShopSite site) {
        site.actions.put("phonepromotion", call -> page(call, inCategory(call.get("tagId"))));
        site.actions.put("my", call -> page(call, bought(call.get("user"))));
        site.routes.put("index.php/shop/purchase", this::purchase);
        site.routes.put("cover", this::cover);
    }

    /** Adds a template to the category tagId and returns it. */
    public Map<String, Object> add(int tagId, String name, int price, int playTimes) {
        int id = list.size() + 1;
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("id", id);
        template.put("code", "tpl" + id);
        template.put("type", 1);
        template.put("price", price);
        template.put("name", name);
        template.put("cover", "cover/" + id + ".png");
        template.put("createTime", "2024-01-" + (10 + id % 20));
        template.put("play_times", playTimes);
        template.put("tagId", tagId);
        list.add(template);
        return template;
    }

    /** The buyer has paid for the template: the purchase check then answers success. */
    public void setPaid(String userId, Object id) {
        paid.add(userId + "/" + id);
    }

    List<Map<String, Object>> inCategory(String tagId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> template : list) {
            if (String.valueOf(template.get("tagId")).equals(tagId)) {
                found.add(template);
            }
        }
        return found;
    }

    /** The bought templates, of one buyer when the request names one. */
    List<Map<String, Object>> bought(String user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> template : list) {
            for (String purchase : paid) {
                if (purchase.endsWith("/" + template.get("id")) && (user == null || user.isEmpty() || purchase.startsWith(user + "/"))) {
                    found.add(template);
                    break;
                }
            }
        }
        return found;
    }

    /** One page as {list: [...]}; a page with nothing on it has no list. */
    static Object page(Server.Call call, List<Map<String, Object>> all) {
        int pageNo = Integer.parseInt(call.get("pageNo"));
        int pageSize = Integer.parseInt(call.get("pageSize"));
        int from = (pageNo - 1) * pageSize;
        if (from >= all.size()) {
            return new LinkedHashMap<String, Object>();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> template : all.subList(from, Math.min(all.size(), from + pageSize))) {
            Map<String, Object> item = new LinkedHashMap<>(template);
            item.remove("tagId");
            items.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", items);
        return reply;
    }

    Object purchase(Server.Call call) {
        Map<String, Object> reply = new LinkedHashMap<>();
        boolean isPaid = paid.contains(call.get("userid_int") + "/" + call.get("id"));
        reply.put("success", isPaid);
        if (!isPaid) {
            reply.put("msg", "未支付");
        }
        return reply;
    }

    /** cover/<name>.png: a small solid image, its colour taken from the name. */
    Object cover(Server.Call call) {
        int hue = call.path.hashCode();
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(png(new Color(hue & 0xff, (hue >> 8) & 0xff, 160))));
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
