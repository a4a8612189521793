/*
 * Debounced click handler that forwards a click to the activity's no-argument onViewClicked; the
 * stored view binding is not used.
 */
package app.device.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity_ViewBinding;

public class UploadButtonClickListener extends DebouncingOnClickListener {
    public final NewUploadActivity_ViewBinding binding;
    public final NewUploadActivity activity;

    public UploadButtonClickListener(NewUploadActivity_ViewBinding binding, NewUploadActivity newUploadActivity) {
        this.binding = binding;
        this.activity = newUploadActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here, unlike UploadItemClickListener, which passes it on.
        this.activity.onViewClicked();
    }
}
