/*
 * Gives typed access to the views of the user_item_image_video layout, a RoundCornerImageView and
 * an ImageView named ivPlay, and supplies the static inflate and bind entry points. Each overload
 * calls a ViewDataBinding helper with this layout's id. The versions without a component use
 * DataBindingUtil's default component. A subclass supplies both views through the protected
 * constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_item_image_video.
 */
public abstract class UserItemImageVideoBinding extends ViewDataBinding {

  /**
   * Rounded-corner image view; this binding never loads an image into it, so the caller must.
   */
  @NonNull
  public final RoundCornerImageView ivImage;

  /**
   * Shown alongside ivImage; this binding never changes its visibility, so the caller controls it.
   */
  @NonNull
  public final ImageView ivPlay;


  /**
   * Receives views a subclass has already located, and passes the local field count on to
   * ViewDataBinding.
   */
  protected UserItemImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivImage,
      ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static UserItemImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_image_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserItemImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // In lists, callers usually pass the parent with attachToRoot false, so the item gets the
    // parent's layout params without being added yet.
    return ViewDataBinding.<UserItemImageVideoBinding>inflateInternal(inflater, R.layout.user_item_image_video, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_image_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserItemImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no container layout params.
    return ViewDataBinding.<UserItemImageVideoBinding>inflateInternal(inflater, R.layout.user_item_image_video, null, false, component);
  }

  public static UserItemImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserItemImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, or the cast fails.
    return (UserItemImageVideoBinding)bind(component, view, R.layout.user_item_image_video);
  }
}
