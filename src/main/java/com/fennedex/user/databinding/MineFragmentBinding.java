/*
 * Holds the forty-four views of the user_fragment_mine layout as final public fields and provides
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * protected constructor sets every field once, after a concrete subclass has located the views. So
 * the set of views a caller sees stays fixed for the binding's lifetime. The inflate and bind
 * calls without a component argument supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Only those overloads name R.layout.user_fragment_mine, passing it to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.user.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Typed as a plain View, so this element is not tied to any widget class.
   */
  @NonNull
  public final View dividerBelowQuest;

  /**
   * Holds the layout's root view rather than a child found by id, so it is also what the root tag
   * is set on.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivOp;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * The visitor avatars are three separate fields, one per position, not a collection.
   */
  @NonNull
  public final CircleImageView ivVisitorAvatar1;

  @NonNull
  public final CircleImageView ivVisitorAvatar2;

  @NonNull
  public final CircleImageView ivVisitorAvatar3;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final ConstraintLayout llContacts;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFollows;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final RelativeLayout rlGroupSignIn;

  @NonNull
  public final RelativeLayout rlQuest;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVisitorAvatars;

  @NonNull
  public final ConstraintLayout rlVisitors;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvQuest;

  @NonNull
  public final RecyclerView rvSignIn;

  /**
   * A child of the root, not the root itself; the root is flContainer.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvatarAuditing;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGroupDailyQuest;

  @NonNull
  public final TextView tvGroupSignIn;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvSignInButton;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVisitLabel;

  @NonNull
  public final TextView tvVisitorHintNum;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Parameters run in alphabetical field order, and several share a type (for example the many
   * TextView ones), so the compiler cannot catch a view passed in the wrong position.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecharge, ConstraintLayout clUserinfo, ConstraintLayout clVip,
      View dividerBelowQuest, FrameLayout flContainer, FrameLayout flState,
      RoundCornerImageView ivAvatar, ImageView ivOp, ImageView ivVipIcon,
      CircleImageView ivVisitorAvatar1, CircleImageView ivVisitorAvatar2,
      CircleImageView ivVisitorAvatar3, LinearLayout llCards, ConstraintLayout llContacts,
      RelativeLayout rlBottom, RelativeLayout rlFans, RelativeLayout rlFollows,
      RelativeLayout rlFriends, RelativeLayout rlGroupSignIn, RelativeLayout rlQuest,
      RelativeLayout rlTop, RelativeLayout rlVisitorAvatars, ConstraintLayout rlVisitors,
      RecyclerView rvBottom, RecyclerView rvQuest, RecyclerView rvSignIn, ScrollView svRoot,
      TextView tvAccount, TextView tvAvatarAuditing, TextView tvEditInfo, TextView tvFans,
      TextView tvFollows, TextView tvFriends, TextView tvGroupDailyQuest, TextView tvGroupSignIn,
      TextView tvNick, TextView tvRechargeDesc, TextView tvRechargeTitle, TextView tvSignInButton,
      TextView tvVipDesc, TextView tvVipTitle, TextView tvVisitLabel, TextView tvVisitorHintNum,
      TextView tvVisitorNum) {
    // _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; a field is never
    // reassigned after this constructor.
    this.clRecharge = clRecharge;
    this.clUserinfo = clUserinfo;
    this.clVip = clVip;
    this.dividerBelowQuest = dividerBelowQuest;
    this.flContainer = flContainer;
    this.flState = flState;
    this.ivAvatar = ivAvatar;
    this.ivOp = ivOp;
    this.ivVipIcon = ivVipIcon;
    this.ivVisitorAvatar1 = ivVisitorAvatar1;
    this.ivVisitorAvatar2 = ivVisitorAvatar2;
    this.ivVisitorAvatar3 = ivVisitorAvatar3;
    this.llCards = llCards;
    this.llContacts = llContacts;
    this.rlBottom = rlBottom;
    this.rlFans = rlFans;
    this.rlFollows = rlFollows;
    this.rlFriends = rlFriends;
    this.rlGroupSignIn = rlGroupSignIn;
    this.rlQuest = rlQuest;
    this.rlTop = rlTop;
    this.rlVisitorAvatars = rlVisitorAvatars;
    this.rlVisitors = rlVisitors;
    this.rvBottom = rvBottom;
    this.rvQuest = rvQuest;
    this.rvSignIn = rvSignIn;
    this.svRoot = svRoot;
    this.tvAccount = tvAccount;
    this.tvAvatarAuditing = tvAvatarAuditing;
    this.tvEditInfo = tvEditInfo;
    this.tvFans = tvFans;
    this.tvFollows = tvFollows;
    this.tvFriends = tvFriends;
    this.tvGroupDailyQuest = tvGroupDailyQuest;
    this.tvGroupSignIn = tvGroupSignIn;
    this.tvNick = tvNick;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvSignInButton = tvSignInButton;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
    this.tvVisitLabel = tvVisitLabel;
    this.tvVisitorHintNum = tvVisitorHintNum;
    this.tvVisitorNum = tvVisitorNum;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class produces user_fragment_mine
    // regardless of the component passed.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.user_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; suitable when the caller adds the view itself later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without container layout
    // parameters.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.user_fragment_mine, null, false, component);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view tree; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_fragment_mine.
    return (MineFragmentBinding)bind(component, view, R.layout.user_fragment_mine);
  }
}
