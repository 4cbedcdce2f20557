/*
 * Holds typed references to the two TextViews of the common_dialog_exit_app layout, tvExit and
 * tvStay. It declares no bindable variables, so callers work on these views directly. All inflate
 * and bind paths end in ViewDataBinding with R.layout.common_dialog_exit_app, which returns the
 * concrete binding. The overloads without a component supply DataBindingUtil's default.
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

/**
 * Binding for common_dialog_exit_app. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvStay;

  /**
   * A subclass passes the two views in field-name order, tvExit then tvStay. Swapping them still
   * compiles but crosses the two fields.
   */
  protected CommonDialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExit, TextView tvStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvStay = tvStay;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view.
   */
  @NonNull
  public static CommonDialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogExitAppBinding>inflateInternal(inflater, R.layout.common_dialog_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogExitAppBinding>inflateInternal(inflater, R.layout.common_dialog_exit_app, null, false, component);
  }

  /**
   * Valid only for a view inflated from common_dialog_exit_app, because the overload casts to this
   * type.
   */
  public static CommonDialogExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogExitAppBinding)bind(component, view, R.layout.common_dialog_exit_app);
  }
}
