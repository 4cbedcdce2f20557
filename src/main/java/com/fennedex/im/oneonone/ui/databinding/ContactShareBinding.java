/*
 * Declares the typed view fields, the title bar and the container frame, of the
 * oneonone_activity_contact_share layout, together with the static ways to obtain a binding for
 * it. Every inflate passes this layout id to inflateInternal. bind hands an existing view to the
 * data binding mapper, which checks the root's layout tag and builds ContactShareBindingImpl.
 * Callers get this abstract type back.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.oneonone.ui.R;

public abstract class ContactShareBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final FrameLayout flContainer;

  protected ContactShareBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar title, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactShareBinding>inflateInternal(inflater, R.layout.oneonone_activity_contact_share, root, attachToRoot, component);
  }

  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied against any container,
    // and the view is not attached.
    return ViewDataBinding.<ContactShareBinding>inflateInternal(inflater, R.layout.oneonone_activity_contact_share, null, false, component);
  }

  public static ContactShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's root tag does not name this layout, because the mapper's tag check
    // rejects it.
    return (ContactShareBinding)bind(component, view, R.layout.oneonone_activity_contact_share);
  }
}
