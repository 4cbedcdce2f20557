/*
 * Supplies ChangeMobileBinding with views pulled from an inflated tree. The public constructor
 * walks the root once through mapBindings, guided by sViewsWithIds, and hands the resulting array
 * to the private constructor, which casts each slot into a superclass field. The layout binds no
 * variables or observables, so a rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings share that flag word under the instance lock.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.view.CommonSendMobileCodeView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

public class ChangeMobileBindingImpl extends ChangeMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so title lands in slot 1, tv_content in 2 and container_send_code in
        // 3; that is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.container_send_code, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so containerSendCode comes first yet
        // reads slot 3.
        super(bindingComponent, root, 0
            , (com.fennedex.android.common.ui.view.CommonSendMobileCodeView) bindings[3]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that later lookups from the view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, and leaves hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses; any
                // nonzero value counts as pending.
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
        // Accepts any id, ignores the value and reports true; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
