/*
 * Exposes the ImageView and four TextViews of the common_dialog_custom_vertical layout as final
 * fields. The layout has no bindable variables, so callers set the title, content and button text
 * on the views directly. All inflate and bind methods pass R.layout.common_dialog_custom_vertical
 * to ViewDataBinding, which returns the concrete binding. The overloads without a component supply
 * DataBindingUtil's default one.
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
 * Binding for common_dialog_custom_vertical. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogCustomVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order (ivClose, tvBtnCancel, tvBtnConfirm, tvContent, tvTitle). If
   * two TextViews were swapped here, the code would still compile but the fields would point at
   * the wrong views.
   */
  protected CommonDialogCustomVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvBtnCancel, TextView tvBtnConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once, while false uses root only for
   * layout params.
   */
  @NonNull
  public static CommonDialogCustomVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogCustomVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCustomVerticalBinding>inflateInternal(inflater, R.layout.common_dialog_custom_vertical, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view gets no layout params from a container until the
   * caller adds it.
   */
  @NonNull
  public static CommonDialogCustomVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogCustomVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCustomVerticalBinding>inflateInternal(inflater, R.layout.common_dialog_custom_vertical, null, false, component);
  }

  /**
   * The view must come from common_dialog_custom_vertical, because the overload casts the result
   * to this type.
   */
  public static CommonDialogCustomVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogCustomVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogCustomVerticalBinding)bind(component, view, R.layout.common_dialog_custom_vertical);
  }
}
