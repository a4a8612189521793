/*
 * Debounced handler that calls the fragment's onMTvHelpClicked on each accepted tap. Unlike its
 * sibling listeners, it does not pass the tapped view on, so the target needs no view to act.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class HelpClickListener extends DebouncingOnClickListener {
    private final UploadFragment_ViewBinding binding;
    private final UploadFragment fragment;

    public HelpClickListener(UploadFragment_ViewBinding binding, UploadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMTvHelpClicked();
    }
}
