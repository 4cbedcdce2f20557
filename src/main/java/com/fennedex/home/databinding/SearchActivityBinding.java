/*
 * Typed holder for the fourteen id-bearing views of home_activity_search, with static factories
 * that inflate that layout or bind to a view already inflated from it. Factories without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.home_activity_search. Fields are public final and set exactly once, by the protected
 * constructor that a subclass calls after locating the views.
 */
package com.fennedex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.home.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Typed view holder for home_activity_search.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlGenderFemale;

  @NonNull
  public final RelativeLayout rlGenderMale;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters arrive in the alphabetical order of the field names, not in layout order, and are
   * stored one to one; a subclass must pass them in exactly this sequence, because several share a
   * type and a swap would still compile.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FrameLayout flBack,
      ImageView ivGenderFemale,
      ImageView ivGenderMale,
      RangeSlider rangeSlider,
      RelativeLayout rlComplete,
      RelativeLayout rlGenderFemale,
      RelativeLayout rlGenderMale,
      RelativeLayout rlHeader,
      RelativeLayout rlReset,
      TextView tvAgeRange,
      TextView tvFemale,
      TextView tvMale,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.rangeSlider = rangeSlider;
    this.rlComplete = rlComplete;
    this.rlGenderFemale = rlGenderFemale;
    this.rlGenderMale = rlGenderMale;
    this.rlHeader = rlHeader;
    this.rlReset = rlReset;
    this.tvAgeRange = tvAgeRange;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component convenience; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_activity_search under root and returns the subclass resolved for that
    // id; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root is created detached and without container layout params.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_activity_search inflation.
    return (SearchActivityBinding)bind(component, view, R.layout.home_activity_search);
  }
}
