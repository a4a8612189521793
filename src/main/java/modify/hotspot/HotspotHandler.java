/*
 * Calls the presenter's callback refresh on the given looper for every message received, whatever
 * its what or contents, so each delayed message gives exactly one refresh.
 */
package modify.hotspot;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Handler for hotspot operations
public class HotspotHandler extends Handler {
    public final HotspotPresenter mPresenter;

    public HotspotHandler(HotspotPresenter presenter, Looper looper) {
        super(looper);
        this.mPresenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        mPresenter.getCallback().refresh();
    }
}
