/*
 * Holds typed references to the six id'd views of the report-other layout. These are a back
 * ImageView, a content EditText, a sortable nine-photo grid, a header RelativeLayout, a number
 * TextView and a submit TextView. Callers get a binding through the static methods rather than the
 * constructor. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.discover_activity_report_other, either under a
 * given parent or detached. bind routes an existing view through ViewDataBinding.bind for that
 * layout.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public abstract class DiscoverActivityReportOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.EditText editContent;

  @NonNull
  public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoGridView;

  @NonNull
  public final android.widget.RelativeLayout rlHeader;

  @NonNull
  public final android.widget.TextView textNum;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The view parameters follow the alphabetical order of their ids, and every field is final and
   * set only here. A subclass must pass views in this order for each field to get the right type.
   */
  protected DiscoverActivityReportOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.EditText editContent, cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoGridView, android.widget.RelativeLayout rlHeader, android.widget.TextView textNum, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editContent = editContent;
    this.photoGridView = photoGridView;
    this.rlHeader = rlHeader;
    this.textNum = textNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DiscoverActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityReportOtherBinding>inflateInternal(inflater, R.layout.discover_activity_report_other, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to
    // anything yet.
    return ViewDataBinding.<DiscoverActivityReportOtherBinding>inflateInternal(inflater, R.layout.discover_activity_report_other, null, false, component);
  }

  public static DiscoverActivityReportOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityReportOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from discover_activity_report_other, so
    // that the mapper returns a binding of this type.
    return (DiscoverActivityReportOtherBinding)bind(component, view, R.layout.discover_activity_report_other);
  }
}

