/*
 * Gives typed access to the four views of the real-person guide dialog: an avatar image, a close
 * image, a content text and a button text. Inflating and binding always go through
 * R.layout.common_dialog_real_person_guide. The overloads without a component argument substitute
 * the default DataBindingComponent before delegating. The protected constructor stores the views
 * once in final fields, for subclasses that have already found them.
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
 * Binding for common_dialog_real_person_guide. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogRealPersonGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * ivAvatar precedes ivClose here even though the subclass maps the close icon to an earlier
   * slot, so callers must follow this parameter order, not the slot order.
   */
  protected CommonDialogRealPersonGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivClose, TextView tvBtn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonDialogRealPersonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogRealPersonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<CommonDialogRealPersonGuideBinding>inflateInternal(inflater, R.layout.common_dialog_real_person_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRealPersonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogRealPersonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view carries no parent
    // layout params.
    return ViewDataBinding.<CommonDialogRealPersonGuideBinding>inflateInternal(inflater, R.layout.common_dialog_real_person_guide, null, false, component);
  }

  public static CommonDialogRealPersonGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogRealPersonGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from common_dialog_real_person_guide; the cast assumes the base bind returns
    // the subclass registered for that id.
    return (CommonDialogRealPersonGuideBinding)bind(component, view, R.layout.common_dialog_real_person_guide);
  }
}
