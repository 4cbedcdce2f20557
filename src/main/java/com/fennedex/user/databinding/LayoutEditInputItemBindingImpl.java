/*
 * Concrete binding for the labelled input row. It maps the LinearLayout root, label and EditText
 * once, then keeps four dirty bits: one per variable, plus 0x8 for a full rebind. Each setter
 * stores its String, sets its bit, notifies listeners and requests a rebind. executeBindings
 * copies and clears the bits under the lock, then writes only the views whose bits are set. The
 * 0x8 pass also installs a text watcher. That watcher feeds typed text back through setEditText,
 * giving the EditText two-way binding with editText.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.BR;
import com.fennedex.user.R;

public class LayoutEditInputItemBindingImpl extends LayoutEditInputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_label takes slot 1 and et_input slot 2, behind the root in slot 0.
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.et_input, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Writes typed text back into editText, which tells the including layout through
     * notifyPropertyChanged(BR.editText). The setText in executeBindings skips equal text, so the
     * write-back does not loop.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            setEditText(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput));
        }
    };

    public LayoutEditInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEditInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects etInput first, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for a full rebind. Every check in executeBindings includes this
                // bit, so after construction all three values are written and the text watcher is
                // installed.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id to the matching typed setter. A value that is not a String
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.editText == variableId) {
            setEditText((java.lang.String) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and leave the state unchanged, so callers can tell the id
            // does not belong to this binding.
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditText(@Nullable java.lang.String EditText) {
        // An equal value is left alone: telling the including layout again would make it write the
        // same value back and rebind, frame after frame.
        if (java.util.Objects.equals(this.mEditText, EditText)) {
            return;
        }
        this.mEditText = EditText;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a pending hint or label change keeps its own
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editText);
        super.requestRebind();
    }

    public void setHintText(@Nullable java.lang.String HintText) {
        // Unlike setEditText, there is no equality check: every call sets the bit, notifies and
        // requests a rebind.
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    public void setLabelText(@Nullable java.lang.String LabelText) {
        // Also unguarded: equal values still mark 0x4 and trigger a rebind of the label.
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and gets a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is editText or full rebind. For example, after setHintText alone the flags are 0x2,
        // and 0x2 & 0x9 is 0, so the input text is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, mEditText);
        }
        // 0xa is hintText or full rebind. With flags 0x2, 0x2 & 0xa is 2, so only the hint is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            this.etInput.setHint(mHintText);
        }
        // 0xc is labelText or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, mLabelText);
        }
        // Only a full rebind reinstalls the watcher. Per-variable changes reuse the one already
        // attached, so it is never doubled.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editText
        flag 1 (0x2L): hintText
        flag 2 (0x4L): labelText
        flag 3 (0x8L): null
    flag mapping end*/
}
