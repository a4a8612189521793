package app.wifi;

/**
 *Wifi scanner interface.
 */
public interface WifiScanner {

    /**
     * Schedules a delayed scan of wifi networks.
     */
    void startScan();

    /**
     * Called when scanning should stop.
     */
    void onStop();
}
