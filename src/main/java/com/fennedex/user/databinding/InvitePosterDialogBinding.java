/*
 * Declares the Banner, ImageView and RecyclerView handles of the user_dialog_invite_poster layout,
 * along with static factories that inflate that layout or bind a view already inflated from it.
 * Factories without a component hand DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal. InvitePosterDialogBindingImpl fills the
 * three fields once through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_dialog_invite_poster.
 */
public abstract class InvitePosterDialogBinding extends ViewDataBinding {

  /**
   * Banner comes from the com.youth.banner library; nothing here gives it an adapter or data.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChannel;


  /**
   * banner comes first even though its view sits in slot 2: the subclass passes bindings[2], [1],
   * [3] so the views line up with these parameters in order.
   */
  protected InvitePosterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivClose,
      RecyclerView rvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
    this.rvChannel = rvChannel;
  }

  @NonNull
  public static InvitePosterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_poster, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InvitePosterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvitePosterDialogBinding>inflateInternal(inflater, R.layout.user_dialog_invite_poster, root, attachToRoot, component);
  }

  @NonNull
  public static InvitePosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_invite_poster, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InvitePosterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InvitePosterDialogBinding>inflateInternal(inflater, R.layout.user_dialog_invite_poster, null, false, component);
  }

  public static InvitePosterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InvitePosterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from user_dialog_invite_poster.
    return (InvitePosterDialogBinding)bind(component, view, R.layout.user_dialog_invite_poster);
  }
}
