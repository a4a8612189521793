/*
 * Receives the theme-style response and starts the file download. It passes the response's url and
 * version to the presenter, where the version becomes the html code saved after extraction.
 */
package app.template.theme;

import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.bean.ThemeStyleBean;

public class ThemeStyleObserver extends ProgressSubscriber<ThemeStyleBean> {
    public final TemplatePresenter presenter;

    public ThemeStyleObserver(TemplatePresenter templatePresenter) {
        this.presenter = templatePresenter;
    }

    @Override
    public void onNext(ThemeStyleBean themeStyleBean) {
        super.onNext(themeStyleBean);
        TemplatePresenter.startStyleDownload(presenter, themeStyleBean.getData().getUrl(), themeStyleBean.getData().getVersion());
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
