/*
 * Holds typed references to the views of the oneonone_activity_p2p_chat layout, including its
 * ConstraintLayout root, plus the static entry points that build a binding for it. The inflate
 * overloads inflate the layout and bind it through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view tree that was already inflated. Each overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 * Every field is set once, by the concrete subclass's call to the constructor.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.im.oneonone.ui.R;

/**
 * Abstract, so callers depend on this type while the runtime creates the layout-specific subclass
 * that fills the fields.
 */
public abstract class OneononeActivityP2pChatBinding extends ViewDataBinding {
  /**
   * The fields are listed alphabetically, matching the constructor's parameter order. llP2pRoot is
   * the layout's root view, and vContentMask is typed as a plain View.
   */
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clGuideLayer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuideClick;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RoundCornerImageView ivTitleUserAvatar;

  @NonNull
  public final RoundCornerImageView ivToolbarAvatarLeft;

  @NonNull
  public final RoundCornerImageView ivToolbarAvatarRight;

  @NonNull
  public final ImageView ivToolbarImageLoveIcon;

  @NonNull
  public final ConstraintLayout llP2pRoot;

  @NonNull
  public final LinearLayout llTitleTwoUserInfo;

  @NonNull
  public final LinearLayout llTitleUserInfo;

  @NonNull
  public final RelativeLayout rlToolbarLoveContainer;

  @NonNull
  public final TextView tvTitleUserName;

  @NonNull
  public final TextView tvToolbarImageLoveNumber;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View vContentMask;

  /**
   * All views are positional and several share a type: four ConstraintLayouts, five ImageViews,
   * three RoundCornerImageViews and three TextViews. Swapped arguments would compile yet bind
   * fields to the wrong views, so the subclass's order must track this list. _localFieldCount is 0
   * because no fields are observed.
   */
  protected OneononeActivityP2pChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chatContainer, ConstraintLayout clBack,
      ConstraintLayout clGuideLayer, ConstraintLayout clHeader, ImageView ivBack, ImageView ivBg,
      ImageView ivGuideClick, ImageView ivSetting, RoundCornerImageView ivTitleUserAvatar,
      RoundCornerImageView ivToolbarAvatarLeft, RoundCornerImageView ivToolbarAvatarRight,
      ImageView ivToolbarImageLoveIcon, ConstraintLayout llP2pRoot,
      LinearLayout llTitleTwoUserInfo, LinearLayout llTitleUserInfo,
      RelativeLayout rlToolbarLoveContainer, TextView tvTitleUserName,
      TextView tvToolbarImageLoveNumber, TextView tvUnread, View vContentMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.clBack = clBack;
    this.clGuideLayer = clGuideLayer;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivGuideClick = ivGuideClick;
    this.ivSetting = ivSetting;
    this.ivTitleUserAvatar = ivTitleUserAvatar;
    this.ivToolbarAvatarLeft = ivToolbarAvatarLeft;
    this.ivToolbarAvatarRight = ivToolbarAvatarRight;
    this.ivToolbarImageLoveIcon = ivToolbarImageLoveIcon;
    this.llP2pRoot = llP2pRoot;
    this.llTitleTwoUserInfo = llTitleTwoUserInfo;
    this.llTitleUserInfo = llTitleUserInfo;
    this.rlToolbarLoveContainer = rlToolbarLoveContainer;
    this.tvTitleUserName = tvTitleUserName;
    this.tvToolbarImageLoveNumber = tvToolbarImageLoveNumber;
    this.tvUnread = tvUnread;
    this.vContentMask = vContentMask;
  }

  /**
   * Uses the current default component. With attachToRoot false, root only provides layout params
   * for the inflated tree.
   */
  @NonNull
  public static OneononeActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the p2p chat layout under root and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static OneononeActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneononeActivityP2pChatBinding>inflateInternal(inflater, R.layout.oneonone_activity_p2p_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static OneononeActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the tree is detached when returned.
   */
  @NonNull
  @Deprecated
  public static OneononeActivityP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneononeActivityP2pChatBinding>inflateInternal(inflater, R.layout.oneonone_activity_p2p_chat, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static OneononeActivityP2pChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneononeActivityP2pChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type, and it
    // holds only for a view built from oneonone_activity_p2p_chat.
    return (OneononeActivityP2pChatBinding)bind(component, view, R.layout.oneonone_activity_p2p_chat);
  }
}
