/*
 * Debounced click listener that passes the clicked view to NewUploadActivity.onViewClicked(View),
 * so one method can branch on which view was tapped. Rapid repeat clicks are dropped before
 * doClick() runs.
 */
package app.theme.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity;
import com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity_ViewBinding;

public class UploadViewClickHandler extends DebouncingOnClickListener {
    public final NewUploadActivity_ViewBinding binding;
    public final NewUploadActivity activity;

    public UploadViewClickHandler(NewUploadActivity_ViewBinding binding, NewUploadActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
