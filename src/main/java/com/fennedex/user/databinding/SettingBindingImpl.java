/*
 * Binds the settings screen layout. A static table gives each id'd view a slot, and the
 * constructor has mapBindings fill a slot array from the inflated tree. It then passes the typed
 * views to SettingBinding and marks everything dirty. The layout has no variables, so setVariable
 * stores nothing, onFieldChange watches nothing, and executeBindings only clears mDirtyFlags.
 * hasPendingBindings reports whether that clear has happened yet, and mDirtyFlags, the only
 * mutable state, is always read and written under this object's lock.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so id'd views start at 1. Each number is an
        // index into the array mapBindings returns, and the constructor below must read the same
        // index for each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rl_binding_setting, 2);
        sViewsWithIds.put(R.id.rl_notification_settings, 3);
        sViewsWithIds.put(R.id.rl_call_settings, 4);
        sViewsWithIds.put(R.id.rl_charge, 5);
        sViewsWithIds.put(R.id.rl_beauty_setting, 6);
        sViewsWithIds.put(R.id.rl_privacy_setting, 7);
        sViewsWithIds.put(R.id.rl_black_list, 8);
        sViewsWithIds.put(R.id.rl_teenager, 9);
        sViewsWithIds.put(R.id.rl_user, 10);
        sViewsWithIds.put(R.id.rl_privacy, 11);
        sViewsWithIds.put(R.id.rl_check_version, 12);
        sViewsWithIds.put(R.id.tv_app_version, 13);
        sViewsWithIds.put(R.id.tv_login_out, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0 plus the fourteen ids in sViewsWithIds. It must
        // match that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order. For example, the
        // first argument is bindings[6] because rl_beauty_setting was mapped to 6. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and schedules a first
        // executeBindings.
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
        // Returns true for any id and keeps nothing, since no variable exists in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
