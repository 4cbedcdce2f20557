/*
 * Fills EditInfoBinding from an already inflated activity_edit_info tree. The public constructor
 * asks mapBindings to walk the root once and drop every view whose id is listed in sViewsWithIds
 * into its slot of a 45-element array. The private constructor then casts each slot into the
 * matching superclass field and keeps the ScrollView root itself. No variables or observables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * shared mDirtyFlags word under the instance lock.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

public class EditInfoBindingImpl extends EditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 44, and slot 0 is reserved for the root, which is why mapBindings
        // is asked for 45 slots. Adding a view id means adding its slot here, raising that count
        // and passing the slot to the superclass.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_update_avatar, 4);
        sViewsWithIds.put(R.id.iv_update_avatar, 5);
        sViewsWithIds.put(R.id.tv_audit_hint, 6);
        sViewsWithIds.put(R.id.rl_audio_init, 7);
        sViewsWithIds.put(R.id.iv_audio_init, 8);
        sViewsWithIds.put(R.id.tv_tips_init, 9);
        sViewsWithIds.put(R.id.tv_audio_init, 10);
        sViewsWithIds.put(R.id.iv_audio_right, 11);
        sViewsWithIds.put(R.id.rl_audio_finished, 12);
        sViewsWithIds.put(R.id.audio_progress_bar, 13);
        sViewsWithIds.put(R.id.tv_audio_duration, 14);
        sViewsWithIds.put(R.id.iv_audio_play, 15);
        sViewsWithIds.put(R.id.iv_audio_reset, 16);
        sViewsWithIds.put(R.id.rl_nickname, 17);
        sViewsWithIds.put(R.id.tv_nickname, 18);
        sViewsWithIds.put(R.id.iv_nickname, 19);
        sViewsWithIds.put(R.id.rl_gender, 20);
        sViewsWithIds.put(R.id.tv_gender, 21);
        sViewsWithIds.put(R.id.iv_gender, 22);
        sViewsWithIds.put(R.id.rl_birthday, 23);
        sViewsWithIds.put(R.id.tv_birthday, 24);
        sViewsWithIds.put(R.id.iv_update_birthday, 25);
        sViewsWithIds.put(R.id.tv_group, 26);
        sViewsWithIds.put(R.id.tv_reward_hint, 27);
        sViewsWithIds.put(R.id.rl_height, 28);
        sViewsWithIds.put(R.id.tv_height, 29);
        sViewsWithIds.put(R.id.img_height_right, 30);
        sViewsWithIds.put(R.id.rl_occupation, 31);
        sViewsWithIds.put(R.id.tv_occupation, 32);
        sViewsWithIds.put(R.id.iv_update_occupation, 33);
        sViewsWithIds.put(R.id.rl_income, 34);
        sViewsWithIds.put(R.id.tv_income, 35);
        sViewsWithIds.put(R.id.iv_update_income, 36);
        sViewsWithIds.put(R.id.rl_hometown, 37);
        sViewsWithIds.put(R.id.tv_hometown, 38);
        sViewsWithIds.put(R.id.iv_update_hometown, 39);
        sViewsWithIds.put(R.id.rl_signature, 40);
        sViewsWithIds.put(R.id.item_signature, 41);
        sViewsWithIds.put(R.id.iv_update_signature, 42);
        sViewsWithIds.put(R.id.tv_signature_hint, 43);
        sViewsWithIds.put(R.id.tv_signature, 44);
    }
    /**
     * Root of the layout, kept here because the superclass exposes no field for it; the cast in
     * the constructor requires the root to be a ScrollView.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array by slot; a listed id that is absent from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private EditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order. For example,
        // audioProgressBar comes first but reads slot 13, imgHeightRight reads slot 30 and title
        // reads slot 1. Each cast must match the view class at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's plain tag to null; the binding itself is attached by setRootTag next,
        // not through this tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, replacing the all-ones starting value; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding schedules executeBindings to run later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // concurrent reset is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, ignores the value and returns true; this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because no view properties are computed from
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
