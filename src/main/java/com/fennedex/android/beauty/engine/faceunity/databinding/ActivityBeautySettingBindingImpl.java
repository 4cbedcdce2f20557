/*
 * Finds the views of activity_beauty_setting in one pass and keeps a dirty-flag word, but the
 * layout binds no variables or expressions, so running the bindings only clears the flags. The
 * constructor maps the tree into an array indexed by the numbers in sViewsWithIds and hands three
 * of those views to the superclass. It then tags the root and calls invalidateAll, which marks the
 * binding dirty and asks for one rebind.
 */
package com.fennedex.android.beauty.engine.faceunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.ui.FaceUnityView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class ActivityBeautySettingBindingImpl extends ActivityBeautySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is taken by the root ConstraintLayout, so the ID-bearing views use 1 to 3; that
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.vv_local_user, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.fu_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBeautySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an Object array of the given size using
        // sViewsWithIds; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBeautySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the static map: 3 is fu_view, 2 is title and 1 is
        // vv_local_user. A mismatch would cast the wrong view. The local field count is 0 because
        // nothing observable is bound.
        super(bindingComponent, root, 0
            , (FaceUnityView) bindings[3]
            , (CommonTitleBar) bindings[2]
            , (NERtcVideoView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view once the root layout's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
