/*
 * Exposes seven views of user_activity_daily_quest: a container ConstraintLayout, a banner image,
 * the title bar, and two pairs of TextView and RecyclerView, one pair named newbie and one named
 * daily. Creation goes through ViewDataBinding.inflateInternal with that layout id, and attachment
 * goes through ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no
 * component is passed. The protected constructor receives the views from the concrete subclass and
 * fixes them in final fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_daily_quest.
 */
public abstract class UserDailyQuestBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvNewbie;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvTypeDaily;

  @NonNull
  public final TextView tvTypeNewbie;


  /**
   * Views arrive in alphabetical field order, so rvDaily precedes rvNewbie even though the
   * subclass's slot order puts the newbie views first. The subclass passes 0 for _localFieldCount.
   */
  protected UserDailyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivBanner,
      RecyclerView rvDaily,
      RecyclerView rvNewbie,
      CommonTitleBar title,
      TextView tvTypeDaily,
      TextView tvTypeNewbie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivBanner = ivBanner;
    this.rvDaily = rvDaily;
    this.rvNewbie = rvNewbie;
    this.title = title;
    this.tvTypeDaily = tvTypeDaily;
    this.tvTypeNewbie = tvTypeNewbie;
  }

  @NonNull
  public static UserDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_daily_quest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout user_activity_daily_quest, not one named after this class. attachToRoot true
    // adds the tree to root.
    return ViewDataBinding.<UserDailyQuestBinding>inflateInternal(inflater, R.layout.user_activity_daily_quest, root, attachToRoot, component);
  }

  @NonNull
  public static UserDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_daily_quest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned tree is detached.
    return ViewDataBinding.<UserDailyQuestBinding>inflateInternal(inflater, R.layout.user_activity_daily_quest, null, false, component);
  }

  public static UserDailyQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDailyQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from user_activity_daily_quest.
    return (UserDailyQuestBinding)bind(component, view, R.layout.user_activity_daily_quest);
  }
}
