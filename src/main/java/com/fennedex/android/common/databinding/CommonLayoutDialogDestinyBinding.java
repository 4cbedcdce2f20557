/*
 * Gives typed access to three views of the common_layout_dialog_destiny layout: a close image, a
 * RelativeLayout named rlBtn and a RecyclerView. A caller gets the binding either by inflating the
 * layout with inflate or by wrapping an already inflated tree with bind. Both routes end in
 * ViewDataBinding with this layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_dialog_destiny. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutDialogDestinyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvDestinies;

  /**
   * The subclass supplies the views already cast, in field order ivClose, rlBtn, rvDestinies,
   * which is not their slot order in the layout map.
   */
  protected CommonLayoutDialogDestinyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RelativeLayout rlBtn, RecyclerView rvDestinies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlBtn = rlBtn;
    this.rvDestinies = rvDestinies;
  }

  @NonNull
  public static CommonLayoutDialogDestinyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogDestinyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutDialogDestinyBinding>inflateInternal(inflater, R.layout.common_layout_dialog_destiny, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutDialogDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogDestinyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<CommonLayoutDialogDestinyBinding>inflateInternal(inflater, R.layout.common_layout_dialog_destiny, null, false, component);
  }

  public static CommonLayoutDialogDestinyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutDialogDestinyBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be the root of a common_layout_dialog_destiny inflation, because the binding
    // built and cast here is chosen by that layout id.
    return (CommonLayoutDialogDestinyBinding)bind(component, view, R.layout.common_layout_dialog_destiny);
  }
}
