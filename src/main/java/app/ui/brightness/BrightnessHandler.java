/*
 * Turns every message it receives, whatever its what code, into onBrightnessChanged on the
 * presenter's current view, run on the looper given at construction.
 */
package app.ui.brightness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BrightnessHandler extends Handler {

    public final BrightnessPresenterImpl presenter;

    public BrightnessHandler(BrightnessPresenterImpl presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BrightnessPresenterImpl.getView(presenter).onBrightnessChanged();
    }
}
