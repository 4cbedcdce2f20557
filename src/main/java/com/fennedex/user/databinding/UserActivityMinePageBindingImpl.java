/*
 * Binds the mine-page layout, which combines views of its own with five included sub-layouts, each
 * of which has a binding of its own. The constructor resolves the app bar, scroll container and
 * collapsing toolbar along with the five child bindings, then registers each child as contained.
 * After that, invalidation, pending checks, lifecycle owner and the binding pass all cascade to
 * the children. The dirty mask uses bits 0 to 4 for changes reported by the five children and bit
 * 5 for a full invalidation. executeBindings clears the mask before running each child's pass.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

public class UserActivityMinePageBindingImpl extends UserActivityMinePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root at 0, the app bar at 1, the two containers at 2 and 3, and the
        // five included bindings at 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes found under slot 0 (the root): the bottom layout goes to slot 5 and the
        // break-ice layout to slot 7. The name, slot and layout arrays are parallel and must stay
        // the same length.
        sIncludes.setIncludes(0,
            new String[] {"user_layout_userinfo_bottom", "common_layout_send_break_ice"},
            new int[] {5, 7},
            new int[] {R.layout.user_layout_userinfo_bottom, R.layout.common_layout_send_break_ice});
        // The content layout included inside the scroll container at slot 2 goes to slot 6.
        sIncludes.setIncludes(2,
            new String[] {"user_layout_userinfo_content"},
            new int[] {6},
            new int[] {R.layout.user_layout_userinfo_content});
        // Inside the collapsing toolbar at slot 3, the banner goes to slot 4 and the custom
        // toolbar to slot 8.
        sIncludes.setIncludes(3,
            new String[] {"user_layout_userinfo_banner", "common_layout_custom_toolbar"},
            new int[] {4, 8},
            new int[] {R.layout.user_layout_userinfo_banner, R.layout.common_layout_custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is found by id. The other views with fixed slots are reached through
        // the include entries.
        sViewsWithIds.put(R.id.app_bar, 1);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UserActivityMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the IncludedLayouts size, so that mapBindings can place the child
        // bindings at slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five child bindings, each of which can report
        // changes through onFieldChange with its own local id, 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.fennedex.user.databinding.UserLayoutUserinfoBannerBinding) bindings[4]
            , (com.fennedex.user.databinding.UserLayoutUserinfoBottomBinding) bindings[5]
            , (com.fennedex.user.databinding.UserLayoutUserinfoContentBinding) bindings[6]
            , (com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) bindings[7]
            , (com.fennedex.android.common.databinding.CommonLayoutCustomToolbarBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // Registering each child as contained makes this binding its parent, so a change in the
        // child reaches this binding.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutSendBreakIce);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on both containers are cleared because these views served as include parents
        // during the tree walk.
        this.nsvContainer.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is bit 5, the full-invalidation flag. It replaces the all-ones starting
                // value and clears the per-child bits.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full rebind also refreshes every included layout.
        layoutBanner.invalidateAll();
        layoutBottom.invalidateAll();
        layoutContent.invalidateAll();
        layoutSendBreakIce.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no pending flags, it still reports pending work when any one child
        // does. The checks stop at the first child that returns true.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        if (layoutSendBreakIce.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
        layoutSendBreakIce.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the five child ids with fieldId 0 are accepted. For example, localFieldId 2 sets
        // bit 1L << 2 = 0x4 and returns true, while id 5, or any nonzero fieldId, returns false
        // and leaves the flags unchanged.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: banner, bottom, content, break-ice,
        // title.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(layoutContent);
        executeBindingsOn(layoutSendBreakIce);
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBanner
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): layoutContent
        flag 3 (0x8L): layoutSendBreakIce
        flag 4 (0x10L): layoutTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
