/*
 * Declares the view handles for the fragment_complete_signature layout, an EditText and a
 * TextView, plus static factories that inflate or bind that layout. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id. FragmentCompleteSignatureBindingImpl assigns
 * the fields once in the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.fragment_complete_signature.
 */
public abstract class FragmentCompleteSignatureBinding extends ViewDataBinding {

  /**
   * Holds whatever text the user types; nothing in this class reads or checks it.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvConfirm;


  /**
   * The order editContent then tvConfirm must match the casts of bindings[1] and bindings[2] in
   * FragmentCompleteSignatureBindingImpl.
   */
  protected FragmentCompleteSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentCompleteSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_signature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteSignatureBinding>inflateInternal(inflater, R.layout.fragment_complete_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_signature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteSignatureBinding>inflateInternal(inflater, R.layout.fragment_complete_signature, null, false, component);
  }

  public static FragmentCompleteSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCompleteSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (FragmentCompleteSignatureBinding)bind(component, view, R.layout.fragment_complete_signature);
  }
}
