/*
 * Binds the family settings-condition layout. A static table gives each view id a slot number. The
 * public constructor lets ViewDataBinding.mapBindings walk the root and fill a 15-slot array, and
 * the private constructor casts the slots into the parent's fields. No variables or observed
 * fields are bound, so the only state is mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamFamilySettingConditionBindingImpl extends TeamFamilySettingConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cl_approve, 2);
        sViewsWithIds.put(R.id.switch_button_approve, 3);
        sViewsWithIds.put(R.id.v_deliver_approve, 4);
        sViewsWithIds.put(R.id.cl_rp, 5);
        sViewsWithIds.put(R.id.switch_button_rp, 6);
        sViewsWithIds.put(R.id.v_deliver_rp, 7);
        sViewsWithIds.put(R.id.cl_male_rich, 8);
        sViewsWithIds.put(R.id.tv_rich, 9);
        sViewsWithIds.put(R.id.iv_setting_rich, 10);
        sViewsWithIds.put(R.id.v_deliver_rich, 11);
        sViewsWithIds.put(R.id.cl_female_charm, 12);
        sViewsWithIds.put(R.id.tv_charm, 13);
        sViewsWithIds.put(R.id.iv_setting_charm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TeamFamilySettingConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TeamFamilySettingConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and reorders the slots into the parent's parameter order. For
        // example, clApprove is slot 2 and clFemaleCharm is slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.fennedex.base.views.SwitchButton) bindings[3]
            , (com.fennedex.base.views.SwitchButton) bindings[6]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can link the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so that the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1 rather than OR-ing it in; that one bit is the whole
                // dirty state here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the constructor registered 0 local fields, so no change can
        // request a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings false until the next
            // invalidateAll. There are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
