/*
 * Holds typed references to the six views of the user_item_daily_quest layout, each fixed once by
 * the protected constructor, and offers static ways to obtain them. The inflate overloads create a
 * new tree from the layout, while bind wraps a tree that already exists. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public abstract class UserItemDailyQuestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. The six views arrive
   * already located and are stored unchanged.
   */
  protected UserItemDailyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlItem, TextView tvButton, TextView tvContent,
      TextView tvRewardDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the returned tree stays
   * detached.
   */
  @NonNull
  public static UserItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so user_item_daily_quest must map to this binding
    // class.
    return ViewDataBinding.<UserItemDailyQuestBinding>inflateInternal(inflater, R.layout.user_item_daily_quest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, ending in inflateInternal with null and false.
   */
  @NonNull
  public static UserItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemDailyQuestBinding>inflateInternal(inflater, R.layout.user_item_daily_quest, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a user_item_daily_quest tree.
   */
  public static UserItemDailyQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemDailyQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (UserItemDailyQuestBinding)bind(component, view, R.layout.user_item_daily_quest);
  }
}
