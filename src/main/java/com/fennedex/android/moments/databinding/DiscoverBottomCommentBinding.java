/*
 * Typed handle for the bottom comment bar layout: the comment EditText, the KPSwitch panel layout
 * and the send TextView are public final fields, filled once by the subclass. inflate builds the
 * view tree and the binding from discover_bottom_comment, and bind wraps an existing root of that
 * layout. Each short overload just supplies DataBindingUtil's default component.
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

public abstract class DiscoverBottomCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtComment;

  @NonNull
  public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout trendsDetailPanel;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DiscoverBottomCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtComment, cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout trendsDetailPanel, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.trendsDetailPanel = trendsDetailPanel;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DiscoverBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates discover_bottom_comment under root, and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DiscoverBottomCommentBinding>inflateInternal(inflater, R.layout.discover_bottom_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscoverBottomCommentBinding>inflateInternal(inflater, R.layout.discover_bottom_comment, null, false, component);
  }

  public static DiscoverBottomCommentBinding bind(@NonNull View view) {
    // view must be the root of a discover_bottom_comment inflation, because the mapper is looked
    // up by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverBottomCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverBottomCommentBinding)bind(component, view, R.layout.discover_bottom_comment);
  }
}

