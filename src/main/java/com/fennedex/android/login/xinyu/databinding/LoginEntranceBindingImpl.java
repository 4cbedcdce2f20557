/*
 * Binding for the entrance layout, whose root holds one included login_layout_mobile layout
 * exposed as lytContainer. The include is registered as a contained binding and observed as local
 * field 0. Invalidation, pending checks, the lifecycle owner and binding execution are all passed
 * on to it. The dirty bits follow the flag mapping at the end of the class.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennedex.android.login.xinyu.BR;
import com.fennedex.android.login.xinyu.R;

public class LoginEntranceBindingImpl extends LoginEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array size 2 and setIncludes(0, ...) say that the root view at slot 0 contains the
        // include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"login_layout_mobile"},
            new int[] {1},
            new int[] {R.layout.login_layout_mobile});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LoginEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which is lytContainer with id 0.
        super(bindingComponent, root, 1
            , (LoginLayoutMobileBinding) bindings[1]
            );
        // Registering the child routes its changes to onFieldChange here and lets
        // executeBindingsOn run it.
        setContainedBinding(this.lytContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; the child is invalidated directly on the next line, so bit 0 is
                // left for change notices from it.
                mDirtyFlags = 0x2L;
        }
        lytContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // 0.
        if (lytContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        lytContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytContainer((LoginLayoutMobileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytContainer(LoginLayoutMobileBinding lytContainer, int fieldId) {
        // Only a whole-binding change (BR._all) from the child sets bit 0; any other field id is
        // ignored.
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
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(lytContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
