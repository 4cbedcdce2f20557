/*
 * Exposes the post-list layout's SmartRefreshLayout, its RecyclerView and the binding of the
 * included send-break-ice layout. Callers reach the included views through layoutSendBreakIce
 * rather than through separate fields. The inflate overloads build the tree from
 * R.layout.discover_fragment_general_post_list, and the bind overloads wrap an existing view of
 * that layout. Overloads without a component use DataBindingUtil's default.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding;
import com.fennedex.android.moments.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DiscoverFragmentGeneralPostListBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. Its own fields hold the included views, and the subclass
   * invalidates and rebinds it together with this binding.
   */
  @NonNull
  public final CommonLayoutSendBreakIceBinding layoutSendBreakIce;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostList;

  /**
   * The root ConstraintLayout has no field here; only the subclass keeps a reference to it.
   */
  protected DiscoverFragmentGeneralPostListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutSendBreakIceBinding layoutSendBreakIce,
      SmartRefreshLayout refreshLayout, RecyclerView rvPostList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSendBreakIce = layoutSendBreakIce;
    this.refreshLayout = refreshLayout;
    this.rvPostList = rvPostList;
  }

  @NonNull
  public static DiscoverFragmentGeneralPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the given parent and attach flag, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentGeneralPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id and narrows the binding the library creates for it to this
    // type.
    return ViewDataBinding.<DiscoverFragmentGeneralPostListBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentGeneralPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentGeneralPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree is always detached.
    return ViewDataBinding.<DiscoverFragmentGeneralPostListBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_list, null, false, component);
  }

  public static DiscoverFragmentGeneralPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverFragmentGeneralPostListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (DiscoverFragmentGeneralPostListBinding)bind(component, view, R.layout.discover_fragment_general_post_list);
  }
}
