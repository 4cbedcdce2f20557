/*
 * Exposes the two ImageViews and three TextViews of the common_auth_result_dialog layout as final
 * fields. The layout has no bindable variables, so callers set images and text on the views
 * directly. Every static inflate and bind method passes R.layout.common_auth_result_dialog to
 * ViewDataBinding, which returns the matching concrete binding. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import com.fennedex.android.common.R;

/**
 * Binding for common_auth_result_dialog. Each public field is a view with an id in that layout.
 */
public abstract class CommonAuthResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already found. The order follows the field names (ivClose,
   * ivResult, tvBtn, tvContent, tvTitle), not their place in the layout.
   */
  protected CommonAuthResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivResult, TextView tvBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAuthResultDialogBinding>inflateInternal(inflater, R.layout.common_auth_result_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container or dialog.
   */
  @NonNull
  public static CommonAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAuthResultDialogBinding>inflateInternal(inflater, R.layout.common_auth_result_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from common_auth_result_dialog, because the overload casts the result
   * to this type.
   */
  public static CommonAuthResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonAuthResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAuthResultDialogBinding)bind(component, view, R.layout.common_auth_result_dialog);
  }
}
