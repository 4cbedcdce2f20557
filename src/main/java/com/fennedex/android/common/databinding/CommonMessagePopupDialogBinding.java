/*
 * Declares the typed view holder for the common_message_popup_dialog layout and the static ways to
 * obtain one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.common_message_popup_dialog. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in. CommonMessagePopupDialogBindingImpl passes
 * the five views to the protected constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_message_popup_dialog. Each public field is a view with an id in that layout.
 */
public abstract class CommonMessagePopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  /**
   * Keeps the views handed in by the subclass in final fields; _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  protected CommonMessagePopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clRoot, RoundCornerImageView ivAvatar, TextView tvMessage, TextView tvNickname, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
  }

  @NonNull
  public static CommonMessagePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonMessagePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<CommonMessagePopupDialogBinding>inflateInternal(inflater, R.layout.common_message_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMessagePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonMessagePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout parameters on the XML root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<CommonMessagePopupDialogBinding>inflateInternal(inflater, R.layout.common_message_popup_dialog, null, false, component);
  }

  public static CommonMessagePopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonMessagePopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMessagePopupDialogBinding)bind(component, view, R.layout.common_message_popup_dialog);
  }
}
