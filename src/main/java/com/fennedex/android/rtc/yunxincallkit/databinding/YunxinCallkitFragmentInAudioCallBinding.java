/*
 * Binds the audio-call layout to typed fields. inflate loads yunxin_callkit_fragment_in_audio_call
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The only state is the final fields, each set once and non-null once bind
 * returns. Both entry paths end in bind, so a layout lacking a required id, or a root that is not
 * a ConstraintLayout, fails when the binding is created rather than at a later field access. The
 * recharge-tips child is wrapped in its own nested binding instead of being stored as a view.
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.view.InTheAudioCallBottomBar;
import com.fennedex.android.rtc.yunxincallkit.view.SecurityTipsView;

public final class YunxinCallkitFragmentInAudioCallBinding implements ViewBinding {
  /**
   * Same object as clRoot. It is private so callers reach it only through getRoot, which meets the
   * ViewBinding contract with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InTheAudioCallBottomBar bottomBar;

  @NonNull
  public final ConstraintLayout clCallEarnings;

  @NonNull
  public final ConstraintLayout clFreeAudioCard;

  /**
   * Holds the binding created over the cl_recharge_tips child, not that child view, so the tips
   * layout's own views are reached through this object.
   */
  @NonNull
  public final ViewRechargeTipsBinding clRechargeTips;

  /**
   * Set from the root view itself rather than from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountdownView cvFreeDuration;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView floatWindow;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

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
  public final TextView tvCardCharge;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvEarningsValue;

  @NonNull
  public final TextView tvFreeDuration;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vContentMask;

  /**
   * Private, so instances come only from bind, which has already checked every argument; no field
   * can be null once a caller holds the binding.
   */
  private YunxinCallkitFragmentInAudioCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull InTheAudioCallBottomBar bottomBar, @NonNull ConstraintLayout clCallEarnings,
      @NonNull ConstraintLayout clFreeAudioCard, @NonNull ViewRechargeTipsBinding clRechargeTips,
      @NonNull ConstraintLayout clRoot, @NonNull CountdownView cvFreeDuration,
      @NonNull FrameLayout flAvatar, @NonNull ImageView floatWindow,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivEarnings, @NonNull LinearLayout llCardRemark,
      @NonNull LinearLayout llFreeDuration, @NonNull SecurityTipsView securityTips,
      @NonNull ImageView sendGift, @NonNull TextView tvCardCharge, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardTitle, @NonNull TextView tvEarningsValue,
      @NonNull TextView tvFreeDuration, @NonNull TextView tvNick, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vContentMask) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clCallEarnings = clCallEarnings;
    this.clFreeAudioCard = clFreeAudioCard;
    this.clRechargeTips = clRechargeTips;
    this.clRoot = clRoot;
    this.cvFreeDuration = cvFreeDuration;
    this.flAvatar = flAvatar;
    this.floatWindow = floatWindow;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivEarnings = ivEarnings;
    this.llCardRemark = llCardRemark;
    this.llFreeDuration = llFreeDuration;
    this.securityTips = securityTips;
    this.sendGift = sendGift;
    this.tvCardCharge = tvCardCharge;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvEarningsValue = tvEarningsValue;
    this.tvFreeDuration = tvFreeDuration;
    this.tvNick = tvNick;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vContentMask = vContentMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunxinCallkitFragmentInAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunxinCallkitFragmentInAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it; parent may be null here.
    View root = inflater.inflate(R.layout.yunxin_callkit_fragment_in_audio_call, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added before bind runs, so if
      // bind then throws, the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunxinCallkitFragmentInAudioCallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Lookups run in this fixed order and stop at the first absent id, so when several views are
    // missing only the earliest in this sequence is reported.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById searches below the root, never the root itself. The result is cast on
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of taking the break.
      InTheAudioCallBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_call_earnings;
      ConstraintLayout clCallEarnings = ViewBindings.findChildViewById(rootView, id);
      if (clCallEarnings == null) {
        break missingId;
      }

      id = R.id.cl_free_audio_card;
      ConstraintLayout clFreeAudioCard = ViewBindings.findChildViewById(rootView, id);
      if (clFreeAudioCard == null) {
        break missingId;
      }

      id = R.id.cl_recharge_tips;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View clRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeTips == null) {
        break missingId;
      }
      ViewRechargeTipsBinding binding_clRechargeTips = ViewRechargeTipsBinding.bind(clRechargeTips);

      // There is no lookup for the root; the cast alone checks its type and throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_free_duration;
      CountdownView cvFreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeDuration == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content_mask;
      View vContentMask = ViewBindings.findChildViewById(rootView, id);
      if (vContentMask == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast once more for the private
      // field and is the same object passed as clRoot.
      return new YunxinCallkitFragmentInAudioCallBinding((ConstraintLayout) rootView, bottomBar,
          clCallEarnings, clFreeAudioCard, binding_clRechargeTips, clRoot, cvFreeDuration, flAvatar,
          floatWindow, ivAvatar, ivBg, ivEarnings, llCardRemark, llFreeDuration, securityTips,
          sendGift, tvCardCharge, tvCardDesc, tvCardTitle, tvEarningsValue, tvFreeDuration, tvNick,
          tvSubtitle, tvTitle, vContentMask);
    }
    // getResourceName gives the full package:type/entry name for the id left by the last lookup.
    // For example, if every view up to tv_nick exists but tv_nick does not, the message ends in
    // id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
