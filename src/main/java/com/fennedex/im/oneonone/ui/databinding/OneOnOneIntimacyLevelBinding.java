/*
 * Holds typed references to every view with an ID in the oneonone_activity_intimacy_level layout,
 * plus the static entry points that turn that layout into a binding instance. The inflate
 * overloads load the layout resource and bind it in one step through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that was already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies every view to the
 * constructor, so each field is set exactly once.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.mvvm.view.IntimacyProgressView;

/**
 * Abstract, so callers hold this type while the runtime creates the layout-specific subclass;
 * views are read through the public final fields.
 */
public abstract class OneOnOneIntimacyLevelBinding extends ViewDataBinding {
  /**
   * The view fields are in alphabetical order, which is also the constructor's parameter order, so
   * the subclass must pass the mapped views in exactly that sequence.
   */
  @NonNull
  public final ConstraintLayout clAchievement;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBenefit;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ImageView ivAchievementTitle;

  @NonNull
  public final CircleImageView ivAvatarMine;

  @NonNull
  public final CircleImageView ivAvatarOther;

  @NonNull
  public final ImageView ivBenefitTitle;

  @NonNull
  public final ImageView ivLevelTitle;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivLoveSmall;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final IntimacyProgressView vProgress;

  /**
   * The view arguments are positional and several share a type (four ConstraintLayouts, five plain
   * ImageViews), so two swapped arguments would still compile and silently point fields at the
   * wrong views. _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected OneOnOneIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAchievement, ConstraintLayout clAvatar, ConstraintLayout clBenefit,
      ConstraintLayout clLevel, ImageView ivAchievementTitle, CircleImageView ivAvatarMine,
      CircleImageView ivAvatarOther, ImageView ivBenefitTitle, ImageView ivLevelTitle,
      ImageView ivLove, ImageView ivLoveSmall, LinearLayout llAvatar, LinearLayout llTime,
      RecyclerView rvAchievement, RecyclerView rvBenefits, ScrollView svRoot, CommonTitleBar title,
      TextView tvDay, TextView tvLevelDesc, TextView tvTime, IntimacyProgressView vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAchievement = clAchievement;
    this.clAvatar = clAvatar;
    this.clBenefit = clBenefit;
    this.clLevel = clLevel;
    this.ivAchievementTitle = ivAchievementTitle;
    this.ivAvatarMine = ivAvatarMine;
    this.ivAvatarOther = ivAvatarOther;
    this.ivBenefitTitle = ivBenefitTitle;
    this.ivLevelTitle = ivLevelTitle;
    this.ivLove = ivLove;
    this.ivLoveSmall = ivLoveSmall;
    this.llAvatar = llAvatar;
    this.llTime = llTime;
    this.rvAchievement = rvAchievement;
    this.rvBenefits = rvBenefits;
    this.svRoot = svRoot;
    this.title = title;
    this.tvDay = tvDay;
    this.tvLevelDesc = tvLevelDesc;
    this.tvTime = tvTime;
    this.vProgress = vProgress;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as the default. With attachToRoot
   * false, root only supplies layout params to the inflated view.
   */
  @NonNull
  public static OneOnOneIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource under root and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static OneOnOneIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneOnOneIntimacyLevelBinding>inflateInternal(inflater, R.layout.oneonone_activity_intimacy_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static OneOnOneIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneOnOneIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneOnOneIntimacyLevelBinding>inflateInternal(inflater, R.layout.oneonone_activity_intimacy_level, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static OneOnOneIntimacyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneOnOneIntimacyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type, and it
    // holds only when the view was inflated from oneonone_activity_intimacy_level.
    return (OneOnOneIntimacyLevelBinding)bind(component, view, R.layout.oneonone_activity_intimacy_level);
  }
}
