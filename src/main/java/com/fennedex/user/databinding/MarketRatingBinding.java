/*
 * Exposes eight views of user_activity_market_rating_result, among them a CommonTitleBar, as final
 * typed fields, together with static inflate and bind entry points. Each entry point passes that
 * layout id to ViewDataBinding, which returns the concrete subclass that assigns the fields.
 * Callers then reach every view through its field.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_market_rating_result.
 */
public abstract class MarketRatingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDevicePhoto;

  @NonNull
  public final ImageView ivRatingPhoto;

  /**
   * Each RelativeLayout frame has a matching ImageView field, and the concrete subclass registers
   * frame and image ids separately, so both can be reached.
   */
  @NonNull
  public final RelativeLayout rlDevicePhoto;

  @NonNull
  public final RelativeLayout rlRatingPhoto;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceProcessContent;

  @NonNull
  public final TextView tvRatingProcessContent;


  /**
   * Parameters arrive in alphabetical order of the field names, not in the order the views appear
   * in the layout. A caller passing views by position must follow that order.
   */
  protected MarketRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevicePhoto,
      ImageView ivRatingPhoto,
      RelativeLayout rlDevicePhoto,
      RelativeLayout rlRatingPhoto,
      CommonTitleBar title,
      TextView tvConfirm,
      TextView tvDeviceProcessContent,
      TextView tvRatingProcessContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevicePhoto = ivDevicePhoto;
    this.ivRatingPhoto = ivRatingPhoto;
    this.rlDevicePhoto = rlDevicePhoto;
    this.rlRatingPhoto = rlRatingPhoto;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvDeviceProcessContent = tvDeviceProcessContent;
    this.tvRatingProcessContent = tvRatingProcessContent;
  }

  @NonNull
  public static MarketRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_market_rating_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MarketRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This form takes an explicit component, so different callers can inflate the same layout with
    // different binding components.
    return ViewDataBinding.<MarketRatingBinding>inflateInternal(inflater, R.layout.user_activity_market_rating_result, root, attachToRoot, component);
  }

  @NonNull
  public static MarketRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_market_rating_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MarketRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with root null and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<MarketRatingBinding>inflateInternal(inflater, R.layout.user_activity_market_rating_result, null, false, component);
  }

  public static MarketRatingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MarketRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build, and the cast narrows
    // its general return type.
    return (MarketRatingBinding)bind(component, view, R.layout.user_activity_market_rating_result);
  }
}
