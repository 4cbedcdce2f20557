/*
 * Abstract binding for the permission guide dialog layout that exposes its close and guide images
 * and its confirm, content and title texts as typed fields. Instances come from the inflate
 * overloads, which inflate the layout resource and let the data binding library build the concrete
 * subclass, or from bind, which wraps a view already inflated from that layout. Every overload
 * without a component argument forwards to its component variant with DataBindingUtil's default
 * component.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public abstract class CommonLayoutDialogPermissionGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView tvConfirmBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The concrete subclass passes views in this alphabetical parameter order; since several share
     * a type, a swapped argument would still compile.
     */
    protected CommonLayoutDialogPermissionGuideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, ImageView ivGuide, TextView tvConfirmBtn,
            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static CommonLayoutDialogPermissionGuideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutDialogPermissionGuideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutDialogPermissionGuideBinding>inflateInternal(inflater, R.layout.common_layout_dialog_permission_guide, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutDialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutDialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is inflated without parent layout parameters.
        return ViewDataBinding.<CommonLayoutDialogPermissionGuideBinding>inflateInternal(inflater, R.layout.common_layout_dialog_permission_guide, null, false, component);
    }

    public static CommonLayoutDialogPermissionGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutDialogPermissionGuideBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The data binding mapper picks the concrete class for this layout id, and the cast relies
        // on that class extending this one.
        return (CommonLayoutDialogPermissionGuideBinding)bind(component, view, R.layout.common_layout_dialog_permission_guide);
    }
}
