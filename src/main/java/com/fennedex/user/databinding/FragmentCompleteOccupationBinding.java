/*
 * Declares the view handles for the fragment_complete_occupation layout and the static ways to get
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, using DataBindingUtil's default component when none is passed. The bind overloads wrap a
 * view that was already inflated. FragmentCompleteOccupationBindingImpl fills the public fields
 * once through the protected constructor, and they never change afterwards.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.fragment_complete_occupation.
 */
public abstract class FragmentCompleteOccupationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgRight;

  /**
   * Nothing here sets an adapter or layout manager on the list; callers attach them after
   * inflating.
   */
  @NonNull
  public final RecyclerView rvOccupation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOccupationAction;


  /**
   * Keep this parameter order in step with the casts in FragmentCompleteOccupationBindingImpl,
   * which pass bindings[2], [3], [4] and [1]. tvNext and tvOccupationAction are both TextViews, so
   * swapping them would still compile but bind the wrong views.
   */
  protected FragmentCompleteOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight,
      RecyclerView rvOccupation,
      TextView tvNext,
      TextView tvOccupationAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.rvOccupation = rvOccupation;
    this.tvNext = tvNext;
    this.tvOccupationAction = tvOccupationAction;
  }

  @NonNull
  public static FragmentCompleteOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_occupation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteOccupationBinding>inflateInternal(inflater, R.layout.fragment_complete_occupation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_occupation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteOccupationBinding>inflateInternal(inflater, R.layout.fragment_complete_occupation, null, false, component);
  }

  public static FragmentCompleteOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCompleteOccupationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (FragmentCompleteOccupationBinding)bind(component, view, R.layout.fragment_complete_occupation);
  }
}
