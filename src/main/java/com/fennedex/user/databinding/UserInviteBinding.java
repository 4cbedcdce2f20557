/*
 * Declares typed references to the views of the user_activity_invite layout, plus static factories
 * that produce them. Each public field is final and is set once, by the protected constructor,
 * from views that a subclass has already located. The inflate overloads build a new view tree from
 * the layout, while bind wraps a tree that already exists. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). lytStat holds the binding of an included layout
 * rather than a plain View.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.ui.recyclerview.NonScrollableRecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserInviteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRanking;

  @NonNull
  public final ConstraintLayout clRankingTitle;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llRewardContent;

  @NonNull
  public final LinearLayout llRewardDesc;

  @NonNull
  public final LinearLayout llShare;

  /**
   * lytStat is a binding object, not a View. The subclass registers it as a contained binding, so
   * its pending work is flushed together with this binding's own work.
   */
  @NonNull
  public final UserItemInviteStatTableBinding lytStat;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final NonScrollableRecyclerView rvRewardDesc;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final MagicIndicator titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteRules;

  @NonNull
  public final TextView tvLinkShare;

  @NonNull
  public final TextView tvPostersShare;

  @NonNull
  public final ViewPager vpRankingContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. Each view
   * argument is stored exactly as received, so the subclass's choice of array slot decides which
   * view ends up behind each field.
   */
  protected UserInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRanking, ConstraintLayout clRankingTitle, LinearLayout llInviteCode,
      LinearLayout llRewardContent, LinearLayout llRewardDesc, LinearLayout llShare,
      UserItemInviteStatTableBinding lytStat, RelativeLayout rlContent,
      NonScrollableRecyclerView rvRewardDesc, ScrollView svRoot, CommonTitleBar title,
      MagicIndicator titleBar, TextView tvCopy, TextView tvInviteCode, TextView tvInviteRules,
      TextView tvLinkShare, TextView tvPostersShare, ViewPager vpRankingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRanking = clRanking;
    this.clRankingTitle = clRankingTitle;
    this.llInviteCode = llInviteCode;
    this.llRewardContent = llRewardContent;
    this.llRewardDesc = llRewardDesc;
    this.llShare = llShare;
    this.lytStat = lytStat;
    this.rlContent = rlContent;
    this.rvRewardDesc = rvRewardDesc;
    this.svRoot = svRoot;
    this.title = title;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteRules = tvInviteRules;
    this.tvLinkShare = tvLinkShare;
    this.tvPostersShare = tvPostersShare;
    this.vpRankingContent = vpRankingContent;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the user_activity_invite layout id and the caller's component to inflateInternal. The
    // type argument fixes the result type, so this layout must map to this binding class.
    return ViewDataBinding.<UserInviteBinding>inflateInternal(inflater, R.layout.user_activity_invite, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the tree is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes through the two-argument overload and ends as inflateInternal(inflater,
    // user_activity_invite, null, false, default component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserInviteBinding>inflateInternal(inflater, R.layout.user_activity_invite, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated. The view passed in is expected to be the root of
   * a user_activity_invite tree.
   */
  public static UserInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (UserInviteBinding)bind(component, view, R.layout.user_activity_invite);
  }
}
