package standin;

/**
 * Stand-in for the template shop site (www.adsite.example, www.adserver.example, shop.example,
 * www.server.example on port 10009): template categories and lists, and the purchase check, which
 * answers unpaid unless a test's own call sets it otherwise. Each area registers its routes in its
 * own class (see the constructor).
 */
public class ShopSite extends Server {
    public static final int PORT = 10009;

    public ShopSite() {
        ShopMenus.register(this);
    }
}
