/*
 * Runnable that calls the presenter's toggleKeyboard with the activity, the first child of its
 * content view and true, the same call AddMenuNoListener makes.
 */
package app.device.upload2;

import android.view.ViewGroup;

public class LayoutRunnable implements Runnable {
    private final UploadMenuPresenter presenter;

    public LayoutRunnable(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        UploadMenuPresenter.toggleKeyboard(this.presenter, UploadMenuPresenter.getActivity(this.presenter), ((ViewGroup) UploadMenuPresenter.getActivity(this.presenter).findViewById(android.R.id.content)).getChildAt(0), true);
    }
}
