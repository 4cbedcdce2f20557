/*
 * Builds the concrete binding for team_fragment_daily_quest by walking the inflated tree once and
 * handing each view it finds to the parent constructor. sViewsWithIds gives each view id its slot
 * in the bindings array that mapBindings fills. Slot 0 is the root RelativeLayout and slots 1 to
 * 34 hold the views with ids, which is why 35 slots are requested. The layout declares no
 * variables or expressions, so the dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamFamilyDailyQuestBindingImpl extends TeamFamilyDailyQuestBinding  {

    /**
     * The value is null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its index in the bindings array. Each index must be unique and below
        // 35. For example, R.id.tv_active_tips maps to 4, so bindings[4] is later passed as
        // tvActiveTips.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress_card, 1);
        sViewsWithIds.put(R.id.tv_active_title, 2);
        sViewsWithIds.put(R.id.tv_active_value, 3);
        sViewsWithIds.put(R.id.tv_active_tips, 4);
        sViewsWithIds.put(R.id.pb_quest, 5);
        sViewsWithIds.put(R.id.gl_box_1, 6);
        sViewsWithIds.put(R.id.gl_box_2, 7);
        sViewsWithIds.put(R.id.gl_box_3, 8);
        sViewsWithIds.put(R.id.gl_box_4, 9);
        sViewsWithIds.put(R.id.fl_box_1, 10);
        sViewsWithIds.put(R.id.iv_box_1, 11);
        sViewsWithIds.put(R.id.tv_claimed_1, 12);
        sViewsWithIds.put(R.id.v_dot_1, 13);
        sViewsWithIds.put(R.id.tv_val_1, 14);
        sViewsWithIds.put(R.id.fl_box_2, 15);
        sViewsWithIds.put(R.id.iv_box_2, 16);
        sViewsWithIds.put(R.id.tv_claimed_2, 17);
        sViewsWithIds.put(R.id.v_dot_2, 18);
        sViewsWithIds.put(R.id.tv_val_2, 19);
        sViewsWithIds.put(R.id.fl_box_3, 20);
        sViewsWithIds.put(R.id.iv_box_3, 21);
        sViewsWithIds.put(R.id.tv_claimed_3, 22);
        sViewsWithIds.put(R.id.v_dot_3, 23);
        sViewsWithIds.put(R.id.tv_val_3, 24);
        sViewsWithIds.put(R.id.fl_box_4, 25);
        sViewsWithIds.put(R.id.iv_box_4, 26);
        sViewsWithIds.put(R.id.tv_claimed_4, 27);
        sViewsWithIds.put(R.id.v_dot_4, 28);
        sViewsWithIds.put(R.id.tv_val_4, 29);
        sViewsWithIds.put(R.id.tv_active_title_mine, 30);
        sViewsWithIds.put(R.id.tv_active_value_mine, 31);
        sViewsWithIds.put(R.id.rv_quests, 32);
        sViewsWithIds.put(R.id.ll_visitor_mask, 33);
        sViewsWithIds.put(R.id.tv_quests_prompt, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamFamilyDailyQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 35 entries, filled by matching the ids found under root against
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TeamFamilyDailyQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast follows the parent
        // constructor's argument order: bindings[1] becomes clProgressCard and bindings[32]
        // becomes rvQuests.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried from inflation. setRootTag then stores this binding
        // on the root, so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // access under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. Once executeBindings has cleared the
            // flag, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted without storing anything and the
        // method reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so the views keep
            // whatever values other code has set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
