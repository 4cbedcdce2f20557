/*
 * Gives typed access to the views of the user_item_point_exchange_record layout: an icon ImageView
 * and three TextViews for amount, name and time. It also provides the static inflate and bind
 * entry points, each of which calls a ViewDataBinding helper with this layout's id and
 * DataBindingUtil's default component unless a component is given. A subclass fills the four final
 * fields through the protected constructor, in that constructor's parameter order.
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
 * Base binding for R.layout.user_item_point_exchange_record.
 */
public abstract class UserItemPointExchangeRecordBinding extends ViewDataBinding {

  /**
   * Icon for the record; this binding loads no image into it.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Amount text; this binding sets no text in any of the views, so the adapter fills them.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;


  /**
   * Parameters run ivIcon, tvAmount, tvName, tvTime; the three TextView arguments share a type, so
   * passing them in the wrong order would still compile and would swap the fields.
   */
  protected UserItemPointExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvAmount,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UserItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_point_exchange_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list items, passing the parent with attachToRoot false gives correct layout params and
    // leaves attaching to the RecyclerView.
    return ViewDataBinding.<UserItemPointExchangeRecordBinding>inflateInternal(inflater, R.layout.user_item_point_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_point_exchange_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<UserItemPointExchangeRecordBinding>inflateInternal(inflater, R.layout.user_item_point_exchange_record, null, false, component);
  }

  public static UserItemPointExchangeRecordBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserItemPointExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding built for view's layout is this type, which holds when
    // view is this layout's root.
    return (UserItemPointExchangeRecordBinding)bind(component, view, R.layout.user_item_point_exchange_record);
  }
}
