/*
 * Gives typed access to the views of the user_fragment_visitors layout, a SmartRefreshLayout and a
 * RecyclerView named rvVisitors, together with the static factories. Every inflate and bind
 * overload passes this layout's id to a ViewDataBinding helper. The overloads without a component
 * fall back to DataBindingUtil's default component. The concrete subclass looks up the views and
 * passes them to the protected constructor.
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
 * Base binding for R.layout.user_fragment_visitors.
 */
public abstract class UserFragmentVisitorsBinding extends ViewDataBinding {

  /**
   * Refresh container for the visitors list; final, so it is the same view for the life of the
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list is only exposed here; whoever owns the binding must set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvVisitors;


  /**
   * Only subclasses call this, with views already resolved from the inflated tree and a local
   * field count that is passed to ViewDataBinding.
   */
  protected UserFragmentVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvVisitors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVisitors = rvVisitors;
  }

  @NonNull
  public static UserFragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_visitors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params whether or not attachToRoot is true; attachment happens only
    // when it is true.
    return ViewDataBinding.<UserFragmentVisitorsBinding>inflateInternal(inflater, R.layout.user_fragment_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_visitors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<UserFragmentVisitorsBinding>inflateInternal(inflater, R.layout.user_fragment_visitors, null, false, component);
  }

  public static UserFragmentVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (UserFragmentVisitorsBinding)bind(component, view, R.layout.user_fragment_visitors);
  }
}
