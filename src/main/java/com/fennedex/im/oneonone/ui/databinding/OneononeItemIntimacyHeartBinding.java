/*
 * Binds the intimacy heart item: a FrameLayout root over a heart image and a level label. bind
 * looks up iv_heart and then tv_level and throws a NullPointerException naming the first one
 * missing; otherwise it casts the root and keeps the three views in final fields. Both inflate
 * overloads end in bind.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.oneonone.ui.R;

public final class OneononeItemIntimacyHeartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvLevel;

  private OneononeItemIntimacyHeartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeart, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeItemIntimacyHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneononeItemIntimacyHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward means the result always wraps the heart
    // root, not the parent.
    View root = inflater.inflate(R.layout.oneonone_item_intimacy_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeItemIntimacyHeartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      // tv_level is checked only after iv_heart is found, so with both missing, the message names
      // iv_heart.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new OneononeItemIntimacyHeartBinding((FrameLayout) rootView, ivHeart, tvLevel);
    }
    // Reached by either break, with id holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
