/*
 * Holds the title, option container and cancel views of the common_ui_dialog_bottom_option layout
 * and supplies the static ways to obtain such a binding. Inflating runs through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing tree runs through
 * ViewDataBinding.bind. The component-free overloads pass DataBindingUtil's default component. The
 * three view fields are final and are set only by the protected constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_ui_dialog_bottom_option. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiDialogBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views must already be found and
   * are given in the order llOptions, tvCancel, tvTitle.
   */
  protected CommonUiDialogBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOptions, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOptions = llOptions;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonUiDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_ui_dialog_bottom_option and builds the binding for it. With
    // a non-null root and attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CommonUiDialogBottomOptionBinding>inflateInternal(inflater, R.layout.common_ui_dialog_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent-based layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<CommonUiDialogBottomOptionBinding>inflateInternal(inflater, R.layout.common_ui_dialog_bottom_option, null, false, component);
  }

  public static CommonUiDialogBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiDialogBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUiDialogBottomOptionBinding)bind(component, view, R.layout.common_ui_dialog_bottom_option);
  }
}
