/*
 * Holds typed references to the eleven id-bearing views of team_fragment_member, among them a
 * SmartRefreshLayout, a RecyclerView and several TextViews. The static inflate and bind overloads
 * are the ways to obtain an instance. The forms without a component use DataBindingUtil's default
 * component and delegate to the component-taking forms, which pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.team.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGender;

  /**
   * llSubTitle is typed as a RelativeLayout, unlike llGender and llVisitorMask, so code must use
   * it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llSubTitle;

  @NonNull
  public final LinearLayout llVisitorMask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMembersPrompt;

  @NonNull
  public final TextView tvSortTotal;

  @NonNull
  public final TextView tvSortWeekly;

  /**
   * Arguments are stored by position in field order with no checks. The subclass supplies
   * _localFieldCount.
   */
  protected TeamFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGender, RelativeLayout llSubTitle, LinearLayout llVisitorMask,
      SmartRefreshLayout refreshLayout, RecyclerView rvMember, TextView tvFemale, TextView tvMale,
      TextView tvMembers, TextView tvMembersPrompt, TextView tvSortTotal, TextView tvSortWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGender = llGender;
    this.llSubTitle = llSubTitle;
    this.llVisitorMask = llVisitorMask;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMembers = tvMembers;
    this.tvMembersPrompt = tvMembersPrompt;
    this.tvSortTotal = tvSortTotal;
    this.tvSortWeekly = tvSortWeekly;
  }

  @NonNull
  public static TeamFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater.
    return ViewDataBinding.<TeamFamilyMemberBinding>inflateInternal(inflater, R.layout.team_fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<TeamFamilyMemberBinding>inflateInternal(inflater, R.layout.team_fragment_member, null, false, component);
  }

  public static TeamFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a team_fragment_member inflation.
    return (TeamFamilyMemberBinding)bind(component, view, R.layout.team_fragment_member);
  }
}
