package app.wifi;

/**
 *Wifi management view
 */
public interface WifiView {

}
