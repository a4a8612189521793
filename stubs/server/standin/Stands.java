package standin;

/**
 * Starts the stand-ins once per JVM on loopback and points the app's settings at them:
 * the backend at "app.serverUrl", the ad display device at "app.localUrl". The hard-coded hosts
 * reach the servers on their fixed ports through the hosts file that surefire names.
 */
public class Stands {
    public static Backend backend;

    public static synchronized void start() {
        if (backend != null) {
            return;
        }
        try {
            backend = new Backend();
            backend.start(0);
            System.setProperty("app.serverUrl", backend.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
