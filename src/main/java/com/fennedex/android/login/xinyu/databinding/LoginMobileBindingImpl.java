/*
 * Binds the mobile-login screen, whose root LinearLayout includes the mobile form layout. That
 * form's binding becomes lytContainer and is tracked as this binding's single observed field.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all passed on to that child,
 * so the outer binding does no view work of its own.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.login.xinyu.BR;

public class LoginMobileBindingImpl extends LoginMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, which includes login_layout_mobile into slot 1.
        // mapBindings therefore returns the child binding at bindings[1] for the constructor to
        // cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"login_layout_mobile"},
            new int[] {1},
            new int[] {com.fennedex.android.login.xinyu.R.layout.login_layout_mobile});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0 marks a change in lytContainer and bit 1 a full invalidation; -1 sets both until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for lytContainer. setContainedBinding
        // registers it, so its changes arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.fennedex.android.login.xinyu.databinding.LoginLayoutMobileBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.lytContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the child so both bindings rebuild together.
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
        // Pending work in the included form counts as pending here too, even when this binding's
        // own flags are clear.
        if (lytContainer.hasPendingBindings()) {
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
        // Passed on so the included binding observes the same lifecycle owner.
        lytContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytContainer((com.fennedex.android.login.xinyu.databinding.LoginLayoutMobileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytContainer(com.fennedex.android.login.xinyu.databinding.LoginLayoutMobileBinding LytContainer, int fieldId) {
        // Only whole-binding changes (BR._all) are tracked; returning true after setting flag 0
        // lets the base class schedule a rebind.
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
        // The flags are cleared before the child runs, so a change that arrives meanwhile sets
        // them again instead of being dropped.
        executeBindingsOn(lytContainer);
    }
    /* flag mapping
        flag 0 (0x1L): lytContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
