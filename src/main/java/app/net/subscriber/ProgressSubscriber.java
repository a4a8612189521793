/*
 * Base RxJava subscriber whose context constructor builds the loading dialog up front, so onStart
 * can show it and later callbacks can dismiss it. The no-argument constructor leaves mContext and
 * loadingDialog null and sets showLoading false, which is why every dialog call checks that flag
 * first. Subclasses that override these callbacks must call super to keep this behaviour.
 */
package app.net.subscriber;

import android.content.Context;
import android.graphics.Color;

import app.res2.ColorRes;
import app.res2.StringRes;
import app.net.error.ErrorHandler;
import app.util2.Logger;

import c.j.a.a.f_2;

import com.dc.ad.App;
import com.zyao89.view.zloading.Z_TYPE;

import rx.Subscriber;

/**
 * Shows a loading dialog from onStart until the first onNext, onError or onCompleted.
 */
public abstract  class ProgressSubscriber<T> extends Subscriber<T> {

    public  Context mContext;
    public    f_2 loadingDialog ;
    public boolean showLoading;

    public ProgressSubscriber(Context context) {
        showLoading = true;
        this.mContext = context;
        loadingDialog =createLoadingDialog(mContext,context.getString(StringRes.pull_to_refresh_footer_refreshing_label));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public ProgressSubscriber() {
        showLoading = false;
    }

    /**
     * Static, so other code can build the same circular dialog with its own message; it only
     * configures the dialog and does not show it.
     */
    public  static f_2 createLoadingDialog(Context context,String msg) {
       f_2 dialog =new f_2(context);

        dialog.setLoadingBuilder(Z_TYPE.CIRCLE);//设置类型
        dialog.ae(context.getResources().getColor(ColorRes.consult_content));//颜色
        dialog.nb(msg);//提示文字
        dialog.F(16);//设置字体大小
        dialog.setHintTextColor(Color.GRAY);  // 设置字体颜色

              return dialog;

    }


    @Override
    public void onCompleted() {
        Logger.d( "onCompleted");
        if (showLoading) loadingDialog.dismiss();
    }


    @Override
    public void onError(Throwable e) {
        // Errors are reported with mContext, or with the application when the no-argument
        // constructor left it null.
        ErrorHandler.showError(mContext != null ? mContext : App.getApplicationInstance(),e);
        if (showLoading) loadingDialog.dismiss();
    }

    @Override
    public void onNext(T t) {
        // Runs for every item, so the dialog is dismissed again after the first one and once more
        // in onCompleted.
        Logger.d( "onNext");
        if (showLoading) loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
       if (showLoading) loadingDialog.show();
        Logger.d( "onStart");
    }


}
