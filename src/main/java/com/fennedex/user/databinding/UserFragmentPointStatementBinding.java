/*
 * Gives typed access to the views of the user_fragment_point_statement layout, a
 * SmartRefreshLayout wrapping a RecyclerView named rvList, and supplies the static ways to create
 * that access. All inflate and bind overloads end in ViewDataBinding helpers called with this
 * layout's id. The variants without a component pass DataBindingUtil's default component. A
 * subclass fills both final view fields through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_fragment_point_statement.
 */
public abstract class UserFragmentPointStatementBinding extends ViewDataBinding {

  /**
   * Final reference to the refresh container; it never changes after construction.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list inside the refresh layout; an adapter must be attached by the caller, because this
   * binding sets none.
   */
  @NonNull
  public final RecyclerView rvList;


  /**
   * The subclass passes views it has already found, along with a local field count of 0, which
   * goes on to ViewDataBinding.
   */
  protected UserFragmentPointStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static UserFragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_point_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<UserFragmentPointStatementBinding>inflateInternal(inflater, R.layout.user_fragment_point_statement, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_point_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is involved, so the returned root has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<UserFragmentPointStatementBinding>inflateInternal(inflater, R.layout.user_fragment_point_statement, null, false, component);
  }

  public static UserFragmentPointStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentPointStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is this layout's root; the layout id tells ViewDataBinding which binding type
    // to build.
    return (UserFragmentPointStatementBinding)bind(component, view, R.layout.user_fragment_point_statement);
  }
}
