/*
 * Binds the recharge layout to a RechargeActivity. The constructor maps the layout's views into an
 * indexed array, hands them to the superclass and creates one click callback. executeBindings then
 * attaches that callback to the title bar's right text. A click goes through
 * _internalCallbackOnClick to RechargeActivity.saveClick, reading mActivity at click time, so
 * setActivity may come before or after the first binding pass. mDirtyFlags, guarded by
 * synchronized(this), records pending work: bit 0x1 for the activity and bit 0x2 for a full
 * refresh.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.BR;
import com.fennedex.user.R;

public class UserActivityRechargeBindingImpl extends UserActivityRechargeBinding implements com.fennedex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (root ScrollView) and 1 (title)
        // have no entry here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_retain_coins, 2);
        sViewsWithIds.put(R.id.tv_coin_desc, 3);
        sViewsWithIds.put(R.id.tv_coins_retain, 4);
        sViewsWithIds.put(R.id.product_items, 5);
        sViewsWithIds.put(R.id.rv_recharge, 6);
        sViewsWithIds.put(R.id.divider_below_items, 7);
        sViewsWithIds.put(R.id.tv_pay_channel, 8);
        sViewsWithIds.put(R.id.paymentSelector, 9);
        sViewsWithIds.put(R.id.tv_pay_tips, 10);
        sViewsWithIds.put(R.id.tv_pay_btn, 11);
        sViewsWithIds.put(R.id.redPacketView, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one slot for each index 0 to 12 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that sViewsWithIds gave that view, e.g. bindings[2] is
        // cl_retain_coins and bindings[12] is redPacketView. The 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (com.fennedex.android.common.ui.layout.PaymentSelectorViewVertical) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fennedex.android.common.ui.countdown.CommonRedPacketCountdownView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.fennedex.android.common.ui.textview.CustomTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the title after mapping. setRootTag then associates the
        // root view with this binding.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fennedex.user.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings attaches the title callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone triggers every binding step, and the click
                // callback reads mActivity itself, so an earlier 0x1 bit need not survive.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and changes nothing. A value
        // that is not a RechargeActivity fails the cast with a ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.fennedex.user.activity.RechargeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.fennedex.user.activity.RechargeActivity Activity) {
        // Setting bit 0x1 makes the next pass run, although executeBindings acts only on 0x2. The
        // new activity takes effect because the click callback reads mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a variable set during this pass marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennedex.user.activity.RechargeActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh. mCallback1 never changes, so setting the activity alone
            // does not need to reattach it.
            com.fennedex.android.common.views.CommonTitleBindingAdapter.setOnRightTextClick(this.title, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.fennedex.user.activity.RechargeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // A click that arrives before setActivity, or after the activity is set to null, is
        // dropped without effect.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.saveClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
