/*
 * Abstract typed binding for home_common_item_banner: it exposes the banner ImageView and offers
 * inflate and bind factories. Every factory passes the default binding component down to
 * ViewDataBinding, which goes through the module's DataBinderMapperImpl to create
 * HomeCommonItemBannerBindingImpl.
 */
package com.fennedex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.home.R;

/**
 * Typed view holder for home_common_item_banner.
 */
public abstract class HomeCommonItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected HomeCommonItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static HomeCommonItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the inflated tree to root, false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommonItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommonItemBannerBinding>inflateInternal(inflater, R.layout.home_common_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommonItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommonItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container; the caller sets them
    // when adding the view.
    return ViewDataBinding.<HomeCommonItemBannerBinding>inflateInternal(inflater, R.layout.home_common_item_banner, null, false, component);
  }

  public static HomeCommonItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommonItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper's case for home_common_item_banner. The view must still carry
    // the "layout/home_common_item_banner_0" tag, or the mapper throws.
    return (HomeCommonItemBannerBinding)bind(component, view, R.layout.home_common_item_banner);
  }
}
