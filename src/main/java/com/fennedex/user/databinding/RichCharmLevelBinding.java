/*
 * Holds fourteen final references for the level layout: avatar and background images, a progress
 * bar, a level-up RecyclerView, the title bar and several text views. The subclass supplies every
 * reference once, in the parameter order below, and callers then read the fields directly instead
 * of searching the view tree. All static inflate and bind overloads lead to the library's
 * inflateInternal or bind with this layout's id. Where no component is given, they substitute the
 * default one.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_rich_charm_level.
 */
public abstract class RichCharmLevelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets neither an adapter nor a layout manager on rvLevelUp; it exposes only the view
   * reference.
   */
  @NonNull
  public final RecyclerView rvLevelUp;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueDesc;

  @NonNull
  public final TextView tvWhat;

  @NonNull
  public final TextView tvWhatTitle;


  /**
   * Parameters follow alphabetical field order, and the subclass must pass each view in exactly
   * this order. Most of them are TextViews, so a swap compiles and runs but shows text in the
   * wrong place.
   */
  protected RichCharmLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivLevelBg,
      ProgressBar progressBar,
      RecyclerView rvLevelUp,
      CommonTitleBar title,
      TextView tvCurrentLevel,
      TextView tvLevel,
      TextView tvLevelUpDesc,
      TextView tvName,
      TextView tvNextLevel,
      TextView tvValue,
      TextView tvValueDesc,
      TextView tvWhat,
      TextView tvWhatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevelBg = ivLevelBg;
    this.progressBar = progressBar;
    this.rvLevelUp = rvLevelUp;
    this.title = title;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel = tvLevel;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvValue = tvValue;
    this.tvValueDesc = tvValueDesc;
    this.tvWhat = tvWhat;
    this.tvWhatTitle = tvWhatTitle;
  }

  /**
   * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
   * params and the caller attaches the root.
   */
  @NonNull
  public static RichCharmLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_rich_charm_level, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RichCharmLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCharmLevelBinding>inflateInternal(inflater, R.layout.user_activity_rich_charm_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied until the root is
   * added to a container.
   */
  @NonNull
  public static RichCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_rich_charm_level, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RichCharmLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RichCharmLevelBinding>inflateInternal(inflater, R.layout.user_activity_rich_charm_level, null, false, component);
  }

  public static RichCharmLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RichCharmLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout, then narrows its
    // ViewDataBinding result to this type.
    return (RichCharmLevelBinding)bind(component, view, R.layout.user_activity_rich_charm_level);
  }
}
