/*
 * Typed view holder for the login_layout_mobile layout, which LoginEntranceBindingImpl includes as
 * its lytContainer field. Each public field holds one view of the layout, set once by the
 * protected constructor. The static inflate and bind methods create or attach an instance through
 * the ViewDataBinding helpers for layout id login_layout_mobile. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which do the work.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.widget.ClearableEditTextWithIcon;
import com.fennedex.android.common.ui.widget.LimitRetryTextView;
import com.fennedex.android.login.xinyu.R;

/**
 * Bindings for com.fennedex.android.login.xinyu.databinding.LoginLayoutMobileBinding
 */
public abstract class LoginLayoutMobileBinding extends ViewDataBinding {

    /**
     * The only CheckBox among the bound views.
     */
    public final CheckBox ckbAgree;

    public final ConstraintLayout clContainer;

    public final EditText editCode;

    /**
     * A ClearableEditTextWithIcon, while editCode above is a plain EditText.
     */
    public final ClearableEditTextWithIcon editMobile;

    public final ImageView imageBack;

    public final ImageView ivBg;

    public final ImageView ivQqLogin;

    public final ImageView ivWechatLogin;

    public final LinearLayout llCodeContainer;

    public final LinearLayout llThirdLogin;

    public final RelativeLayout rlAgreement;

    public final RelativeLayout rlThirdLogin;

    public final TextView tvAgreement;

    public final TextView tvLoginBtn;

    /**
     * A LimitRetryTextView rather than a plain TextView.
     */
    public final LimitRetryTextView tvSendCode;

    public final TextView tvSloganContent;

    public final TextView tvSloganTitle;

    public final TextView tvThirdLogin;

    /**
     * Parameters follow alphabetical field order, so a subclass passing views must keep exactly
     * this order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LoginLayoutMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox ckbAgree
        , ConstraintLayout clContainer
        , EditText editCode
        , ClearableEditTextWithIcon editMobile
        , ImageView imageBack
        , ImageView ivBg
        , ImageView ivQqLogin
        , ImageView ivWechatLogin
        , LinearLayout llCodeContainer
        , LinearLayout llThirdLogin
        , RelativeLayout rlAgreement
        , RelativeLayout rlThirdLogin
        , TextView tvAgreement
        , TextView tvLoginBtn
        , LimitRetryTextView tvSendCode
        , TextView tvSloganContent
        , TextView tvSloganTitle
        , TextView tvThirdLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckbAgree = ckbAgree;
        this.clContainer = clContainer;
        this.editCode = editCode;
        this.editMobile = editMobile;
        this.imageBack = imageBack;
        this.ivBg = ivBg;
        this.ivQqLogin = ivQqLogin;
        this.ivWechatLogin = ivWechatLogin;
        this.llCodeContainer = llCodeContainer;
        this.llThirdLogin = llThirdLogin;
        this.rlAgreement = rlAgreement;
        this.rlThirdLogin = rlThirdLogin;
        this.tvAgreement = tvAgreement;
        this.tvLoginBtn = tvLoginBtn;
        this.tvSendCode = tvSendCode;
        this.tvSloganContent = tvSloganContent;
        this.tvSloganTitle = tvSloganTitle;
        this.tvThirdLogin = tvThirdLogin;
    }

    @NonNull
    public static LoginLayoutMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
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
    public static LoginLayoutMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout login_layout_mobile; when attachToRoot is true, the new view is added to
        // root.
        return ViewDataBinding.<LoginLayoutMobileBinding>inflateInternal(inflater, R.layout.login_layout_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static LoginLayoutMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a container.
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
    public static LoginLayoutMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginLayoutMobileBinding>inflateInternal(inflater, R.layout.login_layout_mobile, null, false, component);
    }

    public static LoginLayoutMobileBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LoginLayoutMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast follows from passing this layout id to ViewDataBinding.bind.
        return (LoginLayoutMobileBinding)bind(component, view, R.layout.login_layout_mobile);
    }
}
