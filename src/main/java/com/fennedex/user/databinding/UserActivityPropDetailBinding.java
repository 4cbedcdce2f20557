/*
 * Exposes the list, the SmartRefreshLayout and the title bar of user_activity_prop_detail, with
 * static inflate and bind entry points. The inflate overloads converge on
 * ViewDataBinding.inflateInternal for this layout id, and the bind overloads converge on
 * ViewDataBinding.bind. The shorter variants pass DataBindingUtil.getDefaultComponent() as the
 * component. The concrete subclass supplies the views through the protected constructor, which
 * fixes the three fields for the binding's lifetime.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_prop_detail.
 */
public abstract class UserActivityPropDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTitleBar title;


  /**
   * _localFieldCount counts the observed fields for the ViewDataBinding base. The subclass passes
   * 0, so nothing is observed.
   */
  protected UserActivityPropDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout,
      CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  /**
   * Delegates to the four-argument form with the default component and forwards root and
   * attachToRoot unchanged.
   */
  @NonNull
  public static UserActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_prop_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityPropDetailBinding>inflateInternal(inflater, R.layout.user_activity_prop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_prop_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<UserActivityPropDetailBinding>inflateInternal(inflater, R.layout.user_activity_prop_detail, null, false, component);
  }

  public static UserActivityPropDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityPropDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id, so the view must
    // come from user_activity_prop_detail.
    return (UserActivityPropDetailBinding)bind(component, view, R.layout.user_activity_prop_detail);
  }
}
