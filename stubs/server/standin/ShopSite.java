package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the template shop site (www.adsite.example, www.adserver.example, shop.example,
 * www.server.example on port 10009): template categories and lists, and the purchase check, which
 * answers unpaid unless a test's own call sets it otherwise. Each area registers its routes in its
 * own class (see the constructor); the actions of index.php (its `a` parameter) go into
 * {@link #actions}.
 */
public class ShopSite extends Server {
    public static final int PORT = 10009;

    /** index.php?a=<action>: action -> answer */
    public final Map<String, Function<Call, Object>> actions = new HashMap<>();

    /** shop templates, their categories, scenes and purchases */
    public ShopTemplates templates;

    public ShopSite() {
        routes.put("index.php", call -> {
            Function<Call, Object> action = actions.get(call.get("a"));
            return action == null ? new MockResponse().setResponseCode(404) : action.apply(call);
        });
        templates = new ShopTemplates(this);
    }
}
