/*
 * Debounced click handler: repeat taps inside Butter Knife's debounce window are ignored, and each
 * accepted tap hands the tapped view to UploadFragment.onViewClicked, the fragment's common click
 * entry point.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class AddMenuIconClickListener extends DebouncingOnClickListener {
    private final UploadFragment_ViewBinding binding;
    private final UploadFragment fragment;

    public AddMenuIconClickListener(UploadFragment_ViewBinding binding, UploadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
