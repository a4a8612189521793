/*
 * Butter Knife's debouncing listener drops repeat taps that arrive before its reset, and each tap
 * that gets through passes its view to the upload fragment's shared onViewClicked handler.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class AdUploadTabClickListener extends DebouncingOnClickListener {
    private final UploadFragment_ViewBinding binding;
    private final UploadFragment fragment;

    public AdUploadTabClickListener(UploadFragment_ViewBinding binding, UploadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
