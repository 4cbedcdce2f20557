/*
 * Holds typed references to the five id-bearing views of the user_dialog_withdraw_result layout:
 * one image and four text views. Callers get an instance either by inflating the layout, where the
 * overloads end in ViewDataBinding.inflateInternal, or by binding a view already inflated from it
 * through the inherited bind. Overloads that lack a component argument fill in
 * DataBindingUtil.getDefaultComponent. The fields are assigned once in the constructor and never
 * change.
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
 * Base binding for R.layout.user_dialog_withdraw_result.
 */
public abstract class UserDialogWithdrawResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;


  /**
   * The four TextView parameters are in alphabetical field order. A subclass that swaps two of
   * them still compiles but binds the wrong views.
   */
  protected UserDialogWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserDialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component may be null when no default has been set, and it is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_withdraw_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params; the inflated view is
    // not added to it.
    return ViewDataBinding.<UserDialogWithdrawResultBinding>inflateInternal(inflater, R.layout.user_dialog_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_withdraw_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout_ attributes have no parent
    // to apply to.
    return ViewDataBinding.<UserDialogWithdrawResultBinding>inflateInternal(inflater, R.layout.user_dialog_withdraw_result, null, false, component);
  }

  public static UserDialogWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDialogWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds instead of inflating. The cast throws ClassCastException if the looked-up binding is
    // some other type.
    return (UserDialogWithdrawResultBinding)bind(component, view, R.layout.user_dialog_withdraw_result);
  }
}
