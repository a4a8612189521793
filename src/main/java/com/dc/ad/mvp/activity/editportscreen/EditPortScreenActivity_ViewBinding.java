/*
 * Connects EditPortScreenActivity's annotated fields to the views of its layout and wires click
 * handling. The constructor looks up each id under source and stores the typed view in the
 * activity's field. For the eight clickable images and videos it also keeps the view in a field of
 * its own and attaches a new TopImgClickListener built from this binding and the activity. unbind
 * undoes both steps: it empties the activity's fields and detaches the eight listeners, and it can
 * run only once.
 */
package com.dc.ad.mvp.activity.editportscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.client.main.mvp.activity.editscreen.TopImgClickListener;

import com.dc.ad.R;
import com.dc.ad.view.FullScreenVideoView;
import com.dc.ad.view.ProgressWebView;

public class EditPortScreenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  public EditPortScreenActivity target;

  /**
   * The clickable views are kept here as well as in the activity because unbind needs them to
   * remove listeners after it has nulled the activity's fields.
   */
  public View viewTopImg;

  public View viewBottomImg;

  public View viewSecondBottomVideo;

  public View viewThirdTopVideo;

  public View viewThirdBottomImg;

  public View viewFourthLeftImg;

  public View viewFourthRightImg;

  public View viewFourthBottomVideo;

  /**
   * The required lookups throw on a missing id or on a view of the wrong class, so the layout must
   * contain all fourteen views.
   */
  public EditPortScreenActivity_ViewBinding(EditPortScreenActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and the method, and only feeds the error message of a failed
    // lookup.
    view = Utils.findRequiredView(source, R.id.mIvTopImg, "field 'mIvTopImg' and method 'onViewClicked'");
    target.mIvTopImg = Utils.castView(view, R.id.mIvTopImg, "field 'mIvTopImg'", ImageView.class);
    viewTopImg = view;
    // Each clickable view gets its own listener instance of the same class.
    view.setOnClickListener(new TopImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvBottomImg, "field 'mIvBottomImg' and method 'onViewClicked'");
    target.mIvBottomImg = Utils.castView(view, R.id.mIvBottomImg, "field 'mIvBottomImg'", ImageView.class);
    viewBottomImg = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    // The containers, the second top image and the web view get no click listener, so they are
    // looked up directly as their type.
    target.mLlImgAndImg = Utils.findRequiredViewAsType(source, R.id.mLlImgAndImg, "field 'mLlImgAndImg'", LinearLayout.class);
    target.mIvSecondTopImg = Utils.findRequiredViewAsType(source, R.id.mIvSecondTopImg, "field 'mIvSecondTopImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mVdSecondBottomVideo, "field 'mVdSecondBottomVideo' and method 'onViewClicked'");
    target.mVdSecondBottomVideo = Utils.castView(view, R.id.mVdSecondBottomVideo, "field 'mVdSecondBottomVideo'", FullScreenVideoView.class);
    viewSecondBottomVideo = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    target.mLlImgAndVideo = Utils.findRequiredViewAsType(source, R.id.mLlImgAndVideo, "field 'mLlImgAndVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mVdThirdTopVideo, "field 'mVdThirdTopVideo' and method 'onViewClicked'");
    target.mVdThirdTopVideo = Utils.castView(view, R.id.mVdThirdTopVideo, "field 'mVdThirdTopVideo'", FullScreenVideoView.class);
    viewThirdTopVideo = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvThirdBottomImg, "field 'mIvThirdBottomImg' and method 'onViewClicked'");
    target.mIvThirdBottomImg = Utils.castView(view, R.id.mIvThirdBottomImg, "field 'mIvThirdBottomImg'", ImageView.class);
    viewThirdBottomImg = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    target.mLlVideoAndImg = Utils.findRequiredViewAsType(source, R.id.mLlVideoAndImg, "field 'mLlVideoAndImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvFourthLeftImg, "field 'mIvFourthLeftImg' and method 'onViewClicked'");
    target.mIvFourthLeftImg = Utils.castView(view, R.id.mIvFourthLeftImg, "field 'mIvFourthLeftImg'", ImageView.class);
    viewFourthLeftImg = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvFourthRightImg, "field 'mIvFourthRightImg' and method 'onViewClicked'");
    target.mIvFourthRightImg = Utils.castView(view, R.id.mIvFourthRightImg, "field 'mIvFourthRightImg'", ImageView.class);
    viewFourthRightImg = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mVdFourthBottomVideo, "field 'mVdFourthBottomVideo' and method 'onViewClicked'");
    target.mVdFourthBottomVideo = Utils.castView(view, R.id.mVdFourthBottomVideo, "field 'mVdFourthBottomVideo'", FullScreenVideoView.class);
    viewFourthBottomVideo = view;
    view.setOnClickListener(new TopImgClickListener(this, target));
    target.mLlImgAndImgAndVideo = Utils.findRequiredViewAsType(source, R.id.mLlImgAndImgAndVideo, "field 'mLlImgAndImgAndVideo'", LinearLayout.class);
    target.mWvScreen = Utils.findRequiredViewAsType(source, R.id.mWvScreen, "field 'mWvScreen'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    EditPortScreenActivity target = this.target;
    if (target == null) {
      // A second call throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, which marks the binding as unbound before any field is touched.
    this.target = null;

    target.mIvTopImg = null;
    target.mIvBottomImg = null;
    target.mLlImgAndImg = null;
    target.mIvSecondTopImg = null;
    target.mVdSecondBottomVideo = null;
    target.mLlImgAndVideo = null;
    target.mVdThirdTopVideo = null;
    target.mIvThirdBottomImg = null;
    target.mLlVideoAndImg = null;
    target.mIvFourthLeftImg = null;
    target.mIvFourthRightImg = null;
    target.mVdFourthBottomVideo = null;
    target.mLlImgAndImgAndVideo = null;
    target.mWvScreen = null;

    // Each listener is removed from its view before the stored reference is dropped, because the
    // field is the only way left to reach that view.
    viewTopImg.setOnClickListener(null);
    viewTopImg = null;
    viewBottomImg.setOnClickListener(null);
    viewBottomImg = null;
    viewSecondBottomVideo.setOnClickListener(null);
    viewSecondBottomVideo = null;
    viewThirdTopVideo.setOnClickListener(null);
    viewThirdTopVideo = null;
    viewThirdBottomImg.setOnClickListener(null);
    viewThirdBottomImg = null;
    viewFourthLeftImg.setOnClickListener(null);
    viewFourthLeftImg = null;
    viewFourthRightImg.setOnClickListener(null);
    viewFourthRightImg = null;
    viewFourthBottomVideo.setOnClickListener(null);
    viewFourthBottomVideo = null;
  }
}
