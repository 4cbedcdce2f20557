/*
 * Declares the typed holder for the common_publish_progress_view layout, with a
 * RoundCornerImageView, a ProgressBar, a TextView and two ImageViews as public final fields.
 * inflate builds a fresh tree from R.layout.common_publish_progress_view through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * Each non-deprecated overload only adds DataBindingUtil.getDefaultComponent() before forwarding.
 * The view references are assigned once by the protected constructor, which a subclass calls with
 * views it has already located.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_publish_progress_view. Each public field is a view with an id in that layout.
 */
public abstract class CommonPublishProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView avatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ImageView publishClose;

  @NonNull
  public final ImageView publishRetry;

  /**
   * Views arrive in field-name order, which differs from slot order: the shown subclass passes
   * slots 1, 3, 2, 5 and 4.
   */
  protected CommonPublishProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView avatar, ProgressBar progress, TextView progressMessage, ImageView publishClose, ImageView publishRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.publishClose = publishClose;
    this.publishRetry = publishRetry;
  }

  @NonNull
  public static CommonPublishProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonPublishProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree detached, though root still supplies layout parameters
    // when it is not null.
    return ViewDataBinding.<CommonPublishProgressViewBinding>inflateInternal(inflater, R.layout.common_publish_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonPublishProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned tree is detached.
    return ViewDataBinding.<CommonPublishProgressViewBinding>inflateInternal(inflater, R.layout.common_publish_progress_view, null, false, component);
  }

  public static CommonPublishProgressViewBinding bind(@NonNull View view) {
    // Use when the view tree already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonPublishProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPublishProgressViewBinding)bind(component, view, R.layout.common_publish_progress_view);
  }
}
