/*
 * Concrete binding for the visitors item. A static table assigns slots 1 to 10 to the children,
 * and mapBindings fills an eleven-slot array with the root ConstraintLayout in slot 0. The
 * constructor passes all eleven views to the base class in its parameter order, and the root also
 * serves as the public clContainer. With no variables or observed fields, one dirty bit records
 * that a pass is due: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class UserVisitorsItemBindingImpl extends UserVisitorsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices follow this listing order; ten children plus the root gives size 11.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.v_online_status, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.iv_real_person, 5);
        sViewsWithIds.put(R.id.iv_newer, 6);
        sViewsWithIds.put(R.id.tv_profile, 7);
        sViewsWithIds.put(R.id.tv_visit_time, 8);
        sViewsWithIds.put(R.id.tv_visit_times, 9);
        sViewsWithIds.put(R.id.tv_btn_super_like, 10);
    }

    public UserVisitorsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserVisitorsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, the super-like text is
        // slot 10 but the sixth view argument, and the online status view is slot 2 but the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // clContainer is slot 0, the root, so its tag is cleared before setRootTag stores the
        // binding.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial state, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit only; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
