/*
 * Gives typed access to the 23 views of the common_dialog_team_member_profile layout, exposed as
 * public final fields set once by the protected constructor. The generated subclass calls that
 * constructor with views collected from the inflated tree. The static inflate and bind methods
 * pass this layout's resource id to ViewDataBinding's inflateInternal or bind and cast the result.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. No variables are declared, so callers set the view contents directly through
 * the fields.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;

public abstract class MemberProfileDialogBinding extends ViewDataBinding {
  /**
   * The declared type is plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View anchorPoint;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView menuKick;

  @NonNull
  public final TextView menuMute;

  @NonNull
  public final TextView menuProfile;

  @NonNull
  public final TextView menuReport;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  /**
   * This field uses the project's DrawableTextView type rather than TextView, so callers can use
   * that class's own members.
   */
  @NonNull
  public final DrawableTextView tvGenderAge;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View vCardBg;

  @NonNull
  public final View vMenuMask;

  @NonNull
  public final View vOutsideMask;

  /**
   * The subclass passes the views in exactly this order. Two arguments of the same type in swapped
   * positions would compile but fill the wrong fields.
   */
  protected MemberProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorPoint, ConstraintLayout clAvatar, ConstraintLayout clRoot, View divider,
      CircleImageView ivAvatar, ImageView ivMore, LinearLayout llBottomAction, LinearLayout llMenu,
      TextView menuKick, TextView menuMute, TextView menuProfile, TextView menuReport, TextView tvAt,
      TextView tvChat, TextView tvFollow, DrawableTextView tvGenderAge, TextView tvGift,
      TextView tvId, TextView tvNick, TextView tvSignature, View vCardBg, View vMenuMask,
      View vOutsideMask) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorPoint = anchorPoint;
    this.clAvatar = clAvatar;
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llBottomAction = llBottomAction;
    this.llMenu = llMenu;
    this.menuKick = menuKick;
    this.menuMute = menuMute;
    this.menuProfile = menuProfile;
    this.menuReport = menuReport;
    this.tvAt = tvAt;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvGenderAge = tvGenderAge;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvSignature = tvSignature;
    this.vCardBg = vCardBg;
    this.vMenuMask = vMenuMask;
    this.vOutsideMask = vOutsideMask;
  }

  @NonNull
  public static MemberProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MemberProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MemberProfileDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_member_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MemberProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MemberProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and is not attached.
    return ViewDataBinding.<MemberProfileDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_member_profile, null, false, component);
  }

  public static MemberProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MemberProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from this layout resource, cast to this type.
    return (MemberProfileDialogBinding)bind(component, view, R.layout.common_dialog_team_member_profile);
  }
}
