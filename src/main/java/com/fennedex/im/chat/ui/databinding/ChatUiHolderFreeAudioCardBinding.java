/*
 * Wraps an inflated chat_ui_holder_free_audio_card layout, exposing its ConstraintLayout root and
 * ten child views: a CountdownView, a CircleImageView avatar, three ImageViews, a LinearLayout
 * button row, an inner ConstraintLayout and three TextViews. Both inflate overloads end in bind,
 * which must find every child before the private constructor runs. A binding therefore either
 * holds all ten non-null views or is never created, and callers read views through its public
 * final fields.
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

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderFreeAudioCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHeartTitle;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Though named with an ll prefix, this field is typed and looked up as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llChat;

  @NonNull
  public final TextView tvBtnCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every argument for null. The argument order must match
   * the call at the end of bind.
   */
  private ChatUiHolderFreeAudioCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivHeart, @NonNull ImageView ivHeartTitle, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBtn, @NonNull ConstraintLayout llChat, @NonNull TextView tvBtnCall,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.ivAvatar = ivAvatar;
    this.ivHeart = ivHeart;
    this.ivHeartTitle = ivHeartTitle;
    this.ivStatus = ivStatus;
    this.llBtn = llBtn;
    this.llChat = llChat;
    this.tvBtnCall = tvBtnCall;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderFreeAudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderFreeAudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it, while attaching is left to the
    // addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_ui_holder_free_audio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderFreeAudioCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first that returns null breaks out with id still
      // holding that view's id. If both iv_heart and tv_title are absent, only iv_heart is
      // reported.
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup result is cast to the declared variable type. A view with this id but
      // another class raises ClassCastException rather than the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_heart_title;
      ImageView ivHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartTitle == null) {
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

      id = R.id.ll_chat;
      ConstraintLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tv_btn_call;
      TextView tvBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCall == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ChatUiHolderFreeAudioCardBinding((ConstraintLayout) rootView, cvCountdownView,
          ivAvatar, ivHeart, ivHeartTitle, ivStatus, llBtn, llChat, tvBtnCall, tvMessage, tvTitle);
    }
    // Example: with only tv_title absent, the nine earlier lookups succeed, and the message ends
    // with the resource name of tv_title in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
