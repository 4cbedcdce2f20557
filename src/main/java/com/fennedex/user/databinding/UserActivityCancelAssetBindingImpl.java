/*
 * Builds the concrete binding for user_activity_cancel_asset. The public constructor walks the
 * view tree once with mapBindings, filling a 20-slot array with the root and nineteen id-bearing
 * views. The private constructor then casts each slot into the matching superclass field. The
 * layout binds no variables, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class UserActivityCancelAssetBindingImpl extends UserActivityCancelAssetBinding  {

    /**
     * No included layouts need resolving, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root; for example R.id.tv_confirm goes to slot 19, which the private constructor
        // passes on as tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.cv_asset, 3);
        sViewsWithIds.put(R.id.tv_asset_title, 4);
        sViewsWithIds.put(R.id.cl_balance, 5);
        sViewsWithIds.put(R.id.iv_balance_status, 6);
        sViewsWithIds.put(R.id.tv_balance_desc, 7);
        sViewsWithIds.put(R.id.tv_balance_give_up, 8);
        sViewsWithIds.put(R.id.cl_vip, 9);
        sViewsWithIds.put(R.id.iv_vip_status, 10);
        sViewsWithIds.put(R.id.tv_vip_desc, 11);
        sViewsWithIds.put(R.id.tv_vip_give_up, 12);
        sViewsWithIds.put(R.id.cv_account_status, 13);
        sViewsWithIds.put(R.id.tv_account_title, 14);
        sViewsWithIds.put(R.id.cl_account, 15);
        sViewsWithIds.put(R.id.iv_account_status, 16);
        sViewsWithIds.put(R.id.tv_account_desc, 17);
        sViewsWithIds.put(R.id.tv_account_give_up, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 20 is the array length: one root slot plus nineteen mapped ids, so every slot number in
     * sViewsWithIds must stay below 20.
     */
    public UserActivityCancelAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order; bindings[15] comes first and so
     * becomes clAccount, although its slot number is not the lowest.
     */
    private UserActivityCancelAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is kept separately, and its tag is cleared once mapBindings has used it to
        // place the root in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this same
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so it cannot interleave with executeBindings clearing
        // it; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
