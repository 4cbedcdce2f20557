/*
 * Declares the binding type for the login_activity_mobile layout, whose one exposed member is the
 * binding of the included mobile form. Every static inflate and bind method routes into
 * ViewDataBinding with that layout id. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.login.xinyu.R;

public abstract class LoginMobileBinding extends ViewDataBinding {
    @NonNull
    public final LoginLayoutMobileBinding lytContainer;

    protected LoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoginLayoutMobileBinding lytContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytContainer = lytContainer;
    }

    @NonNull
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<LoginMobileBinding>inflateInternal(inflater, R.layout.login_activity_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root is created without a parent's layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<LoginMobileBinding>inflateInternal(inflater, R.layout.login_activity_mobile, null, false, component);
    }

    public static LoginMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // login_activity_mobile.
        return (LoginMobileBinding)bind(component, view, R.layout.login_activity_mobile);
    }
}
