package com.fennedex.android.login.xinyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.login.xinyu.R;

/**
 * Bindings for com.fennedex.android.login.xinyu.databinding.LoginEntranceBinding
 */
public abstract class LoginEntranceBinding extends ViewDataBinding {

    /**
     * Binding of the login_layout_mobile include. It is created together with this binding and is
     * never null.
     */
    @NonNull
    public final LoginLayoutMobileBinding lytContainer;

    /**
     * _localFieldCount is 1 here because the Impl observes lytContainer as local field 0.
     */
    protected LoginEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoginLayoutMobileBinding lytContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytContainer = lytContainer;
    }

    @NonNull
    public static LoginEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static LoginEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_activity_entrance. The class name does not follow the layout
        // file name.
        return ViewDataBinding.<LoginEntranceBinding>inflateInternal(inflater, R.layout.login_activity_entrance, root, attachToRoot, component);
    }

    @NonNull
    public static LoginEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static LoginEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginEntranceBinding>inflateInternal(inflater, R.layout.login_activity_entrance, null, false, component);
    }

    public static LoginEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LoginEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated login_activity_entrance, and the included
        // layout must be present to fill lytContainer.
        return (LoginEntranceBinding)bind(component, view, R.layout.login_activity_entrance);
    }
}
