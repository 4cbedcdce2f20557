/*
 * Holds typed references to the eleven views of the team_activity_family_chat layout. These
 * include a background image with a content mask, a title bar, an apply area with its text, count
 * and right icon, a chat container frame, and a tip row with its count. clTeamRoot is the root
 * ConstraintLayout itself rather than a child. Instances come from the inflate overloads, which
 * create the tree, or from bind, which wraps an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor, such as
 * TeamFamilyChatBindingImpl, sets each final field once.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.team.ui.R;

public abstract class TeamFamilyChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clTeamRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAitTip;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAitCount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final View vContentMask;

  /**
   * Stores every view as the subclass passes it, in parameter order; swapping two arguments of the
   * same type, such as tvApply and tvApplyNum, would bind the wrong view with no error.
   */
  protected TeamFamilyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatContainer, ConstraintLayout clApply, ConstraintLayout clTeamRoot,
      ImageView ivBg, ImageView ivRight, LinearLayout llAitTip, CommonTitleBar title,
      TextView tvAitCount, TextView tvApply, TextView tvApplyNum, View vContentMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.clApply = clApply;
    this.clTeamRoot = clTeamRoot;
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.llAitTip = llAitTip;
    this.title = title;
    this.tvAitCount = tvAitCount;
    this.tvApply = tvApply;
    this.tvApplyNum = tvApplyNum;
    this.vContentMask = vContentMask;
  }

  @NonNull
  public static TeamFamilyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always the family chat tree; with a null root
    // nothing is attached regardless of attachToRoot.
    return ViewDataBinding.<TeamFamilyChatBinding>inflateInternal(inflater, R.layout.team_activity_family_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<TeamFamilyChatBinding>inflateInternal(inflater, R.layout.team_activity_family_chat, null, false, component);
  }

  public static TeamFamilyChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by this layout id and casts it, so view should be the root of
    // team_activity_family_chat.
    return (TeamFamilyChatBinding)bind(component, view, R.layout.team_activity_family_chat);
  }
}
