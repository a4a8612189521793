package editlandscreen.binding;

import android.content.Context;

/**
 * 横屏分屏编辑页的 presenter：保存上下文和页面
 */
public class ActivityHolder implements ContextHolder {

    public Context mContext;

    public ScreenCallback view;

    public ActivityHolder(Context context, ScreenCallback view) {
        mContext = context;
        this.view = view;
    }
}
