/*
 * Concrete binding for the registration-completion layout. At construction it maps the layout's
 * views into a 23-slot array, casts each slot to the matching field of the parent class, and tags
 * the root with this binding. The layout has no variables and no observed fields, so the
 * dirty-flag cycle does no view work: invalidateAll sets a flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.fennedex.android.login.xinyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.android.login.xinyu.R;

public class LoginActivityCompleteRegBindingImpl extends LoginActivityCompleteRegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
        // here, so the slots listed run from 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_reg_title, 2);
        sViewsWithIds.put(R.id.tv_reg_content, 3);
        sViewsWithIds.put(R.id.cl_avatar, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_camera, 6);
        sViewsWithIds.put(R.id.tv_nick_desc, 7);
        sViewsWithIds.put(R.id.cl_nickname, 8);
        sViewsWithIds.put(R.id.et_nickname, 9);
        sViewsWithIds.put(R.id.tv_random_nickname, 10);
        sViewsWithIds.put(R.id.tv_birthday_desc, 11);
        sViewsWithIds.put(R.id.cl_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.iv_birthday, 14);
        sViewsWithIds.put(R.id.tv_gender_desc, 15);
        sViewsWithIds.put(R.id.cl_gender_male, 16);
        sViewsWithIds.put(R.id.tv_gender_male, 17);
        sViewsWithIds.put(R.id.cl_gender_female, 18);
        sViewsWithIds.put(R.id.tv_gender_female, 19);
        sViewsWithIds.put(R.id.tv_invitor_desc, 20);
        sViewsWithIds.put(R.id.et_invitor, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LoginActivityCompleteRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 ids listed above, so adding a view
        // id needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LoginActivityCompleteRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so each
        // index must match the slot put for that view; for example, clAvatar is slot 4 from
        // cl_avatar. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[21]
            , (EditText) bindings[9]
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root by layout processing; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit once super returned; this call
        // narrows the flags to 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, so hasPendingBindings returns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
