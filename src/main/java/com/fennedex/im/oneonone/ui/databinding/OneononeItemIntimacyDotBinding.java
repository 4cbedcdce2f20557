/*
 * Wraps a layout made of a single view, whose root doubles as vDot; bind needs no lookup, no cast
 * and no particular view type.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennedex.im.oneonone.ui.R;

public final class OneononeItemIntimacyDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vDot;

  private OneononeItemIntimacyDotBinding(@NonNull View rootView, @NonNull View vDot) {
    this.rootView = rootView;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeItemIntimacyDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneononeItemIntimacyDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oneonone_item_intimacy_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeItemIntimacyDotBinding bind(@NonNull View rootView) {
    // The only check: a null root throws a NullPointerException naming rootView before a holder is
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup; vDot is the root itself, so both fields refer to one object.
    View vDot = rootView;

    return new OneononeItemIntimacyDotBinding(rootView, vDot);
  }
}
