/*
 * Holds the views of the signature-editing layout, one bindable UpdateSignatureActivity variable,
 * and the factories that inflate or attach the layout. The static inflate and bind overloads all
 * funnel into ViewDataBinding with R.layout.activity_update_signature and the default or given
 * component. The concrete subclass assigns the view fields through the constructor and implements
 * setActivity. getActivity returns whatever was last set, or null before any set.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.mine.UpdateSignatureActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_update_signature.
 */
public abstract class UpdateSignatureBinding extends ViewDataBinding {

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final CommonTitleBar title;


  @Bindable
  protected UpdateSignatureActivity mActivity;

  /**
   * The three views are stored once and stay tied to this inflated tree. _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected UpdateSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      TextView textNum,
      CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.textNum = textNum;
    this.title = title;
  }

  /**
   * UpdateSignatureBindingImpl stores the activity, sets its dirty bit, notifies BR.activity
   * listeners and requests a rebind.
   */
  public abstract void setActivity(@Nullable UpdateSignatureActivity activity);

  @Nullable
  public UpdateSignatureActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static UpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_signature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<UpdateSignatureBinding>inflateInternal(inflater, R.layout.activity_update_signature, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_signature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<UpdateSignatureBinding>inflateInternal(inflater, R.layout.activity_update_signature, null, false, component);
  }

  public static UpdateSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdateSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_update_signature for the cast to hold.
    return (UpdateSignatureBinding)bind(component, view, R.layout.activity_update_signature);
  }
}
