/*
 * Forwards clicks to UploadFragment.onViewClicked with the tapped view, after Butter Knife's
 * debouncing base class has filtered out repeat taps that come in before it resets.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class AddProgramClickListener extends DebouncingOnClickListener {
    private final UploadFragment_ViewBinding binding;
    private final UploadFragment fragment;

    public AddProgramClickListener(UploadFragment_ViewBinding binding, UploadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
