/*
 * Finds the fifteen views of the withdraw screen that carry ids under a LinearLayout root and
 * passes them, typed, to PointWithdrawBinding. The static table assigns each id a slot,
 * mapBindings fills a sixteen-entry array in one walk of the tree, and the private constructor
 * reads the slots in the order the parent constructor expects. With no variables or observed
 * fields, the dirty flag only records whether the first executeBindings has run since
 * invalidateAll.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class PointWithdrawBindingImpl extends PointWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 15 in table order. Slot 0 is the root, which is why mapBindings
        // below is given 16.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.rl_alipay_type, 5);
        sViewsWithIds.put(R.id.iv_alipay_recom, 6);
        sViewsWithIds.put(R.id.iv_alipay_checked, 7);
        sViewsWithIds.put(R.id.rl_wx_type, 8);
        sViewsWithIds.put(R.id.iv_wx_recom, 9);
        sViewsWithIds.put(R.id.iv_wx_checked, 10);
        sViewsWithIds.put(R.id.cl_account, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_update_account, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.tv_btn, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PointWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. clAccount comes first
        // but is read from slot 11, and ivIcon, fourth, is read from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. Then setRootTag records this binding
        // on the root view, and invalidateAll schedules the first pass.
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
        // Any id and value are ignored and true is returned, because nothing in this class stores
        // a variable.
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
