/*
 * Holds the three views of the activity_black_list layout: a title bar, a SmartRefreshLayout and
 * the RecyclerView inside it. Static factories either inflate that layout or bind a view already
 * inflated from it. Each factory funnels into a ViewDataBinding helper with
 * R.layout.activity_black_list, which constructs the concrete subclass that fills the fields.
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
 * Base binding for R.layout.activity_black_list.
 */
public abstract class BlackListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshBlock;

  @NonNull
  public final RecyclerView rlBlockList;

  @NonNull
  public final CommonTitleBar title;


  /**
   * The parameter order is refreshBlock, rlBlockList, title, and the subclass must pass its found
   * views in exactly that order.
   */
  protected BlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshBlock,
      RecyclerView rlBlockList,
      CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBlock = refreshBlock;
    this.rlBlockList = rlBlockList;
    this.title = title;
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root right away;
    // with false, root only supplies layout params. Either way the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_black_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_black_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment, so the root's own layout attributes are not turned into
    // layout params until it is added to a container.
    return ViewDataBinding.<BlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static BlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
