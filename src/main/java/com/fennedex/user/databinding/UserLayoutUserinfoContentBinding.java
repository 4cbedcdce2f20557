/*
 * Holds typed references to the views of the user_layout_userinfo_content layout, so callers reach
 * each widget through a final field instead of a lookup. The static inflate methods inflate that
 * layout and build the binding in one step. The bind methods wrap a view tree that was already
 * inflated from it. Every path ends in ViewDataBinding's internal factory, using either the
 * default binding component from DataBindingUtil or one the caller passes. Because the class is
 * abstract, instances come from a subclass, which passes in the views it mapped; each field is set
 * once, in the constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.user.R;
import com.fennedex.user.view.FlowLayout;

/**
 * Callers work against this abstract type, while the concrete subclass supplies the mapped views
 * and the rebind logic.
 */
public abstract class UserLayoutUserinfoContentBinding extends ViewDataBinding {
  /**
   * Section containers of the layout: clContainer is the layout root, and clAlbum, clAuth,
   * clFamily, clPost and clSign each wrap one included profiles-group layout.
   */
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final ConstraintLayout clGroupProfile;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final FlowLayout flProfiles;

  /**
   * Child bindings of the included user_item_profiles_group layout, one per section; the child's
   * own views are reached through these objects, not through fields of this class.
   */
  @NonNull
  public final UserItemProfilesGroupBinding groupAlbum;

  @NonNull
  public final UserItemProfilesGroupBinding groupAuth;

  @NonNull
  public final UserItemProfilesGroupBinding groupFamily;

  @NonNull
  public final UserItemProfilesGroupBinding groupPost;

  @NonNull
  public final UserItemProfilesGroupBinding groupSign;

  /**
   * Despite the iv prefix, these three are CheckedTextView, so they carry a checked state and text
   * rather than an image source.
   */
  @NonNull
  public final CheckedTextView ivAuthMp;

  @NonNull
  public final CheckedTextView ivAuthRn;

  @NonNull
  public final CheckedTextView ivAuthRp;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final RoundCornerImageView ivFamilyAvatar;

  @NonNull
  public final ImageView ivLevelTag;

  @NonNull
  public final ImageView ivProfileRight;

  @NonNull
  public final ImageView ivRich;

  @NonNull
  public final LinearLayout llAuthMp;

  @NonNull
  public final LinearLayout llAuthRn;

  @NonNull
  public final LinearLayout llAuthRp;

  @NonNull
  public final LinearLayout llCharmLevel;

  @NonNull
  public final LinearLayout llRichLevel;

  /**
   * Lists for the album and post sections; nothing in this class sets their adapter or layout
   * manager, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextView tvAuthMp;

  @NonNull
  public final TextView tvAuthRn;

  @NonNull
  public final TextView tvAuthRp;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvGroupProfile;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvProfileNick;

  @NonNull
  public final TextView tvProfileTips;

  @NonNull
  public final TextView tvSign;

  /**
   * Plain View separators; the View type is enough for visibility or layout changes.
   */
  @NonNull
  public final View vDividerAlbum;

  @NonNull
  public final View vDividerAuth;

  @NonNull
  public final View vDividerFamily;

  @NonNull
  public final View vDividerPost;

  @NonNull
  public final View vDividerProfile;

  @NonNull
  public final View vDividerSign;

