/*
 * Declares the title bar and rules text of the appeal-rules layout as public fields, plus one
 * bindable AppealRulesViewModel variable. setViewModel is left to a subclass, and getViewModel
 * reads the protected field back. The static inflate and bind overloads all pass
 * R.layout.activity_appeal_rules to ViewDataBinding, and the shorter forms use DataBindingUtil's
 * default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.appeal.mvvm.AppealRulesViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_appeal_rules.
 */
public abstract class ActivityAppealRulesBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvRules;


  @Bindable
  protected AppealRulesViewModel mViewModel;

  /**
   * Only the two views are passed in; the view model is not a constructor argument and has to be
   * supplied later through setViewModel.
   */
  protected ActivityAppealRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvRules = tvRules;
  }

  /**
   * Subclasses decide how the view model is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable AppealRulesViewModel viewModel);

  @Nullable
  public AppealRulesViewModel getViewModel() {
    // Returns the field as it stands, so a call made before setViewModel gets null.
    return mViewModel;
  }

  @NonNull
  public static ActivityAppealRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appeal_rules under root and returns its binding
    // cast to this type.
    return ViewDataBinding.<ActivityAppealRulesBinding>inflateInternal(inflater, R.layout.activity_appeal_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealRulesBinding>inflateInternal(inflater, R.layout.activity_appeal_rules, null, false, component);
  }

  public static ActivityAppealRulesBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppealRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The appeal-rules layout id selects which binding is built for the view, and the result is
    // cast to this type.
    return (ActivityAppealRulesBinding)bind(component, view, R.layout.activity_appeal_rules);
  }
}
