/*
 * Typed handle on the common_ad_header layout. The inflate and bind factories create or attach the
 * views and return this type with ivAd and tvAdTitle filled. The overloads without a component use
 * DataBindingUtil's default one, and those that take one are deprecated. CommonAdHeaderBindingImpl
 * is the subclass that fills the fields from the inflated layout.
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
 * Binding for common_ad_header. Each public field is a view with an id in that layout.
 */
public abstract class CommonAdHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * localFieldCount is the number of observable fields the subclass tracks.
   */
  protected CommonAdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static CommonAdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonAdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAdHeaderBinding>inflateInternal(inflater, R.layout.common_ad_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonAdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAdHeaderBinding>inflateInternal(inflater, R.layout.common_ad_header, null, false, component);
  }

  public static CommonAdHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from common_ad_header instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonAdHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAdHeaderBinding)bind(component, view, R.layout.common_ad_header);
  }
}
