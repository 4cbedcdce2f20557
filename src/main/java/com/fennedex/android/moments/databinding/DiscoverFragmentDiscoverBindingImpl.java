/*
 * Concrete binding for the discover fragment layout, combining one included layout,
 * common_layout_send_break_ice, with seven id'd views. Construction maps the view tree into nine
 * slots and casts them into the base fields. It then registers the included binding as contained
 * and requests a first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each forwarded to the included binding so the two behave as one unit, while
 * this object's own state is just mDirtyFlags.
 */
package com.fennedex.android.moments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.common.R;

public class DiscoverFragmentDiscoverBindingImpl extends DiscoverFragmentDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: 0 is the root clContentView, 1 is the included binding, and 2 to 8
        // are the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 holds one include whose binding goes in slot 1; its layout id comes
        // from the common module's R, which is why that R is imported while the ids below are
        // qualified with the moments R.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_send_break_ice"},
            new int[] {1},
            new int[] {R.layout.common_layout_send_break_ice});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennedex.android.moments.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.title_bar, 3);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.bv_notification, 4);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.publish_progress, 5);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.vp_home_content, 6);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.iv_push, 7);
        sViewsWithIds.put(com.fennedex.android.moments.R.id.iv_notification, 8);
    }

    public DiscoverFragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, the same count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the included binding, which onFieldChange treats as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.fennedex.android.common.ui.BadgeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) bindings[1]
            , (com.fennedex.android.common.views.PublishProgressView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.clContentView.setTag(null);
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests are routed through this binding.
        setContainedBinding(this.layoutSendBreakIce);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind refreshes both layouts.
        layoutSendBreakIce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included one still has dirty
        // flags.
        if (layoutSendBreakIce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendBreakIce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendBreakIce((com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendBreakIce(com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding LayoutSendBreakIce, int fieldId) {
        // Only a change of all properties (BR._all) marks this binding dirty; any other field id
        // is left unhandled and returns false.
        if (fieldId == com.fennedex.android.moments.BR._all) {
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
            // There are no expressions of its own to evaluate, so the flags are cleared and the
            // included binding is then executed in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSendBreakIce);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
