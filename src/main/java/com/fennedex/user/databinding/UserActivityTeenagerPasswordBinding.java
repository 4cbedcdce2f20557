/*
 * Holds typed references to the title bar, three hint or uid text views, a button and a
 * TeenagerVerifyCodeView from the user_activity_teenager_password layout; there are no bindable
 * variables. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Those lacking a component argument use
 * DataBindingUtil's default component. UserActivityTeenagerPasswordBindingImpl builds the instance
 * and supplies the views.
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
import com.fennedex.user.view.TeenagerVerifyCodeView;

public abstract class UserActivityTeenagerPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar title;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvForgetHint;
    @NonNull
    public final TextView tvPasswordHint;
    @NonNull
    public final TextView tvUid;
    @NonNull
    public final TeenagerVerifyCodeView vVerifyCode;

    /**
     * The subclass maps array slots to this parameter order: 1 to title, 5 to tvButton, 6 to
     * tvForgetHint, 2 to tvPasswordHint, 4 to tvUid and 3 to vVerifyCode.
     */
    protected UserActivityTeenagerPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleBar title, TextView tvButton, TextView tvForgetHint,
        TextView tvPasswordHint, TextView tvUid, TeenagerVerifyCodeView vVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvButton = tvButton;
        this.tvForgetHint = tvForgetHint;
        this.tvPasswordHint = tvPasswordHint;
        this.tvUid = tvUid;
        this.vVerifyCode = vVerifyCode;
    }

    @NonNull
    public static UserActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true. Otherwise root just
        // supplies layout parameters.
        return ViewDataBinding.<UserActivityTeenagerPasswordBinding>inflateInternal(inflater, R.layout.user_activity_teenager_password, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<UserActivityTeenagerPasswordBinding>inflateInternal(inflater, R.layout.user_activity_teenager_password, null, false, component);
    }
    @NonNull
    public static UserActivityTeenagerPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityTeenagerPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if view is the root of a user_activity_teenager_password hierarchy.
        return (UserActivityTeenagerPasswordBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_teenager_password);
    }
}
