/*
 * Declares the typed binding for the main activity layout. Three final fields hold the linear
 * content view, the navigation bar and the relative root. Static factories either inflate that
 * layout or bind a view that is already inflated. Each factory without a component argument
 * forwards to its deprecated counterpart with the default component, which hands the layout
 * resource to the ViewDataBinding base class to build the concrete binding.
 */
package com.fennedex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.main.R;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final EasyNavigationBar navigationBar;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The fields are set once here, from views the concrete subclass has already looked up.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainView, EasyNavigationBar navigationBar, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.navigationBar = navigationBar;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the base class which concrete binding to create for the view.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
