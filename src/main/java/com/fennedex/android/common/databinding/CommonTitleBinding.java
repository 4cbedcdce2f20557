/*
 * Declares the typed holder for the common_title layout: a FrameLayout, three ImageViews and two
 * TextViews, exposed as public final fields. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those give
 * R.layout.common_title to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views
 * reach the fields only through the protected constructor, which a subclass calls.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_title. Each public field is a view with an id in that layout.
 */
public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackWhite;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * imageBack and imageBackWhite are separate views: the shown subclass passes slots 2 and 3 for
   * them, and slot 6 for iconRight, which comes second here by name order.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBack, ImageView iconRight, ImageView imageBack, ImageView imageBackWhite, TextView tvCommonTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.iconRight = iconRight;
    this.imageBack = imageBack;
    this.imageBackWhite = imageBackWhite;
    this.tvCommonTitle = tvCommonTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; nothing here checks how they combine.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A fixed null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from common_title.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
