/*
 * Gives typed access to the views of the common_layout_custom_toolbar layout: a Toolbar, title
 * containers of ConstraintLayout and LinearLayout types, a FrameLayout and image for back, more
 * and vip images, and title and title-description text views. A caller either inflates the layout
 * through the static inflate methods or wraps an already inflated tree with bind. Every path goes
 * through ViewDataBinding with this layout's id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The nine fields are final and assigned once in the
 * constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_custom_toolbar. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * The concrete subclass passes the nine views already cast, in the alphabetical order of the
   * fields from clTitle to tvTitleDesc. A wrong argument order would assign views to the wrong
   * fields without any error when the types match, such as tvTitle and tvTitleDesc.
   */
  protected CommonLayoutCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, FrameLayout flBack, ImageView ivBack, ImageView ivMore, ImageView ivVip, LinearLayout llTitle, Toolbar toolbarContainer, TextView tvTitle, TextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.llTitle = llTitle;
    this.toolbarContainer = toolbarContainer;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @NonNull
  public static CommonLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutCustomToolbarBinding>inflateInternal(inflater, R.layout.common_layout_custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the toolbar layout's root is inflated detached, and its layout_* attributes
    // have nothing to resolve against.
    return ViewDataBinding.<CommonLayoutCustomToolbarBinding>inflateInternal(inflater, R.layout.common_layout_custom_toolbar, null, false, component);
  }

  public static CommonLayoutCustomToolbarBinding bind(@NonNull View view) {
    // Uses the default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_layout_custom_toolbar inflation, since this layout id
    // chooses the binding that the result is cast to.
    return (CommonLayoutCustomToolbarBinding)bind(component, view, R.layout.common_layout_custom_toolbar);
  }
}
