/*
 * Debounced click listener that forwards a click to NewUploadActivity.onViewClicked() without
 * passing the view. DebouncingOnClickListener drops rapid repeat clicks before doClick() runs.
 */
package app.theme.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity;
import com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity_ViewBinding;

public class UploadClickListener extends DebouncingOnClickListener {
    public final NewUploadActivity_ViewBinding binding;
    public final NewUploadActivity activity;

    public UploadClickListener(NewUploadActivity_ViewBinding binding, NewUploadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
