/*
 * Collects the six views of the intimacy benefit dialog layout under a LinearLayout root. The
 * inflate overloads build that layout and pass its root to bind. bind fetches each child by id in
 * order, stops at the first one absent and throws a NullPointerException naming it; only a
 * complete set yields a holder. The fields are final and set once, so a holder always refers to
 * the views it was bound to.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.oneonone.ui.R;

public final class OneononeDialogIntimacyBenefitBinding implements ViewBinding {
  /**
   * Returned by getRoot; also the object bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDesc;

  private OneononeDialogIntimacyBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconBg, @NonNull ImageView ivLabelIcon, @NonNull ImageView ivLock,
      @NonNull TextView tvConfirm, @NonNull TextView tvLabel, @NonNull TextView tvLabelDesc) {
    this.rootView = rootView;
    this.ivIconBg = ivIconBg;
    this.ivLabelIcon = ivLabelIcon;
    this.ivLock = ivLock;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
    this.tvLabelDesc = tvLabelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeDialogIntimacyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneononeDialogIntimacyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only on request, so bind always gets
    // the layout root itself.
    View root = inflater.inflate(R.layout.oneonone_dialog_intimacy_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeDialogIntimacyBenefitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several are absent:
      // with both iv_lock and tv_label gone, only iv_lock is named.
      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_label_icon;
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type passes the checks and then
      // fails with ClassCastException.
      return new OneononeDialogIntimacyBenefitBinding((LinearLayout) rootView, ivIconBg,
          ivLabelIcon, ivLock, tvConfirm, tvLabel, tvLabelDesc);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
