/*
 * Exposes the map picker layout's search box, map view, point-of-interest list and title bar as
 * final fields. The static inflate and bind methods load or attach activity_map_picker through
 * ViewDataBinding and cast the result to this type. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take one explicitly.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.oneonone.ui.R;

public abstract class ActivityMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final CommonTitleBar title;

  /**
   * Stores each view unchanged in its matching public field after the base class records the root
   * and local field count.
   */
  protected ActivityMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, MapView mapView, RecyclerView poiList, CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.mapView = mapView;
    this.poiList = poiList;
    this.title = title;
  }

  /**
   * With a non-null root, layout params come from it even when attachToRoot is false.
   */
  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so XML layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, null, false, component);
  }

  /**
   * The view must be the root of an activity_map_picker layout for the cast to succeed.
   */
  @NonNull
  public static ActivityMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can pick the binding that matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapPickerBinding)bind(component, view, R.layout.activity_map_picker);
  }
}
