/*
 * Wraps an inflated chat_ui_holder_gift_left layout, exposing its root FrameLayout, the ImageView
 * ivGift and the TextViews tvGiftInfo and tvSendGift. Both inflate overloads pass the new view to
 * bind, which requires all three children before the private constructor runs, so the fields of
 * any built binding are non-null. A missing child makes creation throw instead of returning a
 * binding.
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

public final class ChatUiHolderGiftLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvSendGift;

  private ChatUiHolderGiftLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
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
  public static ChatUiHolderGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params, and attach is forced off. The
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_ui_holder_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderGiftLeftBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups go iv_gift, tv_gift_info, tv_send_gift. The first null one breaks out, leaving id
      // at that view's id. If iv_gift and tv_send_gift are both absent, only iv_gift is named.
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

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new ChatUiHolderGiftLeftBinding((FrameLayout) rootView, ivGift, tvGiftInfo,
          tvSendGift);
    }
    // Example: with tv_send_gift absent, two lookups succeed and the message ends with
    // tv_send_gift's resource name in package:id/tv_send_gift form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
