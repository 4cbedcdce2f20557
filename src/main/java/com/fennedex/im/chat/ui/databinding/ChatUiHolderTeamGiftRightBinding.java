/*
 * Binds the chat_ui_holder_team_gift_right layout: a FrameLayout root with a gift image and three
 * text views. Callers either inflate, which builds the tree and then calls bind, or call bind on a
 * tree they already have. bind resolves iv_gift, tv_gift_info, tv_send_gift and tv_to_nick in that
 * order before the private constructor stores them. The ids are the same as the left-hand
 * binding's, but this class inflates its own layout.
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

public final class ChatUiHolderTeamGiftRightBinding implements ViewBinding {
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

  private ChatUiHolderTeamGiftRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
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
  public static ChatUiHolderTeamGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderTeamGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater hands back the root and not the parent.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_ui_holder_team_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderTeamGiftRightBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block early. The only path to a binding is falling out the
    // bottom with all four views found.
    missingId: {
      id = R.id.iv_gift;
      // findChildViewById looks only below the root and returns null, rather than throwing, when
      // the id is absent.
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

      return new ChatUiHolderTeamGiftRightBinding((FrameLayout) rootView, ivGift, tvGiftInfo,
          tvSendGift, tvToNick);
    }
    // id was last set just before the failed lookup, so the printed resource name, in
    // package:type/entry form, is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
