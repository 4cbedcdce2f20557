/*
 * Concrete binding for the red-packet send dialog. It finds the dialog's views once, through the
 * library's id-to-slot map, and hands them to the parent constructor. No variables or observable
 * fields are bound, so the dirty-flag methods only track whether a first binding pass is still
 * pending, and executeBindings just clears it.
 */
package com.fennedex.im.chat.ui.databinding;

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

import com.fennedex.im.chat.ui.R;

public class SendRedPacketDialogBindingImpl extends SendRedPacketDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-entry array from mapBindings. Slot 0 holds the
        // root, which the constructor casts to clRoot, so the mapped ids start at 1. For example,
        // R.id.btn_send maps to slot 10 and becomes btnSend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_inputs, 4);
        sViewsWithIds.put(R.id.tv_label_coins, 5);
        sViewsWithIds.put(R.id.et_coins, 6);
        sViewsWithIds.put(R.id.tv_label_count, 7);
        sViewsWithIds.put(R.id.et_count, 8);
        sViewsWithIds.put(R.id.et_message, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.ll_tips, 11);
        sViewsWithIds.put(R.id.tv_tips_expire, 12);
        sViewsWithIds.put(R.id.tv_tips_fun, 13);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SendRedPacketDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the slot count: the root plus the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SendRedPacketDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the layout tag on the root view. setRootTag then stores this binding on root so
        // later lookups of that view find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks a pending pass and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with executeBindings, which clears the same field.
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
        // Every variable id is reported as set, though nothing is stored, since this binding has
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 as
        // the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. With no bound expressions there is nothing else to
            // apply, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
