/*
 * Handler on the given looper that shows the manager's update dialog for message code 1 and
 * ignores every other code.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UpdateHandler extends Handler {

    private final UpdateManager updateManager;

    public UpdateHandler(UpdateManager updateManager, Looper looper) {
        super(looper);
        this.updateManager = updateManager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            /*显示升级弹框*/
            updateManager.showUpdateDialog();
        }
    }
}
