/*
 * Finishes the activity it was built with when a broadcast carries any of four close actions, each
 * naming a screen, and ignores all other actions. Because all four are matched, the same receiver
 * closes its activity whichever of these close broadcasts arrives.
 */
package app.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.Logger;

import com.dc.ad.mvp.base.BaseActivity;

public class CloseActivityReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public CloseActivityReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.close.UploadTemplateListActivity".equals(action) || "android.intent.action.close.TemplateListActivity".equals(action)
                || "android.intent.action.close.HtmlInfoActivity".equals(action) || "android.intent.action.close.DeviceListActivity".equals(action)) {
            Logger.d("关闭");
            activity.finish();
        }
    }
}
