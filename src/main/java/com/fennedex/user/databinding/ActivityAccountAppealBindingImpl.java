/*
 * Keeps the account-appeal views in step with AccAppealViewModel's LiveData in both directions and
 * sends two clicks to AccAppealActivity. Its state is a single long bitmask, mDirtyFlags: setters
 * and LiveData change callbacks OR bits into it and request a rebind. executeBindings then takes
 * the mask and clears it under the lock, reads only the view-model values whose bits are set, and
 * writes them into the views. On the first pass (bit 0x800) it also installs the click listeners,
 * fixed hint and label text, and the inverse listeners that copy user edits back into the
 * MutableLiveData. Four nested layout bindings are kept in step by forwarding invalidate, pending,
 * lifecycle and execute calls to them.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.BR;
import com.fennedex.user.R;

/**
 * Implementing Listener lets both OnClickListener wrappers call back into
 * _internalCallbackOnClick, each passing its own source id.
 */
public class ActivityAccountAppealBindingImpl extends ActivityAccountAppealBinding implements com.fennedex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 13-slot array; the slot numbers here and in sViewsWithIds must match
        // the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layouts sit under view 1, the LinearLayout, in slots 6 to 9. The
        // constructor reads 6 as real name, 7 as mobile, 8 as ID card and 9 as the ID-card image.
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_input_item", "layout_edit_input_item", "layout_edit_input_item", "layout_image_id_card"},
            new int[] {6, 7, 8, 9},
            new int[] {com.fennedex.user.R.layout.layout_edit_input_item, com.fennedex.user.R.layout.layout_edit_input_item, com.fennedex.user.R.layout.layout_edit_input_item,
                com.fennedex.user.R.layout.layout_image_id_card});
        // Views that have ids but no binding expressions get the last slots: title 10, interval
        // view 11, photo grid 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.view_interval, 11);
        sViewsWithIds.put(R.id.photo_grid_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private InverseBindingListener mOldEventEditText50880181;
    private InverseBindingListener mOldEventEditText1442655038;
    private InverseBindingListener mOldEventEditText1507049294;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * The text watcher installed on the first pass calls this on each change to the reason field.
     * It copies the text into viewModel.appealReason, and drops the edit when the view model or
     * its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etAppealReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appealReason.getValue()
            //         is viewModel.appealReason.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAppealReason);
            // localize variables for thread safety
            // viewModel
            com.fennedex.user.appeal.mvvm.AccAppealViewModel viewModel = mViewModel;
            // viewModel.appealReason
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppealReason = null;
            // viewModel.appealReason != null
            boolean viewModelAppealReasonJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelAppealReason = viewModel.appealReason;
            }

            viewModelAppealReasonJavaLangObjectNull = (viewModelAppealReason) != (null);
            if (viewModelAppealReasonJavaLangObjectNull) {




                // setValue updates the LiveData at once; the text watcher runs on the UI thread,
                // which setValue requires.
                viewModelAppealReason.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Built with BR.editText, so it reacts only when the nested ID-card input reports a change to
     * its editText property. It writes that text into viewModel.idCard.
     */
    private ViewDataBinding.PropertyChangedInverseListener layoutIdCardeditText = new ViewDataBinding.PropertyChangedInverseListener(BR.editText){
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.getValue()
            //         is viewModel.idCard.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = layoutIdCard.getEditText();
            // localize variables for thread safety
            // viewModel
            com.fennedex.user.appeal.mvvm.AccAppealViewModel viewModel = mViewModel;
            // viewModel.idCard
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard = null;
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelIdCard = viewModel.idCard;
            }

            viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
            if (viewModelIdCardJavaLangObjectNull) {




                viewModelIdCard.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the mobile input, writing into viewModel.mobile.
     */
    private ViewDataBinding.PropertyChangedInverseListener layoutMobileeditText = new ViewDataBinding.PropertyChangedInverseListener(BR.editText){
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = layoutMobile.getEditText();
            // localize variables for thread safety
            // viewModel
            com.fennedex.user.appeal.mvvm.AccAppealViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelMobile = viewModel.mobile;
            }

            viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
            if (viewModelMobileJavaLangObjectNull) {




                viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the real-name input, writing into viewModel.realName.
     */
    private ViewDataBinding.PropertyChangedInverseListener layoutRealNameeditText = new ViewDataBinding.PropertyChangedInverseListener(BR.editText){
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.getValue()
            //         is viewModel.realName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = layoutRealName.getEditText();
            // localize variables for thread safety
            // viewModel
            com.fennedex.user.appeal.mvvm.AccAppealViewModel viewModel = mViewModel;
            // viewModel.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelRealName = viewModel.realName;
            }

            viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
            if (viewModelRealNameJavaLangObjectNull) {




                viewModelRealName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Staleness indicator.
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills the 13-slot array from the view tags, the
     * include table and the id map.
     */
    public ActivityAccountAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local fields match cases 0 to 8 in onFieldChange. Each binding slot is cast to the
        // view type the parent constructor expects.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.fennedex.user.databinding.LayoutEditInputItemBinding) bindings[8]
            , (com.fennedex.user.databinding.LayoutImageIdCardBinding) bindings[9]
            , (com.fennedex.user.databinding.LayoutEditInputItemBinding) bindings[7]
            , (com.fennedex.user.databinding.LayoutEditInputItemBinding) bindings[6]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[12]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.etAppealReason.setTag(null);
        // Registers each nested binding as contained by this one before any binding pass runs.
        setContainedBinding(this.layoutIdCard);
        setContainedBinding(this.layoutIdCardImg);
        setContainedBinding(this.layoutMobile);
        setContainedBinding(this.layoutRealName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppealRule.setTag(null);
        this.tvReasonCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fennedex.user.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.fennedex.user.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1L, and invalidateAll replaces that with 0x800 alone. Because
        // 0x800 is part of every value mask in executeBindings, the first pass both does the
        // one-time setup and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutRealName.invalidateAll();
        layoutMobile.invalidateAll();
        layoutIdCard.invalidateAll();
        layoutIdCardImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRealName.hasPendingBindings()) {
            return true;
        }
        if (layoutMobile.hasPendingBindings()) {
            return true;
        }
        if (layoutIdCard.hasPendingBindings()) {
            return true;
        }
        if (layoutIdCardImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.fennedex.user.appeal.AccAppealActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fennedex.user.appeal.mvvm.AccAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears in none of executeBindings' masks. The activity is read from mActivity
     * only when a click arrives, so replacing it rebinds no views.
     */
    public void setActivity(@Nullable com.fennedex.user.appeal.AccAppealActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-model mask (0xc01, 0xc02, 0xc04, 0xc10, 0xc40). A new view model
     * therefore makes the next pass re-read all five LiveData and move their observers to it.
     */
    public void setViewModel(@Nullable com.fennedex.user.appeal.mvvm.AccAppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRealName.setLifecycleOwner(lifecycleOwner);
        layoutMobile.setLifecycleOwner(lifecycleOwner);
        layoutIdCard.setLifecycleOwner(lifecycleOwner);
        layoutIdCardImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppealReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutIdCard((com.fennedex.user.databinding.LayoutEditInputItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelReasonCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutRealName((com.fennedex.user.databinding.LayoutEditInputItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIdCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLayoutIdCardImg((com.fennedex.user.databinding.LayoutImageIdCardBinding) object, fieldId);
            case 8 :
                return onChangeLayoutMobile((com.fennedex.user.databinding.LayoutEditInputItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change. For example, realName emits, slot 0 arrives here, bit 0x1
     * is set, and on the next pass 0x1 & 0xc01 is nonzero, so realName is re-read and pushed into
     * layoutRealName.
     */
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppealReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppealReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nested-binding bits 0x8, 0x20, 0x80 and 0x100 are recorded but match none of
     * executeBindings' masks (0xc57 covers bits 0, 1, 2, 4, 6, 10 and 11). The nested bindings
     * update through executeBindingsOn.
     */
    private boolean onChangeLayoutIdCard(com.fennedex.user.databinding.LayoutEditInputItemBinding LayoutIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelReasonCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRealName(com.fennedex.user.databinding.LayoutEditInputItemBinding LayoutRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIdCardImg(com.fennedex.user.databinding.LayoutImageIdCardBinding LayoutIdCardImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMobile(com.fennedex.user.databinding.LayoutEditInputItemBinding LayoutMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennedex.user.appeal.AccAppealActivity activity = mActivity;
        com.fennedex.user.appeal.mvvm.AccAppealViewModel viewModel = mViewModel;
        java.lang.String viewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppealReason = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReasonCountText = null;
        java.lang.String viewModelAppealReasonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelReasonCountTextGetValue = null;
        java.lang.String viewModelIdCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard = null;

        // 0xc57 is the union of the five value masks; each mask is the value's own bit plus 0x400
        // (view model) and 0x800 (initial).
        if ((dirtyFlags & 0xc57L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Points slot 0's observer at the current realName LiveData, so a swapped view
                    // model's field is watched.
                    updateLiveDataRegistration(0, viewModelRealName);


                    // A null view model or LiveData leaves the value null, and that null is still
                    // written into the view below.
                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateLiveDataRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appealReason
                        viewModelAppealReason = viewModel.appealReason;
                    }
                    updateLiveDataRegistration(2, viewModelAppealReason);


                    if (viewModelAppealReason != null) {
                        // read viewModel.appealReason.getValue()
                        viewModelAppealReasonGetValue = viewModelAppealReason.getValue();
                    }
            }
            // The reason count comes from a read-only LiveData with no inverse listener, so it is
            // display-only.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReasonCountText()
                        viewModelReasonCountText = viewModel.getReasonCountText();
                    }
                    updateLiveDataRegistration(4, viewModelReasonCountText);


                    if (viewModelReasonCountText != null) {
                        // read viewModel.getReasonCountText().getValue()
                        viewModelReasonCountTextGetValue = viewModelReasonCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateLiveDataRegistration(6, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.getValue()
                        viewModelIdCardGetValue = viewModelIdCard.getValue();
                    }
            }
        }
        // Runs only on the initial pass, so listeners and fixed texts are installed once.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            // The before, on and after callbacks are null; only the inverse listener is attached,
            // so every text change writes to appealReason.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppealReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAppealReasonandroidTextAttrChanged);
            // Passes the previously attached listener (null on the first pass) and the new one for
            // the ID-card input, then sets its fixed hint and label.
            setBindingInverseListener(this.layoutIdCard, mOldEventEditText1507049294, layoutIdCardeditText);
            this.layoutIdCard.setHintText("请输入身份证号");
            this.layoutIdCard.setLabelText("身份证号 (必填)");
            setBindingInverseListener(this.layoutMobile, mOldEventEditText50880181, layoutMobileeditText);
            this.layoutMobile.setHintText("请输入手机号码");
            this.layoutMobile.setLabelText("手机号码 (必填)");
            setBindingInverseListener(this.layoutRealName, mOldEventEditText1442655038, layoutRealNameeditText);
            this.layoutRealName.setHintText("请输入真实姓名");
            this.layoutRealName.setLabelText("真实姓名 (必填)");
            this.tvAppealRule.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the contents are unchanged. This
            // stops the value written back by the text watcher from being pushed in again and
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppealReason, viewModelAppealReasonGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.layoutIdCard.setEditText(viewModelIdCardGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.layoutMobile.setEditText(viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.layoutRealName.setEditText(viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCount, viewModelReasonCountTextGetValue);
        }
        // Records the listeners just installed so a later setup sees them as the old ones.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mOldEventEditText1507049294 = this.layoutIdCardeditText;
            this.mOldEventEditText50880181 = this.layoutMobileeditText;
            this.mOldEventEditText1442655038 = this.layoutRealNameeditText;
        }
        // The nested bindings run after their edit text was set above, so they show the new values
        // in this same pass.
        executeBindingsOn(layoutRealName);
        executeBindingsOn(layoutMobile);
        executeBindingsOn(layoutIdCard);
        executeBindingsOn(layoutIdCardImg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the rules text and id 1 from the submit button. Each case copies
        // mActivity into a local once, so the null check and the call see the same object; a null
        // activity ignores the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.fennedex.user.appeal.AccAppealActivity activity = mActivity;



                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.gotoAppealRules(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.fennedex.user.appeal.AccAppealActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitAppeal(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.appealReason
        flag 3 (0x8L): layoutIdCard
        flag 4 (0x10L): viewModel.reasonCountText
        flag 5 (0x20L): layoutRealName
        flag 6 (0x40L): viewModel.idCard
        flag 7 (0x80L): layoutIdCardImg
        flag 8 (0x100L): layoutMobile
        flag 9 (0x200L): activity
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
