/*
 * Declares the three views of the appeal-list layout as public fields, plus the static entry
 * points that create or attach a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_appeal_list, and every bind overload ends in
 * ViewDataBinding.bind with that same id. The shorter forms fill in DataBindingUtil's default
 * component.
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
 * Base binding for R.layout.activity_appeal_list.
 */
public abstract class ActivityAppealListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAppealList;

  @NonNull
  public final CommonTitleBar title;


  /**
   * A subclass passes in the views it has already found. _localFieldCount tells ViewDataBinding
   * how many observable fields to watch, and the subclass here passes 0.
   */
  protected ActivityAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvAppealList,
      CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAppealList = rvAppealList;
    this.title = title;
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appeal_list under root and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityAppealListBinding>inflateInternal(inflater, R.layout.activity_appeal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach, so
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealListBinding>inflateInternal(inflater, R.layout.activity_appeal_list, null, false, component);
  }

  public static ActivityAppealListBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppealListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built for the view is the one for activity_appeal_list;
    // the result is cast to this type.
    return (ActivityAppealListBinding)bind(component, view, R.layout.activity_appeal_list);
  }
}
