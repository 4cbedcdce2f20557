/*
 * Typed holder for the views of the common_dialog_avatar_rejected layout: it keeps four TextViews
 * in final fields and offers static inflate and bind factories that all resolve to
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 * CommonAvatarRejectedBindingImpl supplies the constructor arguments by mapping the inflated view
 * tree.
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

public abstract class CommonAvatarRejectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnAvatar;

  @NonNull
  public final TextView tvBtnSample;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here from a view already found in the inflated tree; the Impl
   * passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected CommonAvatarRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnAvatar, TextView tvBtnSample, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnAvatar = tvBtnAvatar;
    this.tvBtnSample = tvBtnSample;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonAvatarRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAvatarRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAvatarRejectedBinding>inflateInternal(inflater, R.layout.common_dialog_avatar_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAvatarRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAvatarRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own and the caller
    // decides where to attach it.
    return ViewDataBinding.<CommonAvatarRejectedBinding>inflateInternal(inflater, R.layout.common_dialog_avatar_rejected, null, false, component);
  }

  public static CommonAvatarRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAvatarRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of common_dialog_avatar_rejected; the cast assumes the binding
    // made for that layout is this type.
    return (CommonAvatarRejectedBinding)bind(component, view, R.layout.common_dialog_avatar_rejected);
  }
}
