/*
 * Gives typed access to the two views of R.layout.team_fragment_member_select: a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind overloads create or attach
 * the binding. The forms without a component use DataBindingUtil.getDefaultComponent(). The others
 * pass the layout id to ViewDataBinding, which returns the binding.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.team.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFragmentMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Saves both views in final fields after ViewDataBinding records the root and the
   * observable-field count.
   */
  protected TeamFragmentMemberSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static TeamFragmentMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFragmentMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root stays detached, and the caller adds getRoot()
    // where it belongs.
    return ViewDataBinding.<TeamFragmentMemberSelectBinding>inflateInternal(inflater, R.layout.team_fragment_member_select, null, false, component);
  }

  @NonNull
  public static TeamFragmentMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFragmentMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<TeamFragmentMemberSelectBinding>inflateInternal(inflater, R.layout.team_fragment_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFragmentMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFragmentMemberSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from team_fragment_member_select, since lookup is by that
    // layout id.
    return (TeamFragmentMemberSelectBinding)bind(component, view, R.layout.team_fragment_member_select);
  }
}
