package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 透明背景的加载框（主题如 R.style.dialog_transparent_style），只有一个转圈
 */
public class LoadingHelper extends Dialog {

    public LoadingHelper(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(new ProgressBar(activity));
    }
}
