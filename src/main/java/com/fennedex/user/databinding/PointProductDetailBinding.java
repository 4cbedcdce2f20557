/*
 * Holds final references to the views of user_activity_point_product_detail, an icon, a title bar
 * and four text views, and the static methods that produce them. Inflate and bind both hand the
 * layout id to ViewDataBinding, which creates the concrete subclass. Callers then reach each view
 * through its field.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_point_product_detail.
 */
public abstract class PointProductDetailBinding extends ViewDataBinding {

  /**
   * Set once from the subclass's cast of its mapped slot and never reassigned.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvValue;


  /**
   * ViewDataBinding's constructor runs first and keeps the root and component, and the views are
   * stored after it.
   */
  protected PointProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      CommonTitleBar title,
      TextView tvBtn,
      TextView tvDesc,
      TextView tvPoints,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvPoints = tvPoints;
    this.tvValue = tvValue;
  }

  @NonNull
  public static PointProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when the app has
    // set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_point_product_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PointProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<PointProductDetailBinding>inflateInternal(inflater, R.layout.user_activity_point_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PointProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_point_product_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PointProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to no parent and no attach.
    return ViewDataBinding.<PointProductDetailBinding>inflateInternal(inflater, R.layout.user_activity_point_product_detail, null, false, component);
  }

  public static PointProductDetailBinding bind(@NonNull View view) {
    // Works on an existing view inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PointProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointProductDetailBinding)bind(component, view, R.layout.user_activity_point_product_detail);
  }
}
