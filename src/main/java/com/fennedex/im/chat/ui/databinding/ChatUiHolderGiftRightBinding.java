/*
 * Wraps an inflated chat_ui_holder_gift_right layout with the same three child ids and types as
 * the left gift binding, ivGift, tvGiftInfo and tvSendGift, under a root FrameLayout. It inflates
 * a different layout resource. As there, every inflate path ends in bind, which builds the binding
 * only after finding all three children and otherwise throws naming the first absent one.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderGiftRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvSendGift;

  private ChatUiHolderGiftRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftInfo, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftInfo = tvGiftInfo;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to produce matching layout params. Attachment happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_ui_holder_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderGiftRightBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several children are missing the reported id is
      // the earliest in the sequence. A view with a matching id but another class fails with
      // ClassCastException on assignment.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a FrameLayout.
      return new ChatUiHolderGiftRightBinding((FrameLayout) rootView, ivGift, tvGiftInfo,
          tvSendGift);
    }
    // Example: with tv_gift_info absent, iv_gift is found, the second lookup breaks, and
    // tv_send_gift is never checked; the message names tv_gift_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
