/*
 * Binds the fifteen view fields of EditLandScreenActivity to its layout and gives each of its
 * eleven clickable image and video views its own LandScreenLeftImgClickListener, built from this
 * binding and the activity. The four LinearLayout containers are stored as fields only and get no
 * listener. Each clickable view is also stored in a field of this class, which unbind uses to
 * detach its listener. unbind must be called at most once; it nulls every activity field and every
 * stored view.
 */
package com.dc.ad.mvp.activity.editlandscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.main.mvp.activity.editlandscreen.LandScreenLeftImgClickListener;

import com.dc.ad.R;
import com.dc.ad.view.FullScreenVideoView;

public class EditLandScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
   * released.
   */
  public EditLandScreenActivity target;

  /**
   * These eleven fields hold the clickable views as plain View references, one for each id in the
   * activity's onClick list. unbind uses them to remove listeners because by then it has already
   * cleared the activity's typed fields.
   */
  public View leftImgView;

  public View rightImgView;

  public View secondLeftImgView;

  public View secondCenterImgView;

  public View fourthBottomImgView;

  public View secondRightImgView;

  public View topVideoView;

  public View thirdRightImgView;

  public View thirdBottomImgView;

  public View fourthLeftImgView;

  public View fourthTopVideoView;

  public EditLandScreenActivity_ViewBinding(final EditLandScreenActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it by id, cast it to the field's type,
    // keep the raw view here, then attach a new listener. findRequiredView and castView throw with
    // the given description if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mIvLeftImg, "field 'mIvLeftImg' and method 'onViewClicked'");
    target.mIvLeftImg = Utils.castView(view, R.id.mIvLeftImg, "field 'mIvLeftImg'", ImageView.class);
    leftImgView = view;
    // Every clickable view, images and videos alike, gets a distinct instance of the same listener
    // class, each holding this binding and the activity.
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvRightImg, "field 'mIvRightImg' and method 'onViewClicked'");
    target.mIvRightImg = Utils.castView(view, R.id.mIvRightImg, "field 'mIvRightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    // Container layouts are looked up and typed in one call and need no stored raw view, since
    // they have no listener to remove.
    target.mLlImgAndImg = Utils.findRequiredViewAsType(source, R.id.mLlImgAndImg, "field 'mLlImgAndImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvSecondLeftImg, "field 'mIvSecondLeftImg' and method 'onViewClicked'");
    target.mIvSecondLeftImg = Utils.castView(view, R.id.mIvSecondLeftImg, "field 'mIvSecondLeftImg'", ImageView.class);
    secondLeftImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvSecondCenterImg, "field 'mIvSecondCenterImg' and method 'onViewClicked'");
    target.mIvSecondCenterImg = Utils.castView(view, R.id.mIvSecondCenterImg, "field 'mIvSecondCenterImg'", ImageView.class);
    secondCenterImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvSecondRightImg, "field 'mIvSecondRightImg' and method 'onViewClicked'");
    target.mIvSecondRightImg = Utils.castView(view, R.id.mIvSecondRightImg, "field 'mIvSecondRightImg'", ImageView.class);
    secondRightImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    target.mLlImgAndImgAndImg = Utils.findRequiredViewAsType(source, R.id.mLlImgAndImgAndImg, "field 'mLlImgAndImgAndImg'", LinearLayout.class);
    // The view under this id must be a FullScreenVideoView or a subclass of it, otherwise the cast
    // throws and binding fails.
    view = Utils.findRequiredView(source, R.id.mVdTopVideo, "field 'mVdTopVideo' and method 'onViewClicked'");
    target.mVdTopVideo = Utils.castView(view, R.id.mVdTopVideo, "field 'mVdTopVideo'", FullScreenVideoView.class);
    topVideoView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    // The third group binds its bottom image before its right image; the order has no effect since
    // each view is handled independently.
    view = Utils.findRequiredView(source, R.id.mIvThirdBottomImg, "field 'mIvThirdBottomImg' and method 'onViewClicked'");
    target.mIvThirdBottomImg = Utils.castView(view, R.id.mIvThirdBottomImg, "field 'mIvThirdBottomImg'", ImageView.class);
    thirdBottomImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvThirdRightImg, "field 'mIvThirdRightImg' and method 'onViewClicked'");
    target.mIvThirdRightImg = Utils.castView(view, R.id.mIvThirdRightImg, "field 'mIvThirdRightImg'", ImageView.class);
    thirdRightImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    target.mLlVideoAndImgAndImg = Utils.findRequiredViewAsType(source, R.id.mLlVideoAndImgAndImg, "field 'mLlVideoAndImgAndImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvFourthLeftImg, "field 'mIvFourthLeftImg' and method 'onViewClicked'");
    target.mIvFourthLeftImg = Utils.castView(view, R.id.mIvFourthLeftImg, "field 'mIvFourthLeftImg'", ImageView.class);
    fourthLeftImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mVdFourthTopVideo, "field 'mVdFourthTopVideo' and method 'onViewClicked'");
    target.mVdFourthTopVideo = Utils.castView(view, R.id.mVdFourthTopVideo, "field 'mVdFourthTopVideo'", FullScreenVideoView.class);
    fourthTopVideoView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvFourthBottomImg, "field 'mIvFourthBottomImg' and method 'onViewClicked'");
    target.mIvFourthBottomImg = Utils.castView(view, R.id.mIvFourthBottomImg, "field 'mIvFourthBottomImg'", ImageView.class);
    fourthBottomImgView = view;
    view.setOnClickListener(new LandScreenLeftImgClickListener(this, target));
    target.mLlImgAndVideoAndImg = Utils.findRequiredViewAsType(source, R.id.mLlImgAndVideoAndImg, "field 'mLlImgAndVideoAndImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditLandScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind is rejected by the null check
    // above.
    this.target = null;

    target.mIvLeftImg = null;
    target.mIvRightImg = null;
    target.mLlImgAndImg = null;
    target.mIvSecondLeftImg = null;
    target.mIvSecondCenterImg = null;
    target.mIvSecondRightImg = null;
    target.mLlImgAndImgAndImg = null;
    target.mVdTopVideo = null;
    target.mIvThirdBottomImg = null;
    target.mIvThirdRightImg = null;
    target.mLlVideoAndImgAndImg = null;
    target.mIvFourthLeftImg = null;
    target.mVdFourthTopVideo = null;
    target.mIvFourthBottomImg = null;
    target.mLlImgAndVideoAndImg = null;

    // Listeners are removed through the stored views, because the activity's fields were nulled
    // just above.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    secondLeftImgView.setOnClickListener(null);
    secondLeftImgView = null;
    secondCenterImgView.setOnClickListener(null);
    secondCenterImgView = null;
    secondRightImgView.setOnClickListener(null);
    secondRightImgView = null;
    topVideoView.setOnClickListener(null);
    topVideoView = null;
    thirdBottomImgView.setOnClickListener(null);
    thirdBottomImgView = null;
    thirdRightImgView.setOnClickListener(null);
    thirdRightImgView = null;
    fourthLeftImgView.setOnClickListener(null);
    fourthLeftImgView = null;
    fourthTopVideoView.setOnClickListener(null);
    fourthTopVideoView = null;
    fourthBottomImgView.setOnClickListener(null);
    fourthBottomImgView = null;
  }
}
