/*
 * Holds the close image, confirm text, content text and title text of user_dialog_invite_guide,
 * and provides static ways to inflate that layout or attach an inflated view. All inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * reach ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the four views and passes
 * them once to the protected constructor.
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
 * Base binding for R.layout.user_dialog_invite_guide.
 */
public abstract class UserDialogInviteGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;


  /**
   * Parameters follow field-name order. _localFieldCount tells the ViewDataBinding base how many
   * observable fields the subclass tracks.
   */
  protected UserDialogInviteGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserDialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards the other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, a non-null root is used only for
    // the top view's layout parameters.
    return ViewDataBinding.<UserDialogInviteGuideBinding>inflateInternal(inflater, R.layout.user_dialog_invite_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always returns a detached tree, using a null root and attachToRoot false.
    return ViewDataBinding.<UserDialogInviteGuideBinding>inflateInternal(inflater, R.layout.user_dialog_invite_guide, null, false, component);
  }

  public static UserDialogInviteGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDialogInviteGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from user_dialog_invite_guide.
    return (UserDialogInviteGuideBinding)bind(component, view, R.layout.user_dialog_invite_guide);
  }
}
