/*
 * Declares the data-binding base for the chat_ui_holder_red_packet layout: four view fields set
 * once by the constructor, plus static inflate and bind entry points. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout ID to ViewDataBinding, which resolves the binding class for that layout. A
 * concrete subclass must call the constructor with the views taken from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.R;

public abstract class ChatUiHolderRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The view parameter
   * order is clRoot, ivIcon, tvStatus, tvTitle, and callers must match it.
   */
  public ChatUiHolderRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivIcon, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatUiHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatUiHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatUiHolderRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUiHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class is created, and the generic argument types the
    // result as this base.
    return ViewDataBinding.<ChatUiHolderRedPacketBinding>inflateInternal(inflater, R.layout.chat_ui_holder_red_packet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatUiHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent, so the root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ChatUiHolderRedPacketBinding>inflateInternal(inflater, R.layout.chat_ui_holder_red_packet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatUiHolderRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout's ID through ViewDataBinding's shared bind, then casts the
    // result back to this type.
    return (ChatUiHolderRedPacketBinding)bind(component, view, R.layout.chat_ui_holder_red_packet);
  }
}
