/*
 * Gives typed access to the title bar and the tvOk TextView of the user_activity_verify_face
 * layout. The inflate overloads inflate that layout and build the binding through
 * ViewDataBinding's internal factory, while bind wraps a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

/**
 * Abstract, so a subclass maps the two views and passes them to the constructor.
 */
public abstract class VerifyFaceBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvOk;

  protected VerifyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvOk = tvOk;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VerifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_verify_face, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VerifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_activity_verify_face and returns the binding for its root.
    return ViewDataBinding.<VerifyFaceBinding>inflateInternal(inflater, R.layout.user_activity_verify_face, root, attachToRoot, component);
  }

  /**
   * Gives a binding with no parent, the same as passing null and false.
   */
  @NonNull
  public static VerifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_verify_face, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VerifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyFaceBinding>inflateInternal(inflater, R.layout.user_activity_verify_face, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from user_activity_verify_face.
   */
  public static VerifyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VerifyFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for this layout id, which holds only for a view from
    // this layout.
    return (VerifyFaceBinding)bind(component, view, R.layout.user_activity_verify_face);
  }
}
