/*
 * Holds typed references to the views of the recharge screen's layout and one bindable
 * RechargeActivity variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.user_activity_recharge.
 * Overloads without a component argument pass DataBindingUtil's default component.
 * UserActivityRechargeBindingImpl builds the view instances, passes them to the constructor and
 * implements setActivity. Callers inflate or bind first, then set the activity so that the title
 * bar's click can reach it.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.countdown.CommonRedPacketCountdownView;
import com.fennedex.android.common.ui.layout.PaymentSelectorViewVertical;
import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;
import com.fennedex.user.activity.RechargeActivity;

public abstract class UserActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRetainCoins;
    @NonNull
    public final View dividerBelowItems;
    @NonNull
    public final PaymentSelectorViewVertical paymentSelector;
    @NonNull
    public final ConstraintLayout productItems;
    @NonNull
    public final CommonRedPacketCountdownView redPacketView;
    @NonNull
    public final RecyclerView rvRecharge;
    @NonNull
    public final CommonTitleBar title;
    @NonNull
    public final TextView tvCoinDesc;
    @NonNull
    public final TextView tvCoinsRetain;
    @NonNull
    public final TextView tvPayBtn;
    @NonNull
    public final TextView tvPayChannel;
    @NonNull
    public final CustomTextView tvPayTips;
    @Bindable
    protected RechargeActivity mActivity;

    /**
     * Each view argument is stored once in a final field. The subclass supplies them from its
     * bindings array, so its casts must follow this parameter order, not the array order.
     */
    protected UserActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRetainCoins, View dividerBelowItems, PaymentSelectorViewVertical paymentSelector,
        ConstraintLayout productItems, CommonRedPacketCountdownView redPacketView, RecyclerView rvRecharge,
        CommonTitleBar title, TextView tvCoinDesc, TextView tvCoinsRetain, TextView tvPayBtn,
        TextView tvPayChannel, CustomTextView tvPayTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRetainCoins = clRetainCoins;
        this.dividerBelowItems = dividerBelowItems;
        this.paymentSelector = paymentSelector;
        this.productItems = productItems;
        this.redPacketView = redPacketView;
        this.rvRecharge = rvRecharge;
        this.title = title;
        this.tvCoinDesc = tvCoinDesc;
        this.tvCoinsRetain = tvCoinsRetain;
        this.tvPayBtn = tvPayBtn;
        this.tvPayChannel = tvPayChannel;
        this.tvPayTips = tvPayTips;
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind. Assigning
     * mActivity directly would skip both.
     */
    public abstract void setActivity(@Nullable RechargeActivity activity);
    @Nullable
    public RechargeActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and the view stays detached.
        return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and its
        // layout parameters come from the layout alone.
        return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, null, false, component);
    }
    @NonNull
    public static UserActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a user_activity_recharge hierarchy.
        return (UserActivityRechargeBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_recharge);
    }
}
