/*
 * Typed view holder for the registration-completion layout. Each public field is one view from
 * that layout, and the static inflate and bind methods create or attach an instance for layout id
 * login_activity_complete_reg. The class is abstract; LoginActivityCompleteRegBindingImpl builds
 * the view array and passes each view to the protected constructor. The non-deprecated overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which call the
 * ViewDataBinding helpers that do the work.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.android.login.xinyu.R;

/**
 * Bindings for com.fennedex.android.login.xinyu.databinding.LoginActivityCompleteRegBinding
 */
public abstract class LoginActivityCompleteRegBinding extends ViewDataBinding {

    /**
     * Slot 4 in the implementation's view array, the view with id cl_avatar.
     */
    public final ConstraintLayout clAvatar;

    public final ConstraintLayout clBirthday;

    /**
     * Slot 18, id cl_gender_female; its male counterpart clGenderMale is slot 16.
     */
    public final ConstraintLayout clGenderFemale;

    public final ConstraintLayout clGenderMale;

    public final ConstraintLayout clNickname;

    /**
     * Slot 21, id et_invitor; the nickname field etNickname is slot 9.
     */
    public final EditText etInvitor;

    public final EditText etNickname;

    /**
     * A CircleImageView rather than a plain ImageView; slot 5, id iv_avatar.
     */
    public final CircleImageView ivAvatar;

    public final ImageView ivBirthday;

    public final ImageView ivCamera;

    /**
     * The CommonTitleBar at slot 1, the first id mapped after the root.
     */
    public final CommonTitleBar title;

    public final TextView tvBirthday;

    public final TextView tvBirthdayDesc;

    public final TextView tvGenderDesc;

    public final TextView tvGenderFemale;

    public final TextView tvGenderMale;

    public final TextView tvInvitorDesc;

    public final TextView tvNickDesc;

    public final TextView tvRandomNickname;

    public final TextView tvRegContent;

    public final TextView tvRegTitle;

    /**
     * Slot 22, the last id mapped in the implementation.
     */
    public final TextView tvSubmit;

    /**
     * Parameters come in alphabetical order of field name, not layout order, and the
     * implementation relies on this order when it casts its array slots. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LoginActivityCompleteRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAvatar
        , ConstraintLayout clBirthday
        , ConstraintLayout clGenderFemale
        , ConstraintLayout clGenderMale
        , ConstraintLayout clNickname
        , EditText etInvitor
        , EditText etNickname
        , CircleImageView ivAvatar
        , ImageView ivBirthday
        , ImageView ivCamera
        , CommonTitleBar title
        , TextView tvBirthday
        , TextView tvBirthdayDesc
        , TextView tvGenderDesc
        , TextView tvGenderFemale
        , TextView tvGenderMale
        , TextView tvInvitorDesc
        , TextView tvNickDesc
        , TextView tvRandomNickname
        , TextView tvRegContent
        , TextView tvRegTitle
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAvatar = clAvatar;
        this.clBirthday = clBirthday;
        this.clGenderFemale = clGenderFemale;
        this.clGenderMale = clGenderMale;
        this.clNickname = clNickname;
        this.etInvitor = etInvitor;
        this.etNickname = etNickname;
        this.ivAvatar = ivAvatar;
        this.ivBirthday = ivBirthday;
        this.ivCamera = ivCamera;
        this.title = title;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayDesc = tvBirthdayDesc;
        this.tvGenderDesc = tvGenderDesc;
        this.tvGenderFemale = tvGenderFemale;
        this.tvGenderMale = tvGenderMale;
        this.tvInvitorDesc = tvInvitorDesc;
        this.tvNickDesc = tvNickDesc;
        this.tvRandomNickname = tvRandomNickname;
        this.tvRegContent = tvRegContent;
        this.tvRegTitle = tvRegTitle;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static LoginActivityCompleteRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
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
    public static LoginActivityCompleteRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and the layout id
        // selects the concrete binding class that is returned.
        return ViewDataBinding.<LoginActivityCompleteRegBinding>inflateInternal(inflater, R.layout.login_activity_complete_reg, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityCompleteRegBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LoginActivityCompleteRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityCompleteRegBinding>inflateInternal(inflater, R.layout.login_activity_complete_reg, null, false, component);
    }

    public static LoginActivityCompleteRegBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LoginActivityCompleteRegBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast follows from passing this layout id to ViewDataBinding.bind.
        return (LoginActivityCompleteRegBinding)bind(component, view, R.layout.login_activity_complete_reg);
    }
}
