/*
 * Abstract binding for the horizontal recharge channel layout, holding typed references to two
 * parallel view groups, the Alipay-named views and the Wx-named views, each with a RelativeLayout,
 * a LinearLayout, an image, a corner image, a content text and a tips text, plus llPayType. No
 * variables are declared, so the binding only hands out views. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout, and overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public abstract class CommonLayoutRechargeChannelHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivAlipayCorner;

    @NonNull
    public final ImageView ivWxCorner;

    @NonNull
    public final ImageView ivWxPay;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llPayType;

    @NonNull
    public final LinearLayout llWxPay;

    @NonNull
    public final RelativeLayout rlPayTypeAlipay;

    @NonNull
    public final RelativeLayout rlPayTypeWx;

    @NonNull
    public final TextView tvAlipayContent;

    @NonNull
    public final TextView tvAlipayTips;

    @NonNull
    public final TextView tvWxPayContent;

    @NonNull
    public final TextView tvWxTips;

    /**
     * Parameters are in alphabetical order of field name, not grouped by channel; with four
     * ImageViews, three LinearLayouts and four TextViews among them, a swapped argument in the
     * concrete subclass still compiles and binds the wrong view.
     */
    protected CommonLayoutRechargeChannelHorizontalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAlipay, ImageView ivAlipayCorner,
            ImageView ivWxCorner, ImageView ivWxPay, LinearLayout llAlipay, LinearLayout llPayType,
            LinearLayout llWxPay, RelativeLayout rlPayTypeAlipay, RelativeLayout rlPayTypeWx,
            TextView tvAlipayContent, TextView tvAlipayTips, TextView tvWxPayContent,
            TextView tvWxTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlipay = ivAlipay;
        this.ivAlipayCorner = ivAlipayCorner;
        this.ivWxCorner = ivWxCorner;
        this.ivWxPay = ivWxPay;
        this.llAlipay = llAlipay;
        this.llPayType = llPayType;
        this.llWxPay = llWxPay;
        this.rlPayTypeAlipay = rlPayTypeAlipay;
        this.rlPayTypeWx = rlPayTypeWx;
        this.tvAlipayContent = tvAlipayContent;
        this.tvAlipayTips = tvAlipayTips;
        this.tvWxPayContent = tvWxPayContent;
        this.tvWxTips = tvWxTips;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static CommonLayoutRechargeChannelHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutRechargeChannelHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutRechargeChannelHorizontalBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutRechargeChannelHorizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutRechargeChannelHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view is inflated without parent layout parameters.
        return ViewDataBinding.<CommonLayoutRechargeChannelHorizontalBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_horizontal, null, false, component);
    }

    public static CommonLayoutRechargeChannelHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutRechargeChannelHorizontalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The mapper chooses the concrete class for this layout id, and the cast on return relies
        // on it extending this class.
        return (CommonLayoutRechargeChannelHorizontalBinding)bind(component, view, R.layout.common_layout_recharge_channel_horizontal);
    }
}
