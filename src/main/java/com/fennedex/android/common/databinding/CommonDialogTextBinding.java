/*
 * Gives typed access to the views of the common_dialog_text layout: a title, a content view of the
 * project's CustomTextView type, and cancel and confirm text views. A caller builds the binding
 * either with inflate, which inflates the layout and binds it in one step, or with bind, which
 * wraps a tree already inflated from that layout. Every path ends in ViewDataBinding. The
 * non-deprecated overloads only fill in DataBindingUtil.getDefaultComponent() as the component.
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
import com.fennedex.android.common.ui.textview.CustomTextView;

/**
 * Binding for common_dialog_text. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes views it has already found in the inflated tree. They arrive in
   * the alphabetical order of the fields, not in their order in the layout.
   */
  protected CommonDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, CustomTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTextBinding>inflateInternal(inflater, R.layout.common_dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root comes back detached and its layout_* attributes
    // have no parent to resolve against.
    return ViewDataBinding.<CommonDialogTextBinding>inflateInternal(inflater, R.layout.common_dialog_text, null, false, component);
  }

  public static CommonDialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from common_dialog_text, because the layout id
    // passed here decides which binding is built before the cast.
    return (CommonDialogTextBinding)bind(component, view, R.layout.common_dialog_text);
  }
}
