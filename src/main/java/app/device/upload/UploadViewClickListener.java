/*
 * Debounced click handler that hands the clicked view to the activity's onViewClicked(View); the
 * stored view binding is not read.
 */
package app.device.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity_ViewBinding;

public class UploadViewClickListener extends DebouncingOnClickListener {
    public final NewUploadActivity_ViewBinding binding;
    public final NewUploadActivity activity;

    public UploadViewClickListener(NewUploadActivity_ViewBinding binding, NewUploadActivity newUploadActivity) {
        this.binding = binding;
        this.activity = newUploadActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class ignores repeat clicks until its debounce resets, so a quick double tap
        // reaches the activity once.
        this.activity.onViewClicked(view);
    }
}
