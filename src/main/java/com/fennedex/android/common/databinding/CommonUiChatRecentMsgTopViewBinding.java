/*
 * Gives typed access to the avatar image and three text views of the
 * common_ui_chat_recent_msg_top_view layout and provides the static entry points that create or
 * attach such a binding. Every path ends in ViewDataBinding: the inflate overloads go through
 * inflateInternal with this layout's id, and bind goes through ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil's default one. The four view fields are set once in the
 * constructor and never change.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_ui_chat_recent_msg_top_view. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiChatRecentMsgTopViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReply;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must match ivAvatar, tvMsg, tvNick and tvReply by name rather than by
   * position.
   */
  protected CommonUiChatRecentMsgTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivAvatar, TextView tvMsg, TextView tvNick, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
    this.tvNick = tvNick;
    this.tvReply = tvReply;
  }

  @NonNull
  public static CommonUiChatRecentMsgTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the caller adds
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiChatRecentMsgTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiChatRecentMsgTopViewBinding>inflateInternal(inflater, R.layout.common_ui_chat_recent_msg_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiChatRecentMsgTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiChatRecentMsgTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUiChatRecentMsgTopViewBinding>inflateInternal(inflater, R.layout.common_ui_chat_recent_msg_top_view, null, false, component);
  }

  public static CommonUiChatRecentMsgTopViewBinding bind(@NonNull View view) {
    // Call this only on a view inflated from common_ui_chat_recent_msg_top_view, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiChatRecentMsgTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUiChatRecentMsgTopViewBinding)bind(component, view, R.layout.common_ui_chat_recent_msg_top_view);
  }
}
