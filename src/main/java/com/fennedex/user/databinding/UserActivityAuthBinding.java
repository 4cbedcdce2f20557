/*
 * Declares the recycler list, title bar and two text views of the auth layout, along with the
 * static entry points that inflate or attach it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that pass
 * R.layout.user_activity_auth to ViewDataBinding. The concrete binding then assigns the four final
 * fields once through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_auth.
 */
public abstract class UserActivityAuthBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;


  /**
   * Subclasses pass views found in the inflated tree in this order. The two TextView parameters,
   * tvHint and tvTips, would accept each other's view without error if swapped.
   */
  protected UserActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems,
      CommonTitleBar title,
      TextView tvHint,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.title = title;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
  }

  @NonNull
  public static UserActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_auth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAuthBinding>inflateInternal(inflater, R.layout.user_activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_auth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAuthBinding>inflateInternal(inflater, R.layout.user_activity_auth, null, false, component);
  }

  public static UserActivityAuthBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_activity_auth for the cast to hold.
    return (UserActivityAuthBinding)bind(component, view, R.layout.user_activity_auth);
  }
}
