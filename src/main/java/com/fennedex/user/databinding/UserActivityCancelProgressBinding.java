/*
 * Abstract binding for the cancel-progress layout. It holds final references to a countdown view
 * and to the cancel, confirm and tips text views. A subclass constructor fills these fields once,
 * from views it has already found. The static inflate overloads build
 * R.layout.user_activity_cancel_progress, attached or detached, and bind wraps an existing view.
 * Each overload without a component forwards with DataBindingUtil's default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.iwgang.countdownview.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_cancel_progress.
 */
public abstract class UserActivityCancelProgressBinding extends ViewDataBinding {

  /**
   * The type comes from the cn.iwgang.countdownview library, so the layout must declare that same
   * class at this id for the subclass cast to succeed.
   */
  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;


  /**
   * The views are passed in alphabetical field order, cvCountdownView first and tvTips last. This
   * constructor is the only place the final fields are written.
   */
  protected UserActivityCancelProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvCountdownView,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountdownView = cvCountdownView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static UserActivityCancelProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_cancel_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCancelProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass for this layout id, and that subclass is what
    // fills the fields.
    return ViewDataBinding.<UserActivityCancelProgressBinding>inflateInternal(inflater, R.layout.user_activity_cancel_progress, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCancelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_cancel_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCancelProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached tree whose layout parameters come from the layout file
    // alone.
    return ViewDataBinding.<UserActivityCancelProgressBinding>inflateInternal(inflater, R.layout.user_activity_cancel_progress, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component.
   */
  public static UserActivityCancelProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityCancelProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. A view inflated from a different layout fails the
    // cast.
    return (UserActivityCancelProgressBinding)bind(component, view, R.layout.user_activity_cancel_progress);
  }
}
