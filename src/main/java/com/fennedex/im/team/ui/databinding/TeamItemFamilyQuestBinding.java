/*
 * Declares the typed views of the family quest row: the root ConstraintLayout, a divider, and
 * title, reward and button text views. All inflate and bind overloads use
 * R.layout.team_item_family_daily_quest, not a layout named after the class. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public abstract class TeamItemFamilyQuestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * clRoot is the layout's root element itself, so it refers to the same view as getRoot on the
   * concrete binding.
   */
  protected TeamItemFamilyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View divider, TextView tvButton, TextView tvReward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider = divider;
    this.tvButton = tvButton;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeamItemFamilyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates team_item_family_daily_quest and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TeamItemFamilyQuestBinding>inflateInternal(inflater, R.layout.team_item_family_daily_quest, root, attachToRoot, component);
  }

  @NonNull
  public static TeamItemFamilyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent, for adapters that add it themselves.
    return ViewDataBinding.<TeamItemFamilyQuestBinding>inflateInternal(inflater, R.layout.team_item_family_daily_quest, null, false, component);
  }

  public static TeamItemFamilyQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamItemFamilyQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from team_item_family_daily_quest; a view from another
    // layout would not produce this binding type.
    return (TeamItemFamilyQuestBinding)bind(component, view, R.layout.team_item_family_daily_quest);
  }
}
