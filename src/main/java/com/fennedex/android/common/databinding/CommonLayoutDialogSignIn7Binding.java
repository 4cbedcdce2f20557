/*
 * Declares the view fields and factory methods for the 7 sign-in dialog layout, using the same
 * five view types and names as the 30 variant. The three-argument inflate and one-argument inflate
 * fill in DataBindingUtil.getDefaultComponent() and delegate to their deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.common_layout_dialog_sign_in_7.
 * bind(View) takes the same route into ViewDataBinding.bind. The subclass creates each instance
 * and passes in already-located views.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_dialog_sign_in_7. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutDialogSignIn7Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSignConfig;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument lands in the field with the same name, so the caller decides which view becomes
   * ivClose, tvTitle and the rest; the order here is by name, not by position in the layout.
   */
  protected CommonLayoutDialogSignIn7Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvSignConfig, TextView tvSignBtn, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSignConfig = rvSignConfig;
    this.tvSignBtn = tvSignBtn;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonLayoutDialogSignIn7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogSignIn7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutDialogSignIn7Binding>inflateInternal(inflater, R.layout.common_layout_dialog_sign_in_7, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutDialogSignIn7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogSignIn7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout parent
    // until the caller attaches it.
    return ViewDataBinding.<CommonLayoutDialogSignIn7Binding>inflateInternal(inflater, R.layout.common_layout_dialog_sign_in_7, null, false, component);
  }

  public static CommonLayoutDialogSignIn7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutDialogSignIn7Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so passing a root inflated from another layout cannot yield
    // a CommonLayoutDialogSignIn7Binding.
    return (CommonLayoutDialogSignIn7Binding)bind(component, view, R.layout.common_layout_dialog_sign_in_7);
  }
}
