/*
 * Concrete binding for the call-settings layout. It finds eleven views in a single tree walk and
 * hands ten of them to the abstract parent's final fields. It keeps the root LinearLayout for
 * itself. No variables or observed fields exist, so the binding cycle is only one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class UserActivityCallSettingsBindingImpl extends UserActivityCallSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's document order, from title at 1 to the others
        // description at 10. Slot 0 is the root, so 11 slots are needed.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cl_overlay_setting, 2);
        sViewsWithIds.put(R.id.tv_overlay, 3);
        sViewsWithIds.put(R.id.iv_overlay_right, 4);
        sViewsWithIds.put(R.id.cl_background_setting, 5);
        sViewsWithIds.put(R.id.tv_background, 6);
        sViewsWithIds.put(R.id.iv_background_right, 7);
        sViewsWithIds.put(R.id.tv_background_desc, 8);
        sViewsWithIds.put(R.id.cl_others_setting, 9);
        sViewsWithIds.put(R.id.tv_others_desc, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityCallSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the highest slot plus one, or the array cannot hold every view listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityCallSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, not slot order. For example,
        // clBackgroundSetting takes bindings[5], clOthersSetting takes bindings[9] and
        // clOverlaySetting takes bindings[2]. A wrong index would put the wrong view in a field,
        // or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held here rather than in the parent because only this class needs it. Its
        // tag is cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable change can ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view property depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
