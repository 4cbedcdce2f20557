/*
 * Concrete binding for the intimacy level layout. A static table maps each view ID to a slot,
 * mapBindings walks the inflated tree once to fill a 22-slot array, and the constructor hands
 * those slots to the parent's fields. The layout declares no variables or expressions, so the
 * rebind cycle tracks only one dirty flag. invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings clears it without writing to any view.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.im.oneonone.ui.R;

public class OneOnOneIntimacyLevelBindingImpl extends OneOnOneIntimacyLevelBinding  {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view, which gives 21 IDs plus the root, the
        // 22 passed to mapBindings. A new view ID needs an entry here, a higher count there, and
        // its slot passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 1);
        sViewsWithIds.put(R.id.cl_avatar, 2);
        sViewsWithIds.put(R.id.ll_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar_other, 4);
        sViewsWithIds.put(R.id.iv_avatar_mine, 5);
        sViewsWithIds.put(R.id.iv_love, 6);
        sViewsWithIds.put(R.id.cl_level, 7);
        sViewsWithIds.put(R.id.iv_level_title, 8);
        sViewsWithIds.put(R.id.tv_level_desc, 9);
        sViewsWithIds.put(R.id.v_progress, 10);
        sViewsWithIds.put(R.id.cl_achievement, 11);
        sViewsWithIds.put(R.id.iv_achievement_title, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
        sViewsWithIds.put(R.id.iv_love_small, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.rv_achievement, 17);
        sViewsWithIds.put(R.id.cl_benefit, 18);
        sViewsWithIds.put(R.id.iv_benefit_title, 19);
        sViewsWithIds.put(R.id.rv_benefits, 20);
        sViewsWithIds.put(R.id.title, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * This is the entry the binding runtime calls. mapBindings fills the array that the private
     * constructor unpacks.
     */
    public OneOnOneIntimacyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with sViewsWithIds. For example, cl_achievement maps to slot 11, and
     * bindings[11] comes first because clAchievement is the parent's first view parameter.
     */
    private OneOnOneIntimacyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.fennedex.android.common.ui.imageview.CircleImageView) bindings[5]
            , (com.fennedex.android.common.ui.imageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.fennedex.im.oneonone.ui.mvvm.view.IntimacyProgressView) bindings[10]
            );
        // Slot 0 is the root RelativeLayout, which has no entry in the table and no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to recognise the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value and schedules the first executeBindings pass,
        // which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock here, in hasPendingBindings and in
        // executeBindings, so a check never sees a half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the constructor calls
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any id and value yield true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, so a rebind leaves the screen unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
