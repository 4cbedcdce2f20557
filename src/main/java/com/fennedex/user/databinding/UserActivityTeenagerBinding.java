/*
 * Holds typed references to the title bar and three text views of the user_activity_teenager
 * layout; there are no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument use DataBindingUtil's default component. UserActivityTeenagerBindingImpl
 * creates the instance and supplies the views to the constructor.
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

public abstract class UserActivityTeenagerBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar title;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHint;

    /**
     * The subclass passes views in this parameter order, which differs from its array order. For
     * example, tvButton comes from slot 4 and tvHint from slot 2.
     */
    protected UserActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleBar title, TextView tvButton, TextView tvDesc, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
    }

    @NonNull
    public static UserActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<UserActivityTeenagerBinding>inflateInternal(inflater, R.layout.user_activity_teenager, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose layout parameters
        // come from the layout alone.
        return ViewDataBinding.<UserActivityTeenagerBinding>inflateInternal(inflater, R.layout.user_activity_teenager, null, false, component);
    }
    @NonNull
    public static UserActivityTeenagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for the root of a user_activity_teenager hierarchy.
        return (UserActivityTeenagerBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_teenager);
    }
}
