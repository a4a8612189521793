/*
 * Observer for the fetchThemes request; each event is logged where shown and then passed to
 * ProgressSubscriber, which does the handling.
 */
package app.theme.download;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

public class ThemeSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final ThemeDownloadPresenter presenter;

    public ThemeSubscriber(ThemeDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // String concatenation turns a null message into the text "null", so the log still gets a
        // line.
        Logger.debug("onError" + e.getMessage());
        super.onError(e);
    }
}
