/*
 * Binds the appeal-rules layout to an AppealRulesViewModel by copying the view model's appealRules
 * LiveData string into the tv_rules text view. setViewModel, onFieldChange and invalidateAll each
 * set one bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock. If any bit was set, it re-registers the LiveData observer and writes
 * the current value to the text view. The constructor ends with invalidateAll, so the first pass
 * runs even before a view model is supplied.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.BR;
import com.fennedex.user.R;

public class ActivityAppealRulesBindingImpl extends ActivityAppealRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed; each gets a slot in the
        // bindings array. Slot 0 is the root, title is 1 and tv_rules is 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_rules, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppealRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppealRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for
        // viewModel.appealRules by both updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the initial-binding bit, so the first executeBindings writes tv_rules
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones start value with only bit
                // 0x4, which still passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fennedex.user.appeal.mvvm.AppealRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fennedex.user.appeal.mvvm.AppealRulesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; notifyPropertyChanged then tells
            // listeners on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.appealRules.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennedex.user.appeal.mvvm.AppealRulesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppealRules = null;
        java.lang.String viewModelAppealRulesGetValue = null;
        // Mask 0x7 covers all three bits, so a new rules value, a new view model and the initial
        // bind all take the same path. For example, after setViewModel dirtyFlags is 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAppealRules = viewModel.appealRules;
            }
            // Runs even when viewModelAppealRules is null, so slot 0 stops following the previous
            // view model's LiveData when the view model is cleared or replaced.
            updateLiveDataRegistration(0, viewModelAppealRules);
            if (viewModelAppealRules != null) {
                viewModelAppealRulesGetValue = viewModelAppealRules.getValue();
            }
            // With no view model, or no value posted yet, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRules, viewModelAppealRulesGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appealRules
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
