/*
 * Typed holder for the common_dialog_action_menu layout: it exposes an avatar image, two
 * LinearLayouts, a TextView and a plain View, plus one layout variable, showHeader. Callers
 * inflate or bind through the static factories, which all use that single layout id, and then set
 * showHeader. The getter only returns the stored field, while the abstract setter leaves storing
 * and applying the value to a concrete subclass.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

public abstract class CommonDialogActionMenuBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it is null until a value is set; code reading it through getShowHeader must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean mShowHeader;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View vDivider;

  protected CommonDialogActionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView ivAvatar, LinearLayout llActionContainer,
      LinearLayout llHeader, TextView tvNick, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llActionContainer = llActionContainer;
    this.llHeader = llHeader;
    this.tvNick = tvNick;
    this.vDivider = vDivider;
  }

  /**
   * Returns the field as is, so it can return null if setShowHeader has not been called yet.
   */
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  /**
   * Abstract, so the subclass that holds the layout's bindings decides how a new value is stored
   * and when the views are refreshed.
   */
  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @NonNull
  public static CommonDialogActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogActionMenuBinding>inflateInternal(inflater, R.layout.common_dialog_action_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; showHeader is unset on the returned binding
    // until the caller sets it.
    return ViewDataBinding.<CommonDialogActionMenuBinding>inflateInternal(inflater, R.layout.common_dialog_action_menu, null, false, component);
  }

  public static CommonDialogActionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogActionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of common_dialog_action_menu for the cast to this type to hold.
    return (CommonDialogActionMenuBinding)bind(component, view, R.layout.common_dialog_action_menu);
  }
}
