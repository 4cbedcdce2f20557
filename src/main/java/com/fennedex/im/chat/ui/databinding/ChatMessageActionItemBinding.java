/*
 * Binds a chat message action entry whose FrameLayout root holds a radio button and a tip label.
 * bind exposes the root twice, through getRoot and as chatMessageActionItem. It looks up the two
 * children and throws with the missing child's resource name if one is absent.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatMessageActionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as the root, and no child with this id is searched for.
   */
  @NonNull
  public final FrameLayout chatMessageActionItem;

  @NonNull
  public final RadioButton chatMessageActionItemBtn;

  @NonNull
  public final TextView tvActionTips;

  private ChatMessageActionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatMessageActionItem,
      @NonNull RadioButton chatMessageActionItemBtn, @NonNull TextView tvActionTips) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.chatMessageActionItemBtn = chatMessageActionItemBtn;
    this.tvActionTips = tvActionTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_action_item, parent, false);
    // Asking to attach with a null parent fails on addView, so pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageActionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the child checks run.
      FrameLayout chatMessageActionItem = (FrameLayout) rootView;

      id = R.id.chat_message_action_item_btn;
      RadioButton chatMessageActionItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionItemBtn == null) {
        break missingId;
      }

      id = R.id.tv_action_tips;
      TextView tvActionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTips == null) {
        break missingId;
      }

      return new ChatMessageActionItemBinding((FrameLayout) rootView, chatMessageActionItem,
          chatMessageActionItemBtn, tvActionTips);
    }
    // id holds the last lookup attempted: chat_message_action_item_btn if the radio button is
    // missing, otherwise tv_action_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
