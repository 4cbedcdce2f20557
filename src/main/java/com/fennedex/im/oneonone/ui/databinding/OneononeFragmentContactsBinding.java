/*
 * Declares the data-binding holder for the contacts fragment layout, exposing its six child views
 * as final fields set once through the constructor. Every factory routes to ViewDataBinding.
 * inflate goes through inflateInternal with the contacts layout id, and bind goes through the base
 * bind with that same id, so the concrete holder comes from the data-binding library's mapping for
 * the layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.view.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OneononeFragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final Button goToChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLetterDialog;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the view
   * arguments are stored as given.
   */
  protected OneononeFragmentContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyContainer, Button goToChat,
      RecyclerView recyclerView, SideBar sideBar, SmartRefreshLayout smartRefreshLayout,
      TextView tvLetterDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.goToChat = goToChat;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLetterDialog = tvLetterDialog;
  }

  @NonNull
  public static OneononeFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form, which
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneononeFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneononeFragmentContactsBinding>inflateInternal(inflater, R.layout.oneonone_fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static OneononeFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneononeFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching inflate(inflater, null, false).
    return ViewDataBinding.<OneononeFragmentContactsBinding>inflateInternal(inflater, R.layout.oneonone_fragment_contacts, null, false, component);
  }

  @NonNull
  public static OneononeFragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneononeFragmentContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast assumes the view was
    // inflated from the contacts layout.
    return (OneononeFragmentContactsBinding)bind(component, view, R.layout.oneonone_fragment_contacts);
  }
}
