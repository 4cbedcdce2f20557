/*
 * Binds the video-call layout to typed fields. inflate loads yunxin_callkit_fragment_in_video_call
 * and passes its root to bind, which looks up each required child by id and hands them all to the
 * private constructor. Beside the call card, earnings, countdown and recharge-tips views, the
 * layout holds two NERtcVideoView surfaces, big and small, each paired with its own mask view,
 * plus a TextureView inside a RelativeLayout container. The fields are final and set once, so the
 * binding holds no other state. An absent id, or a root that is not a ConstraintLayout, fails
 * inside bind before the caller gets an instance.
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.view.InTheVideoCallBottomBar;
import com.fennedex.android.rtc.yunxincallkit.view.SecurityTipsView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class YunxinCallkitFragmentInVideoCallBinding implements ViewBinding {
  /**
   * Private and identical to clRoot. getRoot returns it as a ConstraintLayout, narrower than the
   * View the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NERtcVideoView bigVideo;

  @NonNull
  public final View bigVideoSecurityMask;

  @NonNull
  public final InTheVideoCallBottomBar bottomBar;

  @NonNull
  public final ConstraintLayout clCallEarnings;

  @NonNull
  public final ConstraintLayout clFreeVideoCard;

  /**
   * A nested binding rather than a view: bind wraps the cl_recharge_tips child, and the tips
   * layout's inner views are reached through it.
   */
  @NonNull
  public final ViewRechargeTipsBinding clRechargeTips;

  /**
   * Taken from the root itself, not found as a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountdownView cvFreeDuration;

  @NonNull
  public final FrameLayout flSmallVideo;

  @NonNull
  public final ImageView floatWindow;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivEarnings;

  @NonNull
  public final LinearLayout llCardRemark;

  @NonNull
  public final LinearLayout llFreeDuration;

  @NonNull
  public final SecurityTipsView securityTips;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final NERtcVideoView smallVideo;

  @NonNull
  public final View smallVideoSecurityMask;

  /**
   * Found anywhere below the root, so it need not be a direct child of textureViewContainer for
   * bind to succeed; both ids are checked separately.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final RelativeLayout textureViewContainer;

  @NonNull
  public final TextView tvBigVideoDesc;

  @NonNull
  public final TextView tvCardCharge;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEarningsValue;

  @NonNull
  public final TextView tvFreeDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOtherMuteVideo;

  @NonNull
  public final TextView tvSmallVideoDesc;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what makes the
   * non-null field annotations hold.
   */
  private YunxinCallkitFragmentInVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NERtcVideoView bigVideo, @NonNull View bigVideoSecurityMask,
      @NonNull InTheVideoCallBottomBar bottomBar, @NonNull ConstraintLayout clCallEarnings,
      @NonNull ConstraintLayout clFreeVideoCard, @NonNull ViewRechargeTipsBinding clRechargeTips,
      @NonNull ConstraintLayout clRoot, @NonNull CountdownView cvFreeDuration,
      @NonNull FrameLayout flSmallVideo, @NonNull ImageView floatWindow,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ImageView ivEarnings,
      @NonNull LinearLayout llCardRemark, @NonNull LinearLayout llFreeDuration,
      @NonNull SecurityTipsView securityTips, @NonNull ImageView sendGift,
      @NonNull NERtcVideoView smallVideo, @NonNull View smallVideoSecurityMask,
      @NonNull TextureView textureView, @NonNull RelativeLayout textureViewContainer,
      @NonNull TextView tvBigVideoDesc, @NonNull TextView tvCardCharge,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvEarningsValue, @NonNull TextView tvFreeDuration,
      @NonNull TextView tvNickname, @NonNull TextView tvOtherMuteVideo,
      @NonNull TextView tvSmallVideoDesc) {
    this.rootView = rootView;
    this.bigVideo = bigVideo;
    this.bigVideoSecurityMask = bigVideoSecurityMask;
    this.bottomBar = bottomBar;
    this.clCallEarnings = clCallEarnings;
    this.clFreeVideoCard = clFreeVideoCard;
    this.clRechargeTips = clRechargeTips;
    this.clRoot = clRoot;
    this.cvFreeDuration = cvFreeDuration;
    this.flSmallVideo = flSmallVideo;
    this.floatWindow = floatWindow;
    this.ivAvatar = ivAvatar;
    this.ivEarnings = ivEarnings;
    this.llCardRemark = llCardRemark;
    this.llFreeDuration = llFreeDuration;
    this.securityTips = securityTips;
    this.sendGift = sendGift;
    this.smallVideo = smallVideo;
    this.smallVideoSecurityMask = smallVideoSecurityMask;
    this.textureView = textureView;
    this.textureViewContainer = textureViewContainer;
    this.tvBigVideoDesc = tvBigVideoDesc;
    this.tvCardCharge = tvCardCharge;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvDuration = tvDuration;
    this.tvEarningsValue = tvEarningsValue;
    this.tvFreeDuration = tvFreeDuration;
    this.tvNickname = tvNickname;
    this.tvOtherMuteVideo = tvOtherMuteVideo;
    this.tvSmallVideoDesc = tvSmallVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunxinCallkitFragmentInVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left without parent-derived layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunxinCallkitFragmentInVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, which may be null, only supplies
    // layout params for the root, and attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.yunxin_callkit_fragment_in_video_call, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here. The view is added before bind, so a
      // failure in bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunxinCallkitFragmentInVideoCallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Lookups go in a fixed order and the first null ends them, so if both big_video and
    // small_video are missing only big_video is reported.
    missingId: {
      id = R.id.big_video;
      // The lookup skips the root itself and searches its descendants. The generic result is cast
      // on assignment, so a big_video view of another class throws ClassCastException rather than
      // taking the break.
      NERtcVideoView bigVideo = ViewBindings.findChildViewById(rootView, id);
      if (bigVideo == null) {
        break missingId;
      }

      id = R.id.big_video_security_mask;
      View bigVideoSecurityMask = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoSecurityMask == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      InTheVideoCallBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_call_earnings;
      ConstraintLayout clCallEarnings = ViewBindings.findChildViewById(rootView, id);
      if (clCallEarnings == null) {
        break missingId;
      }

      id = R.id.cl_free_video_card;
      ConstraintLayout clFreeVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (clFreeVideoCard == null) {
        break missingId;
      }

      id = R.id.cl_recharge_tips;
      // Kept as a plain View only long enough to build the nested binding in the next step.
      View clRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeTips == null) {
        break missingId;
      }
      // The nested binding is built before the checks for later ids such as cv_free_duration, so
      // its own handling of the tips layout runs first.
      ViewRechargeTipsBinding binding_clRechargeTips = ViewRechargeTipsBinding.bind(clRechargeTips);

      // The cast is the only check on the root: anything other than a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_free_duration;
      CountdownView cvFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeDuration == null) {
        break missingId;
      }

      id = R.id.fl_small_video;
      FrameLayout flSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (flSmallVideo == null) {
        break missingId;
      }

      id = R.id.float_window;
      ImageView floatWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatWindow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_earnings;
      ImageView ivEarnings = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnings == null) {
        break missingId;
      }

      id = R.id.ll_card_remark;
      LinearLayout llCardRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCardRemark == null) {
        break missingId;
      }

      id = R.id.ll_free_duration;
      LinearLayout llFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (llFreeDuration == null) {
        break missingId;
      }

      id = R.id.security_tips;
      SecurityTipsView securityTips = ViewBindings.findChildViewById(rootView, id);
      if (securityTips == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // Like big_video, this must exist below the root. Both video views and both masks are
      // required, so a layout that drops the small view cannot be bound.
      id = R.id.small_video;
      NERtcVideoView smallVideo = ViewBindings.findChildViewById(rootView, id);
      if (smallVideo == null) {
        break missingId;
      }

      id = R.id.small_video_security_mask;
      View smallVideoSecurityMask = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoSecurityMask == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.textureView_container;
      RelativeLayout textureViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textureViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_big_video_desc;
      TextView tvBigVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBigVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_charge;
      TextView tvCardCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCharge == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_earnings_value;
      TextView tvEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValue == null) {
        break missingId;
      }

      id = R.id.tv_free_duration;
      TextView tvFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDuration == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_other_mute_video;
      TextView tvOtherMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMuteVideo == null) {
        break missingId;
      }

      id = R.id.tv_small_video_desc;
      TextView tvSmallVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallVideoDesc == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the same root object fills both the private
      // rootView and the public clRoot.
      return new YunxinCallkitFragmentInVideoCallBinding((ConstraintLayout) rootView, bigVideo,
          bigVideoSecurityMask, bottomBar, clCallEarnings, clFreeVideoCard, binding_clRechargeTips,
          clRoot, cvFreeDuration, flSmallVideo, floatWindow, ivAvatar, ivEarnings, llCardRemark,
          llFreeDuration, securityTips, sendGift, smallVideo, smallVideoSecurityMask, textureView,
          textureViewContainer, tvBigVideoDesc, tvCardCharge, tvCardDesc, tvCardTitle, tvDuration,
          tvEarningsValue, tvFreeDuration, tvNickname, tvOtherMuteVideo, tvSmallVideoDesc);
    }
    // getResourceName turns the stored int into package:id/entry form. For example, if all views
    // before tv_other_mute_video exist and it does not, id holds R.id.tv_other_mute_video and the
    // message ends in id/tv_other_mute_video.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so inflate and bind declare nothing and a caller
    // meets it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
