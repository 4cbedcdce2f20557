/*
 * Gives typed final references to the views in activity_newer_guide, including a ViewPager and a
 * StepperIndicator, plus static inflate and bind methods. All of these methods route into
 * ViewDataBinding with that layout id. ViewDataBinding returns the concrete subclass that fills
 * the fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.fennedex.user.view.StepperIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_newer_guide.
 */
public abstract class NewerGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The field type is fixed as StepperIndicator, so the view with id stepper_indicator must be of
   * that class or the subclass's cast fails during construction.
   */
  @NonNull
  public final StepperIndicator stepperIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final ViewPager vpPager;


  /**
   * Parameter order is alphabetical by field name, and the subclass must pass each view in this
   * position.
   */
  protected NewerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideClose,
      RelativeLayout rlHeader,
      StepperIndicator stepperIndicator,
      TextView tvContent,
      TextView tvPrev,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideClose = ivGuideClose;
    this.rlHeader = rlHeader;
    this.stepperIndicator = stepperIndicator;
    this.tvContent = tvContent;
    this.tvPrev = tvPrev;
    this.vpPager = vpPager;
  }

  @NonNull
  public static NewerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newer_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewerGuideBinding>inflateInternal(inflater, R.layout.activity_newer_guide, root, attachToRoot, component);
  }

  @NonNull
  public static NewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newer_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached from any parent, and the caller attaches getRoot() itself.
    return ViewDataBinding.<NewerGuideBinding>inflateInternal(inflater, R.layout.activity_newer_guide, null, false, component);
  }

  public static NewerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view rather than inflating a new one, and the cast narrows
    // ViewDataBinding's general return type.
    return (NewerGuideBinding)bind(component, view, R.layout.activity_newer_guide);
  }
}
