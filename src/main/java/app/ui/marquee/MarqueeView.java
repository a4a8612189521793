/*
 * Empty view contract for the marquee screen; it declares no callbacks.
 */
package app.ui.marquee;

public interface MarqueeView {
}
