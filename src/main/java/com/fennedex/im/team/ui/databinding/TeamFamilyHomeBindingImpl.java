/*
 * Binds team_activity_family_home and keeps the included header binding in step with it.
 * mapBindings fills 8 slots: slot 0 is the root, slot 1 the AppBarLayout that holds the include,
 * slot 2 the header binding, and slots 3 to 7 the views with ids. The header is local field 0, so
 * its changes set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. Invalidation, pending
 * checks, lifecycle owner and rebinding are all passed through to the header.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.BR;

public class TeamFamilyHomeBindingImpl extends TeamFamilyHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array. setIncludes(1, ...) records that the view in slot 1
        // holds one include of team_layout_family_header, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"team_layout_family_header"},
            new int[] {2},
            new int[] {com.fennedex.im.team.ui.R.layout.team_layout_family_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennedex.im.team.ui.R.id.title, 3);
        sViewsWithIds.put(com.fennedex.im.team.ui.R.id.bar_tab, 4);
        sViewsWithIds.put(com.fennedex.im.team.ui.R.id.vp_container, 5);
        sViewsWithIds.put(com.fennedex.im.team.ui.R.id.fl_bottom_action, 6);
        sViewsWithIds.put(com.fennedex.im.team.ui.R.id.tv_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamFamilyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamFamilyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field so the header can be observed as field 0. bindings[2] holds a
        // binding object rather than a view, hence the cast to TeamLayoutFamilyHeaderBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.fennedex.im.team.ui.databinding.TeamLayoutFamilyHeaderBinding) bindings[2]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // appBar, in slot 1, is tagged in the inflated tree as the parent of the include, and that
        // tag is cleared once the mapping has used it.
        this.appBar.setTag(null);
        // Registers the header as a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is reserved for header changes.
                // Invalidating the header as well makes both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware bindings inside the header follow the same owner as
        // this one.
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.fennedex.im.team.ui.databinding.TeamLayoutFamilyHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.fennedex.im.team.ui.databinding.TeamLayoutFamilyHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-binding change (BR._all) from the header sets bit 0x1. Ids for single
        // fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the header's pending bindings. A header
        // change recorded as 0x1 therefore results in the header rebinding here.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
