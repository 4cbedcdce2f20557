/*
 * Builds the concrete binding for user_activity_cancel_record. The public constructor collects the
 * root and eighteen id-bearing views into a 19-slot array in one mapBindings pass. The private
 * constructor then casts the slots into the superclass fields. With no variables or observable
 * fields, the only state is a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class UserActivityCancelRecordBindingImpl extends UserActivityCancelRecordBinding  {

    /**
     * The layout resolves no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, from 1 up because slot 0 is the root; for
        // example R.id.tv_cancel maps to slot 18, which the private constructor passes as
        // tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_warning, 3);
        sViewsWithIds.put(R.id.cv_relation, 4);
        sViewsWithIds.put(R.id.tv_relation_title, 5);
        sViewsWithIds.put(R.id.cl_relation_detail, 6);
        sViewsWithIds.put(R.id.tv_relation_detail, 7);
        sViewsWithIds.put(R.id.iv_relation_right, 8);
        sViewsWithIds.put(R.id.tv_relation_desc, 9);
        sViewsWithIds.put(R.id.iv_relation_icon, 10);
        sViewsWithIds.put(R.id.cv_level, 11);
        sViewsWithIds.put(R.id.tv_level_title, 12);
        sViewsWithIds.put(R.id.cl_level_detail, 13);
        sViewsWithIds.put(R.id.tv_level_detail, 14);
        sViewsWithIds.put(R.id.iv_level_right, 15);
        sViewsWithIds.put(R.id.tv_level_desc, 16);
        sViewsWithIds.put(R.id.iv_level_icon, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityCancelRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals one root slot plus eighteen ids, so any new slot number must stay below 19
        // unless this length grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserActivityCancelRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must track the superclass parameters; bindings[13] is first and becomes
        // clLevelDetail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tag mapBindings read to find the root is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on it return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings resetting the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones starting value.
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
