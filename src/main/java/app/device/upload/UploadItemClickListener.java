/*
 * Debounced click handler that passes the clicked view on to the activity's onViewClicked(View);
 * the stored view binding is not used.
 */
package app.device.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity_ViewBinding;

public class UploadItemClickListener extends DebouncingOnClickListener {
    public final NewUploadActivity_ViewBinding binding;
    public final NewUploadActivity activity;

    public UploadItemClickListener(NewUploadActivity_ViewBinding binding, NewUploadActivity newUploadActivity) {
        this.binding = binding;
        this.activity = newUploadActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops repeat clicks that arrive before it resets, so this runs
        // once per burst.
        this.activity.onViewClicked(view);
    }
}
