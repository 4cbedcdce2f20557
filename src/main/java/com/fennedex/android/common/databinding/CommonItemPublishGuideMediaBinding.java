/*
 * Gives typed access to the three ImageView children of the common_item_publish_guide_media
 * layout: an image, a play icon and a remove icon. A caller either inflates the layout through a
 * static inflate method or calls bind on a tree already inflated from it. Both paths go through
 * ViewDataBinding with the layout id. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, so they point at the
 * same views for the binding's life.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_item_publish_guide_media. Each public field is a view with an id in that layout.
 */
public abstract class CommonItemPublishGuideMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRemove;

  /**
   * The subclass passes the three views in field order ivImg, ivPlay, ivRemove, after casting them
   * from the mapped slots.
   */
  protected CommonItemPublishGuideMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivPlay, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public static CommonItemPublishGuideMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonItemPublishGuideMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemPublishGuideMediaBinding>inflateInternal(inflater, R.layout.common_item_publish_guide_media, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemPublishGuideMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonItemPublishGuideMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached and its layout_* attributes are not
    // resolved against a parent.
    return ViewDataBinding.<CommonItemPublishGuideMediaBinding>inflateInternal(inflater, R.layout.common_item_publish_guide_media, null, false, component);
  }

  public static CommonItemPublishGuideMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonItemPublishGuideMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a common_dialog_publish tree inflated from
    // common_item_publish_guide_media, because the binding class is chosen by this layout id
    // before the cast.
    return (CommonItemPublishGuideMediaBinding)bind(component, view, R.layout.common_item_publish_guide_media);
  }
}
