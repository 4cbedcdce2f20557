/*
 * Concrete binding for the post-list layout, which also owns the included send-break-ice binding.
 * Mapping builds that child binding into slot 1, and the constructor registers it as a contained
 * binding and as observed field 0. Invalidation, pending checks, the lifecycle owner and bind
 * execution are all forwarded to the child, so one executeBindings pass here also runs the child's
 * pending work. Two dirty bits are used: 0x1 records a change reported by the child, and 0x2
 * records a full invalidation.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding;
import com.fennedex.android.moments.BR;
import com.fennedex.android.moments.R;

public class DiscoverFragmentGeneralPostListBindingImpl extends DiscoverFragmentGeneralPostListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves four slots: 0 for the root, 1 for the include, 2 for refreshLayout and 3 for
        // the list. The include entry is keyed to slot 0 because its parent is the root. It tells
        // mapping to build a common_layout_send_break_ice binding into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_send_break_ice"},
            new int[] {1},
            new int[] {com.fennedex.android.common.R.layout.common_layout_send_break_ice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_post_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverFragmentGeneralPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 has to cover the include slot as well as the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentGeneralPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, the included binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root has no id entry, so it is read from slot 0 and kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this parent
        // instead of running on their own.
        setContainedBinding(this.layoutSendBreakIce);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidation bit. The child is invalidated as well, so both
                // rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child also counts as pending here.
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
        // Passes the same owner down, so the child follows this binding's lifecycle.
        layoutSendBreakIce.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendBreakIce((com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendBreakIce(CommonLayoutSendBreakIceBinding LayoutSendBreakIce, int fieldId) {
        // Only a change to the whole child (BR._all) is handled. It sets 0x1, so flags of 0x0
        // become 0x1, and returning true asks for a rebind. Any narrower field id returns false.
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
            // The flags are cleared first, so a change reported while the child binds sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this same pass.
        executeBindingsOn(layoutSendBreakIce);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendBreakIce
        flag 1 (0x2L): null
    flag mapping end*/
}
