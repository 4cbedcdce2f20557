/*
 * Concrete text input dialog binding that resolves eight views into the superclass fields and runs
 * the dirty-flag cycle ViewDataBinding expects. With no variables and no observed fields, a rebind
 * only resets the flag and changes no view. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.fennedex.im.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.R;

public class ChatUiDialogVerbalInputBindingImpl extends ChatUiDialogVerbalInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; for example, flEmojiContainer is
        // stored in slot 7.
        sViewsWithIds.put(R.id.cvContent, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.ivEmoji, 3);
        sViewsWithIds.put(R.id.tvCounter, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        sViewsWithIds.put(R.id.flEmojiContainer, 7);
    }

    public ChatUiDialogVerbalInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatUiDialogVerbalInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order: slot 1 becomes cvContent, slot 7 becomes
        // flEmojiContainer, slot 0 becomes rlRootContainer, and slots 5, 6 and 4 become tvCancel,
        // tvConfirm and tvCounter.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the root tag read during mapBindings, then records this binding on the root.
        this.rlRootContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with the single flag bit and schedules the first
        // rebind.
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
        // Holds no variables, so any id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock shared with invalidateAll and hasPendingBindings; no
        // views need updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
