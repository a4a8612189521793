/*
 * Delivers clicks that survive ButterKnife's debounce to the upload fragment, along with the
 * clicked view.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class ViewClickListenerE extends DebouncingOnClickListener {
  public final UploadFragment_ViewBinding binding;
  public final UploadFragment fragment;

  public ViewClickListenerE(UploadFragment_ViewBinding binding, UploadFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The view calls the base class's onClick, which invokes this override, so change doClick rather
   * than onClick.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
