/*
 * Contract for sending marquee text and its on or off state for a device.
 */
package app.ui.marquee;

public interface MarqueePresenter {
    void submitMarquee(String token,String message,boolean isOpen);
}
