/*
 * Concrete binding for the general post detail layout, with two included layouts and one
 * expression: a click on the title bar's right icon calls the fragment's showMoreDialog.
 * setVariable routes by BR id to setDetail or setFragment. setFragment stores the fragment, raises
 * dirty bit 0x8 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags,
 * rebuilds the title listener when bit 0x8 or the full-rebind bit 0x10 is set, and finally
 * executes both included bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both included bindings.
 */
package com.fennedex.android.moments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.moments.BR;
import com.fennedex.android.moments.R;

public class DiscoverFragmentGeneralPostDetailBindingImpl extends DiscoverFragmentGeneralPostDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include on slot 0 (the root) puts the bottom comment binding in slot 4,
        // and the include on slot 2 (the scroll view) puts the detail container binding in slot 3;
        // slots 1, 5 and 6 hold the title, divider and refresh layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"discover_bottom_comment"},
            new int[] {4},
            new int[] {R.layout.discover_bottom_comment});
        sIncludes.setIncludes(2, 
            new String[] {"discover_fragment_general_post_detail_container"},
            new int[] {3},
            new int[] {R.layout.discover_fragment_general_post_detail_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_below_title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // listeners
    private OnClickListenerImpl mFragmentShowMoreDialogAndroidViewViewOnClickListener;

    public DiscoverFragmentGeneralPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentGeneralPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the bottom comment binding and field 1 the detail
        // container, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.fennedex.android.moments.databinding.DiscoverBottomCommentBinding) bindings[4]
            , (com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout) bindings[0]
            , (com.fennedex.android.moments.ui.LockableNestedScrollView) bindings[2]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            );
        // Both included bindings are registered before the first invalidateAll, which also
        // invalidates them.
        setContainedBinding(this.lytPostBottomComment);
        setContainedBinding(this.lytPostDetailContainer);
        this.rlPostRoot.setTag(null);
        this.scrollView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; invalidating both included bindings too means the
                // next pass refreshes every layout.
                mDirtyFlags = 0x10L;
        }
        lytPostDetailContainer.invalidateAll();
        lytPostBottomComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytPostDetailContainer.hasPendingBindings()) {
            return true;
        }
        if (lytPostBottomComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any BR id other than detail or fragment returns false, so the caller learns the variable
        // is not part of this layout; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.detail == variableId) {
            setDetail((com.fennedex.android.kit.common.api.bean.post.PostBean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.fennedex.android.moments.trends.GeneralPostDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.fennedex.android.kit.common.api.bean.post.PostBean Detail) {
        this.mDetail = Detail;
    }
    public void setFragment(@Nullable com.fennedex.android.moments.trends.GeneralPostDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 tells executeBindings that the fragment changed and the title listener must
            // be rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        lytPostDetailContainer.setLifecycleOwner(lifecycleOwner);
        lytPostBottomComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLytPostBottomComment((com.fennedex.android.moments.databinding.DiscoverBottomCommentBinding) object, fieldId);
            case 1 :
                return onChangeLytPostDetailContainer((com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytPostBottomComment(com.fennedex.android.moments.databinding.DiscoverBottomCommentBinding LytPostBottomComment, int fieldId) {
        // Only BR._all marks this binding dirty, with bit 0x1 here and 0x2 for the container
        // below; neither bit falls inside the 0x18 mask, so these changes never rebuild the title
        // listener.
        if (fieldId == com.fennedex.android.moments.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytPostDetailContainer(com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailContainerBinding LytPostDetailContainer, int fieldId) {
        if (fieldId == com.fennedex.android.moments.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag raised after this point triggers a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennedex.android.moments.trends.GeneralPostDetailFragment fragment = mFragment;
        OnClickListenerImpl fragmentShowMoreDialogAndroidViewViewOnClickListener = null;
        // 0x18 is 0x8 (fragment changed) or 0x10 (full rebind); after invalidateAll dirtyFlags is
        // 0x10 and 0x10 & 0x18 = 0x10, so the listener is rebuilt, while 0x1 alone gives 0 and
        // skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null fragment leaves the listener null, so the title is handed null rather than a
            // handler with nothing to call.
            if (fragment != null) {
                 // read fragment::showMoreDialog
                fragmentShowMoreDialogAndroidViewViewOnClickListener = (((mFragmentShowMoreDialogAndroidViewViewOnClickListener == null) ? (mFragmentShowMoreDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentShowMoreDialogAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // The listener object is created once and reused; setValue only swaps the fragment it
        // forwards to.
        if ((dirtyFlags & 0x18L) != 0) {
            com.fennedex.android.common.views.CommonTitleBindingAdapter.setOnRightIconClick(this.title, fragmentShowMoreDialogAndroidViewViewOnClickListener);
        }
        // The included bindings are executed after this binding's own work, container first, then
        // bottom comment.
        executeBindingsOn(lytPostDetailContainer);
        executeBindingsOn(lytPostBottomComment);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced on each rebuild through setValue.
         */
        private com.fennedex.android.moments.trends.GeneralPostDetailFragment value;
        public OnClickListenerImpl setValue(com.fennedex.android.moments.trends.GeneralPostDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller use the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding hands this object out only after setValue with a non-null fragment, so
            // value is set when the view delivers a click.
            this.value.showMoreDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
