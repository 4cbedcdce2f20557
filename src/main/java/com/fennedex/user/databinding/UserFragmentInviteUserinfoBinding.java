/*
 * Gives typed access to the two views of the user_fragment_invite_userinfo layout, a
 * SmartRefreshLayout and a RecyclerView, and provides the static ways to create that access. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with this layout's id. The
 * overloads that take no component pass DataBindingUtil's default component, so they behave like
 * the matching DataBindingUtil calls. The concrete subclass looks the views up and fills the
 * fields through the protected constructor, so callers get instances only from these factories or
 * from DataBindingUtil.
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
 * Base binding for R.layout.user_fragment_invite_userinfo.
 */
public abstract class UserFragmentInviteUserinfoBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so it points at the same refresh container for the
   * whole life of this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserList;


  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because it
   * observes nothing.
   */
  protected UserFragmentInviteUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUserList = rvUserList;
  }

  @NonNull
  public static UserFragmentInviteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_invite_userinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentInviteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view even when attachToRoot is false; with true,
    // the new tree is also added to root.
    return ViewDataBinding.<UserFragmentInviteUserinfoBinding>inflateInternal(inflater, R.layout.user_fragment_invite_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentInviteUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_invite_userinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentInviteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until the caller
    // adds it to a parent.
    return ViewDataBinding.<UserFragmentInviteUserinfoBinding>inflateInternal(inflater, R.layout.user_fragment_invite_userinfo, null, false, component);
  }

  public static UserFragmentInviteUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentInviteUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout; the layout id is passed so
    // ViewDataBinding can build the matching binding type.
    return (UserFragmentInviteUserinfoBinding)bind(component, view, R.layout.user_fragment_invite_userinfo);
  }
}
