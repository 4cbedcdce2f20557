/*
 * Concrete binding for the post-detail container layout. It maps the inflated tree once, stores
 * each located view in the fields of DiscoverFragmentGeneralPostDetailContainerBinding and
 * attaches itself to the root. The layout has no variables, observed fields or includes. As a
 * result, the invalidateAll, requestRebind and executeBindings cycle only sets and clears one
 * dirty bit and never writes to a view. The public constructor must map the views before the
 * private one casts the slots, because the cast order decides which view lands in which field.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.moments.R;

public class DiscoverFragmentGeneralPostDetailContainerBindingImpl extends DiscoverFragmentGeneralPostDetailContainerBinding {

    /**
     * No included layouts, so mapping follows view ids alone.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent from this table, and
     * the private constructor reads the root from it, so the slots run from 0 to 21.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_nickname, 2);
        sViewsWithIds.put(R.id.tv_gender_age, 3);
        sViewsWithIds.put(R.id.img_vip, 4);
        sViewsWithIds.put(R.id.v_break_ice, 5);
        sViewsWithIds.put(R.id.tv_post_location_and_time, 6);
        sViewsWithIds.put(R.id.tv_post_content, 7);
        sViewsWithIds.put(R.id.fl_post_detail, 8);
        sViewsWithIds.put(R.id.npl_post_images, 9);
        sViewsWithIds.put(R.id.rl_post_video, 10);
        sViewsWithIds.put(R.id.iv_video_cover, 11);
        sViewsWithIds.put(R.id.iv_video_play, 12);
        sViewsWithIds.put(R.id.cl_post_extend_info, 13);
        sViewsWithIds.put(R.id.btn_post_likes, 14);
        sViewsWithIds.put(R.id.btn_post_comments, 15);
        sViewsWithIds.put(R.id.divider_below_body, 16);
        sViewsWithIds.put(R.id.rl_post_action_type, 17);
        sViewsWithIds.put(R.id.tv_type_post_comment, 18);
        sViewsWithIds.put(R.id.tv_type_post_comments, 19);
        sViewsWithIds.put(R.id.tv_empty_post_comments, 20);
        sViewsWithIds.put(R.id.rl_comment_view, 21);
    }

    public DiscoverFragmentGeneralPostDetailContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 22 is the root plus the 21 ids listed above. An id added to the table
        // with slot 22 would need this number raised, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentGeneralPostDetailContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields and casts each slot to the type the base constructor expects
        // at that position. For example, slot 15 (btn_post_comments) goes first as
        // btnPostComments, and slot 0 becomes clPostHeader.
        super(bindingComponent, root, 0
            , (com.fennedex.base.views.AdapterView) bindings[15]
            , (com.fennedex.base.views.AdapterView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[1]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout) bindings[9]
            , (com.fennedex.android.moments.ui.FixRecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.fennedex.android.common.ui.textview.DrawableTextView) bindings[3]
            , (com.fennedex.android.common.ui.textview.ExpandTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.fennedex.android.common.ui.chat.view.CommonBreakIceView) bindings[5]
            );
        // Clears the root's plain view tag before setRootTag attaches this binding to the same
        // view.
        this.clPostHeader.setTag(null);
        setRootTag(root);
        // Starts the first bind cycle, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes in invalidateAll, hasPendingBindings and executeBindings all use
        // this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // The layout declares no variables, so any id is accepted, nothing is stored and the call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are tracked, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole bind step.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
