/*
 * Binds the chat_ui_holder_team_gift_left layout, a FrameLayout root with one image view and three
 * text views. The inflate overloads create the view tree and route it through bind. bind finds the
 * four children in declaration order and fails on the first one that is absent. Only bind calls
 * the private constructor. The class matches the right-hand gift binding field for field but
 * inflates a different layout.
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

public final class ChatUiHolderTeamGiftLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvToNick;

  private ChatUiHolderTeamGiftLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftInfo, @NonNull TextView tvSendGift, @NonNull TextView tvToNick) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftInfo = tvGiftInfo;
    this.tvSendGift = tvSendGift;
    this.tvToNick = tvToNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderTeamGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderTeamGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs. The parent only supplies layout params, and a true flag requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.chat_ui_holder_team_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderTeamGiftLeftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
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

      id = R.id.tv_to_nick;
      TextView tvToNick = ViewBindings.findChildViewById(rootView, id);
      if (tvToNick == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a FrameLayout.
      return new ChatUiHolderTeamGiftLeftBinding((FrameLayout) rootView, ivGift, tvGiftInfo,
          tvSendGift, tvToNick);
    }
    // For example, if iv_gift is found but tv_gift_info is not, id holds R.id.tv_gift_info and the
    // message ends in id/tv_gift_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
