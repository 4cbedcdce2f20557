/*
 * Holds the two id-bearing views of the user_fragment_invite_income layout, a SmartRefreshLayout
 * and a RecyclerView, as public final fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach the inherited bind
 * for a view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. The concrete subclass picked for the layout passes both
 * views to the constructor.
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
 * Base binding for R.layout.user_fragment_invite_income.
 */
public abstract class UserFragmentInviteIncomeBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRewardList;


  /**
   * The argument order is refreshLayout, then rvRewardList. Their types differ, so a swapped pair
   * would not compile.
   */
  protected UserFragmentInviteIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvRewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRewardList = rvRewardList;
  }

  @NonNull
  public static UserFragmentInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_invite_income, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root. With false, root is only borrowed for
    // layout params.
    return ViewDataBinding.<UserFragmentInviteIncomeBinding>inflateInternal(inflater, R.layout.user_fragment_invite_income, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentInviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_invite_income, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve them.
    return ViewDataBinding.<UserFragmentInviteIncomeBinding>inflateInternal(inflater, R.layout.user_fragment_invite_income, null, false, component);
  }

  public static UserFragmentInviteIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentInviteIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens: the existing view is bound by this layout id and the result is cast,
    // which throws if another binding type comes back.
    return (UserFragmentInviteIncomeBinding)bind(component, view, R.layout.user_fragment_invite_income);
  }
}
