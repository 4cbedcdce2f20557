/*
 * Abstract binding for the withdraw product fragment layout, holding the refresh layout and the
 * product RecyclerView as public final fields set once at construction. All static inflate and
 * bind overloads lead to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.user_fragment_withdraw_product. DataBindingUtil's default component is used when the
 * caller passes none. The class name differs from the layout name it binds, so the resource id is
 * the link between them.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_fragment_withdraw_product.
 */
public abstract class WithdrawProductBinding extends ViewDataBinding {

  /**
   * Child view holding the refresh behaviour; the layout root is not exposed as a field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;


  /**
   * Views are stored as supplied by a concrete subclass, in this parameter order.
   */
  protected WithdrawProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static WithdrawProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_withdraw_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WithdrawProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the returned view is not added to root.
    return ViewDataBinding.<WithdrawProductBinding>inflateInternal(inflater, R.layout.user_fragment_withdraw_product, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_withdraw_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WithdrawProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<WithdrawProductBinding>inflateInternal(inflater, R.layout.user_fragment_withdraw_product, null, false, component);
  }

  public static WithdrawProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WithdrawProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_fragment_withdraw_product, since the cast assumes this binding
    // type.
    return (WithdrawProductBinding)bind(component, view, R.layout.user_fragment_withdraw_product);
  }
}
