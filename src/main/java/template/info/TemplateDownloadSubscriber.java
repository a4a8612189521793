/*
 * Receives the package response requested by TemplateInfoPresenter.fetchPackage on the main
 * thread. It shows a prompt saying the download succeeded, and confirming that prompt calls back
 * into the presenter's view. Completion and errors are logged, then handed to ProgressSubscriber.
 */
package template.info;

import android.support.v7.app.AlertDialog;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

public class TemplateDownloadSubscriber extends ProgressSubscriber<ApiResponse<String>> {
      public final TemplateInfoPresenter presenter;

      public TemplateDownloadSubscriber(TemplateInfoPresenter presenter) {
        this.presenter = presenter;
      }


      @Override
      public void onNext(ApiResponse<String> stringApiResponse) {
        // The parent handles the response first; the dialog is then built on the presenter's
        // activity.
        super.onNext(stringApiResponse);

        AlertDialog.Builder builder = new AlertDialog.Builder(TemplateInfoPresenter.getActivity(presenter));
        builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        builder.setMessage(App.getApplicationInstance().getString(R.string.down_success));
        // Only a confirm button is set, so onConfirm runs only when the user presses it, not when
        // the dialog is dismissed.
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog, which) -> {
          TemplateInfoPresenter.getView(presenter).onConfirm();
        });
        builder.show();
      }

      @Override
      public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        // On error no success dialog appears; the message is logged and the parent handles the
        // rest.
        Logger.d("onError" + e.getMessage());
        super.onError(e);
      }
    }
