/*
 * Binds the currency-statement row layout and exposes four text views: name, creation time, delta
 * and balance. Row code writes values into them directly. Every inflate and bind overload reaches
 * the ViewDataBinding helpers with R.layout.item_currency_statement, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and
 * hands them to the protected constructor, which fixes them in final fields.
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
 * Base binding for R.layout.item_currency_statement.
 */
public abstract class ItemCurrencyStatementBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and never reassigned. The binding holds no data of its own
   * for these views, so callers supply all displayed text.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvName;


  /**
   * The four TextViews arrive in alphabetical field order: balance, create time, delta, name. They
   * share a type, so swapped arguments would still compile but misroute text.
   */
  protected ItemCurrencyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance,
      TextView tvCreateTime,
      TextView tvDelta,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvDelta = tvDelta;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the inflated row to root. With false, root only provides layout
   * parameters, which suits adapters that attach rows themselves.
   */
  @NonNull
  public static ItemCurrencyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_currency_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyStatementBinding>inflateInternal(inflater, R.layout.item_currency_statement, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ItemCurrencyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_currency_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyStatementBinding>inflateInternal(inflater, R.layout.item_currency_statement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static ItemCurrencyStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCurrencyStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrencyStatementBinding)bind(component, view, R.layout.item_currency_statement);
  }
}
