/*
 * Hands a click that gets past ButterKnife's debounce to the upload fragment's connect handler, so
 * taps the base class filters out are never forwarded.
 */
package app.device.upload2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment_ViewBinding;

public class ConnectClickListenerB extends DebouncingOnClickListener {
  public final UploadFragment_ViewBinding binding;
  public final UploadFragment fragment;

  public ConnectClickListenerB(UploadFragment_ViewBinding binding, UploadFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is not passed on, since onViewConnectClicked takes no parameters.
    fragment.onViewConnectClicked();
  }
}
