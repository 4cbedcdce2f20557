/*
 * Declares the typed view fields for the unreplied-message screen on top of ViewDataBinding: a
 * title bar, top and bottom containers, a body with a RecentMessageView, and empty and error
 * texts. Every static inflate and bind overload resolves to layout activity_unreplied_msg. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take it explicitly. A subclass fills the fields from mapped view slots.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.view.RecentMessageView;

public abstract class UnRepliedMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecentMessageView recentMessageView;

  @NonNull
  public final CommonTitleBar title;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass in
   * this package passes 0.
   */
  protected UnRepliedMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, FrameLayout bodyTopLayout, FrameLayout bottomLayout,
      LinearLayout emptyLayout, TextView emptyTv, TextView errorTv,
      RecentMessageView recentMessageView, CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.recentMessageView = recentMessageView;
    this.title = title;
  }

  @NonNull
  public static UnRepliedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload alone names the layout
    // for parented inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRepliedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_unreplied_msg under root, attaching only if attachToRoot
    // is true, and returns the binding typed by the explicit argument.
    return ViewDataBinding.<UnRepliedMsgBinding>inflateInternal(inflater, R.layout.activity_unreplied_msg, root, attachToRoot, component);
  }

  @NonNull
  public static UnRepliedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRepliedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a root means the result is detached and its root gets no parent-derived
    // layout params.
    return ViewDataBinding.<UnRepliedMsgBinding>inflateInternal(inflater, R.layout.activity_unreplied_msg, null, false, component);
  }

  public static UnRepliedMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnRepliedMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_unreplied_msg, whose ID is passed to
    // ViewDataBinding.bind.
    return (UnRepliedMsgBinding)bind(component, view, R.layout.activity_unreplied_msg);
  }
}
