/*
 * Exposes the views of fragment_complete_income (an income action text view, an image named
 * imgRight and a next text view), with static factories that inflate that layout or bind an
 * existing root. All factories route into a ViewDataBinding helper keyed by
 * R.layout.fragment_complete_income. That helper creates the concrete subclass, which fills these
 * final fields once through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.fragment_complete_income.
 */
public abstract class FragmentCompleteIncomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvIncomeAction;

  @NonNull
  public final TextView tvNext;


  /**
   * The order is imgRight, tvIncomeAction, tvNext. Both TextViews share a type, so a swapped
   * argument would compile and misassign the fields without any error.
   */
  protected FragmentCompleteIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight,
      TextView tvIncomeAction,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.tvIncomeAction = tvIncomeAction;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentCompleteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot is ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_income, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteIncomeBinding>inflateInternal(inflater, R.layout.fragment_complete_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_income, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteIncomeBinding>inflateInternal(inflater, R.layout.fragment_complete_income, null, false, component);
  }

  public static FragmentCompleteIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCompleteIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_complete_income; the result of ViewDataBinding.bind is
    // cast to this type.
    return (FragmentCompleteIncomeBinding)bind(component, view, R.layout.fragment_complete_income);
  }
}
