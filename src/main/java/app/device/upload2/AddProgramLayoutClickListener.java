/*
 * Debounced click relay: DebouncingOnClickListener decides whether a tap counts, and doClick
 * passes each accepted tap's view on to the upload fragment's single onViewClicked method.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class AddProgramLayoutClickListener extends DebouncingOnClickListener {
    private final UploadFragment_ViewBinding binding;
    private final UploadFragment fragment;

    public AddProgramLayoutClickListener(UploadFragment_ViewBinding binding, UploadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
