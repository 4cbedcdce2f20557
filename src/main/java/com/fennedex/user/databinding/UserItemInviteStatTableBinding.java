/*
 * Gives typed access to the five TextViews of the user_item_invite_stat_table layout: left and
 * right title/description pairs and a button-styled text. It also provides the static factories,
 * each of which passes this layout's id to a ViewDataBinding helper, using DataBindingUtil's
 * default component when none is given. The subclass must pass the views in the constructor's
 * parameter order, which is alphabetical by field name and not the order of the views in the
 * layout.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_item_invite_stat_table.
 */
public abstract class UserItemInviteStatTableBinding extends ViewDataBinding {

  /**
   * A TextView acting as a button; this binding sets no click listener, so the caller must.
   */
  @NonNull
  public final TextView tvButton;

  /**
   * Description text paired with tvLeftTitle.
   */
  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Description text paired with tvRightTitle.
   */
  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightTitle;


  /**
   * Parameters run tvButton, tvLeftDesc, tvLeftTitle, tvRightDesc, tvRightTitle; swapping two
   * arguments of the same TextView type would still compile and would silently cross-wire the
   * fields.
   */
  protected UserItemInviteStatTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvButton,
      TextView tvLeftDesc,
      TextView tvLeftTitle,
      TextView tvRightDesc,
      TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDesc = tvRightDesc;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static UserItemInviteStatTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_invite_stat_table, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserItemInviteStatTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<UserItemInviteStatTableBinding>inflateInternal(inflater, R.layout.user_item_invite_stat_table, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemInviteStatTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_invite_stat_table, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserItemInviteStatTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<UserItemInviteStatTableBinding>inflateInternal(inflater, R.layout.user_item_invite_stat_table, null, false, component);
  }

  public static UserItemInviteStatTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserItemInviteStatTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout.
    return (UserItemInviteStatTableBinding)bind(component, view, R.layout.user_item_invite_stat_table);
  }
}
