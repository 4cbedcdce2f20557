/*
 * Binds the views of the chat_ui_holder_rp_card layout to typed fields, so a holder can use them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds twelve child views in a fixed order and hands them to the private constructor,
 * so bind is the only way an instance is created. Every field is final and set once, which keeps a
 * binding tied to a single inflated tree.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderRpCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. It is the same view that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clStatusAvatar;

  @NonNull
  public final ConstraintLayout clStatusRp;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivStatusAvatar;

  @NonNull
  public final ImageView ivStatusRp;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can create a binding, after it has checked that each view exists.
   * The arguments arrive in the order bind looks them up.
   */
  private ChatUiHolderRpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clStatus,
      @NonNull ConstraintLayout clStatusAvatar, @NonNull ConstraintLayout clStatusRp,
      @NonNull ImageView ivRedPackage, @NonNull ImageView ivStatusAvatar,
      @NonNull ImageView ivStatusRp, @NonNull TextView tvAvatar, @NonNull TextView tvBtn,
      @NonNull TextView tvRp, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clStatus = clStatus;
    this.clStatusAvatar = clStatusAvatar;
    this.clStatusRp = clStatusRp;
    this.ivRedPackage = ivRedPackage;
    this.ivStatusAvatar = ivStatusAvatar;
    this.ivStatusRp = ivStatusRp;
    this.tvAvatar = tvAvatar;
    this.tvBtn = tvBtn;
    this.tvRp = tvRp;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderRpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderRpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind needs. The parent only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.chat_ui_holder_rp_card, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderRpCardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left early it still holds the id
    // of the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block. Reaching the return means
    // all twelve views were found.
    missingId: {
      id = R.id.cl_btn;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has that id.
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_status_avatar;
      ConstraintLayout clStatusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusAvatar == null) {
        break missingId;
      }

      id = R.id.cl_status_rp;
      ConstraintLayout clStatusRp = ViewBindings.findChildViewById(rootView, id);
      if (clStatusRp == null) {
        break missingId;
      }

      id = R.id.iv_red_package;
      ImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_status_avatar;
      ImageView ivStatusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status_rp;
      ImageView ivStatusRp = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRp == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ChatUiHolderRpCardBinding((ConstraintLayout) rootView, clBtn, clStatus,
          clStatusAvatar, clStatusRp, ivRedPackage, ivStatusAvatar, ivStatusRp, tvAvatar, tvBtn, tvRp,
          tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // first lookup fails, the message ends in id/cl_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
