/*
 * Declares the fields and static entry points for the hot topic dialog layout as a data binding: a
 * FrameLayout root, a RecyclerView list and an add label. Construction of the views is left to a
 * subclass; ChatUiDialogHotTopicBindingImpl here fills these fields. Callers get instances from
 * inflate or bind, which pass the layout id to the data binding library and use DataBindingUtil's
 * default component when none is supplied.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.chat.ui.R;

public abstract class ChatUiDialogHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Public so that subclasses can pass in the views they resolved; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public ChatUiDialogHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  /**
   * With no parent, the inflated root has no parent layout params.
   */
  @NonNull
  public static ChatUiDialogHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatUiDialogHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form; it forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUiDialogHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; component may
    // be null.
    return ViewDataBinding.<ChatUiDialogHotTopicBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatUiDialogHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ChatUiDialogHotTopicBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_hot_topic, null, false, component);
  }

  public static ChatUiDialogHotTopicBinding bind(@NonNull View view) {
    // Resolves the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUiDialogHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from chat_ui_dialog_hot_topic, whose id is
    // passed so the library can pick the matching binding.
    return (ChatUiDialogHotTopicBinding)bind(component, view, R.layout.chat_ui_dialog_hot_topic);
  }
}
