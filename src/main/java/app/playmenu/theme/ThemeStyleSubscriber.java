/*
 * Receives the theme style reply requested by PlayMenuPresenterImpl.checkDefaultTheme and starts
 * downloading its URL, passing its version as the html code. Errors are only logged, and onError
 * does not call the base class, unlike onNext and onCompleted.
 */
package app.playmenu.theme;

import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.bean.ThemeStyleBean;

public class ThemeStyleSubscriber extends ProgressSubscriber<ThemeStyleBean> {
    public final PlayMenuPresenterImpl presenter;

    public ThemeStyleSubscriber(PlayMenuPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ThemeStyleBean themeStyleBean) {
        super.onNext(themeStyleBean);
        PlayMenuPresenterImpl.startDownload(presenter, themeStyleBean.getData().getUrl(), themeStyleBean.getData().getVersion());
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
    }
}
