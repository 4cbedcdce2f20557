/*
 * Maps nine view IDs of the browse-picture layout to slots 1 to 9, fills those slots from the
 * inflated tree, and builds the base fields from them, wrapping the two included roots in their
 * own bindings. The root RelativeLayout occupies slot 0. With no variables, the dirty flag only
 * goes from set in invalidateAll to clear in executeBindings.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class BrowsePictureBindingImpl extends BrowsePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered here, so the two included layouts are found by ID like plain
        // views and wrapped afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_indicator, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_download, 6);
        sViewsWithIds.put(R.id.iv_nine_grid, 7);
        sViewsWithIds.put(R.id.layout_bottom_button, 8);
        sViewsWithIds.put(R.id.layout_send_break_ice, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrowsePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine IDs, the last of which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrowsePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 hold the roots of the included layouts. Each root that was found goes to
        // that layout's static bind to get a nested binding, and a missing one leaves null in that
        // field. The other slots are cast directly, so a type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (bindings[8] != null) ? com.fennedex.user.databinding.UserLayoutBottomButtonBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding.bind((android.view.View) bindings[9]) : null
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
