/*
 * Wraps an inflated chat_ui_holder_free_video_card layout, exposing its ConstraintLayout root and
 * eleven child views: a CountdownView, two ImageViews, two RoundCornerImageViews, two
 * LinearLayouts and four TextViews. Both inflate overloads delegate to bind, which looks each
 * child up in a fixed order and builds the binding only when all eleven exist. Otherwise it throws
 * a NullPointerException naming the first absent id, so no half-filled binding is ever returned.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderFreeVideoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RoundCornerImageView ivLeft;

  @NonNull
  public final RoundCornerImageView ivRight;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final TextView tvBtnCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the single place instances are created, after all eleven lookups
   * succeed. The parameter order must match the argument order of the call at the end of bind.
   */
  private ChatUiHolderFreeVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivHeart,
      @NonNull RoundCornerImageView ivLeft, @NonNull RoundCornerImageView ivRight,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCompare,
      @NonNull TextView tvBtnCall, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.ivHeart = ivHeart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivStatus = ivStatus;
    this.llBtn = llBtn;
    this.llCompare = llCompare;
    this.tvBtnCall = tvBtnCall;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderFreeVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderFreeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching while still using parent for layout params.
    // The explicit addView attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_ui_holder_free_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderFreeVideoCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a null result the labelled break leaves
      // id naming exactly the view that failed. Earlier ids are never reported.
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The lookup result is cast to RoundCornerImageView on assignment. A view carrying iv_left
      // but of another class throws ClassCastException here instead of reaching the missing-view
      // message.
      RoundCornerImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundCornerImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_compare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.tv_btn_call;
      TextView tvBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ChatUiHolderFreeVideoCardBinding((ConstraintLayout) rootView, cvCountdownView,
          ivHeart, ivLeft, ivRight, ivStatus, llBtn, llCompare, tvBtnCall, tvDesc, tvSubTitle,
          tvTitle);
    }
    // Example: if tv_desc is absent while everything before it exists, eight lookups succeed, the
    // ninth breaks, and the message carries tv_desc's resource name. Later views such as
    // tv_sub_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
