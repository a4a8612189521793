package standin;

import java.net.URI;

/**
 * Starts the stand-ins once per JVM on loopback, at the addresses the app's settings name
 * (system properties "app.serverUrl" for the backend, "app.localUrl" for the ad display device,
 * set by surefire). The hard-coded hosts reach the update server and the shop site on their fixed
 * ports through the hosts file that surefire names.
 */
public class Stands {
    public static Backend backend;
    public static Device device;
    public static UpdateServer update;
    public static ShopSite shop;

    public static synchronized void start() {
        if (backend != null) {
            return;
        }
        try {
            backend = new Backend();
            backend.start(port("app.serverUrl"));
            device = new Device();
            device.start(port("app.localUrl"));
            update = new UpdateServer();
            update.start(UpdateServer.PORT);
            shop = new ShopSite();
            shop.start(ShopSite.PORT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int port(String setting) {
        return URI.create(System.getProperty(setting)).getPort();
    }
}
