/*
 * Concrete, view-only binding for home_activity_search: a LinearLayout root plus fourteen views
 * found by id, and no variables or observed fields. mapBindings fills a fifteen-slot array using
 * sViewsWithIds, the constructor casts each slot to its widget type and passes it to the base
 * class in alphabetical field order, then invalidateAll marks the binding dirty; executeBindings
 * just clears that mark.
 */
package com.fennedex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennedex.home.R;
import com.google.android.material.slider.RangeSlider;

/**
 * This binding has no variables and no observed fields. It only maps views.
 */
public class SearchActivityBindingImpl extends SearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in this listing order, 1 to 14, with the header first; each number is only an
        // index into the bindings array and must agree with the casts in the private constructor.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.rl_gender_male, 5);
        sViewsWithIds.put(R.id.iv_gender_male, 6);
        sViewsWithIds.put(R.id.tv_male, 7);
        sViewsWithIds.put(R.id.rl_gender_female, 8);
        sViewsWithIds.put(R.id.iv_gender_female, 9);
        sViewsWithIds.put(R.id.tv_female, 10);
        sViewsWithIds.put(R.id.tv_age_range, 11);
        sViewsWithIds.put(R.id.range_slider, 12);
        sViewsWithIds.put(R.id.rl_reset, 13);
        sViewsWithIds.put(R.id.rl_complete, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root slot 0 plus ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: etSearch comes first here but from slot 3, flBack from slot
        // 2, and rlHeader (slot 1) is ninth; a wrong slot would raise a ClassCastException or
        // silently swap two RelativeLayout fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RangeSlider) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because it stands for the whole binding; requestRebind then
                // schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
