/*
 * Collects the five views of the reward-rule dialog into final public fields: a title, a subtitle,
 * a rules RecyclerView, a button and a close image. All inflate and bind overloads resolve to
 * R.layout.common_dialog_reward_rule, through either inflateInternal or the base bind. Each
 * returns the subclass registered for that layout. The overloads without a component argument
 * fetch the default DataBindingComponent and then delegate to the deprecated ones.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_dialog_reward_rule. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, so tvTitle comes last although the subclass maps the title
   * to slot 2.
   */
  protected CommonDialogRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvRules, TextView tvBtn, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRules = rvRules;
    this.tvBtn = tvBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the process default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<CommonDialogRewardRuleBinding>inflateInternal(inflater, R.layout.common_dialog_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned without parent layout params.
    return ViewDataBinding.<CommonDialogRewardRuleBinding>inflateInternal(inflater, R.layout.common_dialog_reward_rule, null, false, component);
  }

  public static CommonDialogRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_dialog_reward_rule layout; the cast relies on the base
    // bind returning the subclass registered for that id.
    return (CommonDialogRewardRuleBinding)bind(component, view, R.layout.common_dialog_reward_rule);
  }
}
