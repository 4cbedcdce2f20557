/*
 * Gives typed, non-null references to the title bar, text view and CommonSendMobileCodeView of the
 * user_activity_change_mobile layout. The inflate overloads build that layout from scratch, and
 * the bind overloads wrap a view tree that already holds it. Every path ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id. Overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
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

import com.fennedex.android.common.ui.view.CommonSendMobileCodeView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

public abstract class ChangeMobileBinding extends ViewDataBinding {
    @NonNull
    public final CommonSendMobileCodeView containerSendCode;
    @NonNull
    public final CommonTitleBar title;
    @NonNull
    public final TextView tvContent;

    /**
     * Parameters run in alphabetical order by field name, and the subclass must pass its views in
     * that order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonSendMobileCodeView containerSendCode, CommonTitleBar title, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSendCode = containerSendCode;
        this.title = title;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater rules, attachToRoot true adds the new layout under root, while
        // false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChangeMobileBinding)ViewDataBinding.<ChangeMobileBinding>inflateInternal(inflater, R.layout.user_activity_change_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root view gets no layout params until
        // the caller adds it to a container.
        return (ChangeMobileBinding)ViewDataBinding.<ChangeMobileBinding>inflateInternal(inflater, R.layout.user_activity_change_mobile, null, false, component);
    }

    public static ChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the existing tree instead of inflating a new one; the layout id lets the binding
        // mapper pick the matching implementation class.
        return (ChangeMobileBinding)bind(component, view, R.layout.user_activity_change_mobile);
    }
}
