package standin;

/**
 * Stand-in for the update server (update.example, update.service.example, update.vendor.example
 * on port 20002): the app's and the device app's version and download addresses, and the log
 * upload. Each area registers its routes in its own class (see the constructor).
 */
public class UpdateServer extends Server {
    public static final int PORT = 20002;

    public UpdateServer() {
    }
}
