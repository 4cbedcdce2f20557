/*
 * Declares the ImageView and RecyclerView handles of the user_dialog_invite_bottom layout, plus
 * static factories that inflate it or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id. InviteBottomDialogBindingImpl then provides
 * both views through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_dialog_invite_bottom.
 */
public abstract class InviteBottomDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter or layout manager is set here; whoever owns the binding attaches them.
   */
  @NonNull
  public final RecyclerView rvChannel;


  /**
   * ivClose then rvChannel matches the subclass passing bindings[1] then bindings[2]. Their types
   * differ, so swapping the parameters here would fail to compile.
   */
  protected InviteBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvChannel = rvChannel;
  }

  @NonNull
  public static InviteBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InviteBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteBottomDialogBinding>inflateInternal(inflater, R.layout.user_dialog_invite_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static InviteBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InviteBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InviteBottomDialogBinding>inflateInternal(inflater, R.layout.user_dialog_invite_bottom, null, false, component);
  }

  public static InviteBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InviteBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Given the cast, this succeeds only for a view inflated from user_dialog_invite_bottom.
    return (InviteBottomDialogBinding)bind(component, view, R.layout.user_dialog_invite_bottom);
  }
}