  /**
   * Arguments are positional, so a subclass must pass each view in the slot for its field; a
   * swapped argument of the same type still compiles and binds the wrong widget. _localFieldCount
   * tells the base class how many observed slots to track.
   */
  protected UserLayoutUserinfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlbum, ConstraintLayout clAuth, ConstraintLayout clContainer,
      ConstraintLayout clFamily, ConstraintLayout clGroupProfile, ConstraintLayout clLevel,
      ConstraintLayout clPost, ConstraintLayout clProfile, ConstraintLayout clSign,
      FlowLayout flProfiles, UserItemProfilesGroupBinding groupAlbum,
      UserItemProfilesGroupBinding groupAuth, UserItemProfilesGroupBinding groupFamily,
      UserItemProfilesGroupBinding groupPost, UserItemProfilesGroupBinding groupSign,
      CheckedTextView ivAuthMp, CheckedTextView ivAuthRn, CheckedTextView ivAuthRp, ImageView ivCharm,
      RoundCornerImageView ivFamilyAvatar, ImageView ivLevelTag, ImageView ivProfileRight,
      ImageView ivRich, LinearLayout llAuthMp, LinearLayout llAuthRn, LinearLayout llAuthRp,
      LinearLayout llCharmLevel, LinearLayout llRichLevel, RecyclerView rvAlbum, RecyclerView rvPost,
      TextView tvAuthMp, TextView tvAuthRn, TextView tvAuthRp, TextView tvFamilyName,
      TextView tvGroupProfile, TextView tvMemberNum, TextView tvProfileNick, TextView tvProfileTips,
      TextView tvSign, View vDividerAlbum, View vDividerAuth, View vDividerFamily, View vDividerPost,
      View vDividerProfile, View vDividerSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbum = clAlbum;
    this.clAuth = clAuth;
    this.clContainer = clContainer;
    this.clFamily = clFamily;
    this.clGroupProfile = clGroupProfile;
    this.clLevel = clLevel;
    this.clPost = clPost;
    this.clProfile = clProfile;
    this.clSign = clSign;
    this.flProfiles = flProfiles;
    this.groupAlbum = groupAlbum;
    this.groupAuth = groupAuth;
    this.groupFamily = groupFamily;
    this.groupPost = groupPost;
    this.groupSign = groupSign;
    this.ivAuthMp = ivAuthMp;
    this.ivAuthRn = ivAuthRn;
    this.ivAuthRp = ivAuthRp;
    this.ivCharm = ivCharm;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.ivLevelTag = ivLevelTag;
    this.ivProfileRight = ivProfileRight;
    this.ivRich = ivRich;
    this.llAuthMp = llAuthMp;
    this.llAuthRn = llAuthRn;
    this.llAuthRp = llAuthRp;
    this.llCharmLevel = llCharmLevel;
    this.llRichLevel = llRichLevel;
    this.rvAlbum = rvAlbum;
    this.rvPost = rvPost;
    this.tvAuthMp = tvAuthMp;
    this.tvAuthRn = tvAuthRn;
    this.tvAuthRp = tvAuthRp;
    this.tvFamilyName = tvFamilyName;
    this.tvGroupProfile = tvGroupProfile;
    this.tvMemberNum = tvMemberNum;
    this.tvProfileNick = tvProfileNick;
    this.tvProfileTips = tvProfileTips;
    this.tvSign = tvSign;
    this.vDividerAlbum = vDividerAlbum;
    this.vDividerAuth = vDividerAuth;
    this.vDividerFamily = vDividerFamily;
    this.vDividerPost = vDividerPost;
    this.vDividerProfile = vDividerProfile;
    this.vDividerSign = vDividerSign;
  }

  /**
   * Uses the process-wide default component; with attachToRoot true the new tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static UserLayoutUserinfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_layout_userinfo_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserLayoutUserinfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_layout_userinfo_content and returns the binding for
    // the new root; the explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<UserLayoutUserinfoContentBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_content, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false, so the result has no parent and no
   * parent-derived layout parameters.
   */
  @NonNull
  public static UserLayoutUserinfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_layout_userinfo_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserLayoutUserinfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the root view's layout parameters are left for the caller to set
    // when it adds the view.
    return ViewDataBinding.<UserLayoutUserinfoContentBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_content, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, since the cast in the
   * overload below assumes that layout.
   */
  public static UserLayoutUserinfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserLayoutUserinfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the default-component
    // overload above ends here too.
    return (UserLayoutUserinfoContentBinding)bind(component, view, R.layout.user_layout_userinfo_content);
  }
}
