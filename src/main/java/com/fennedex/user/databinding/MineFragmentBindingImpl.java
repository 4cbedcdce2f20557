/*
 * Builds the binding for user_fragment_mine by mapping the view tree into an array of forty-four
 * slots and casting each slot into the matching superclass field. A static table gives each of
 * forty-three identified views a slot from 1 to 43, and slot 0 receives the root, which is exposed
 * as flContainer. The constructor then clears the root's tag, attaches this binding to the root
 * and marks it dirty. No values are written to the views, so the dirty-flag methods only set and
 * clear one pending state.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.user.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.tv_nick maps to 5, so bindings[5] is cast to TextView and passed as
        // tvNick; changing a number here requires changing the matching index in the constructor.
        sViewsWithIds.put(R.id.sv_root, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.cl_userinfo, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_edit_info, 7);
        sViewsWithIds.put(R.id.tv_avatarAuditing, 8);
        sViewsWithIds.put(R.id.ll_contacts, 9);
        sViewsWithIds.put(R.id.rl_friends, 10);
        sViewsWithIds.put(R.id.tv_friends, 11);
        sViewsWithIds.put(R.id.rl_follows, 12);
        sViewsWithIds.put(R.id.tv_follows, 13);
        sViewsWithIds.put(R.id.rl_fans, 14);
        sViewsWithIds.put(R.id.tv_fans, 15);
        sViewsWithIds.put(R.id.rl_visitors, 16);
        sViewsWithIds.put(R.id.tv_visitor_num, 17);
        sViewsWithIds.put(R.id.rl_visitor_avatars, 18);
        sViewsWithIds.put(R.id.iv_visitor_avatar1, 19);
        sViewsWithIds.put(R.id.iv_visitor_avatar2, 20);
        sViewsWithIds.put(R.id.iv_visitor_avatar3, 21);
        sViewsWithIds.put(R.id.tv_visitor_hint_num, 22);
        sViewsWithIds.put(R.id.tv_visit_label, 23);
        sViewsWithIds.put(R.id.ll_cards, 24);
        sViewsWithIds.put(R.id.cl_vip, 25);
        sViewsWithIds.put(R.id.tv_vip_title, 26);
        sViewsWithIds.put(R.id.iv_vip_icon, 27);
        sViewsWithIds.put(R.id.tv_vip_desc, 28);
        sViewsWithIds.put(R.id.cl_recharge, 29);
        sViewsWithIds.put(R.id.tv_recharge_title, 30);
        sViewsWithIds.put(R.id.tv_recharge_desc, 31);
        sViewsWithIds.put(R.id.iv_op, 32);
        sViewsWithIds.put(R.id.rl_quest, 33);
        sViewsWithIds.put(R.id.tv_group_daily_quest, 34);
        sViewsWithIds.put(R.id.rv_quest, 35);
        sViewsWithIds.put(R.id.divider_below_quest, 36);
        sViewsWithIds.put(R.id.rl_group_sign_in, 37);
        sViewsWithIds.put(R.id.tv_group_sign_in, 38);
        sViewsWithIds.put(R.id.tv_sign_in_button, 39);
        sViewsWithIds.put(R.id.rv_sign_in, 40);
        sViewsWithIds.put(R.id.rl_bottom, 41);
        sViewsWithIds.put(R.id.rv_bottom, 42);
        sViewsWithIds.put(R.id.fl_state, 43);
    }

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots are the forty-three ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order, e.g.
        // clRecharge comes from slot 29 and flContainer from slot 0; a new view needs both a table
        // entry and an argument in the matching position.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[25]
            , (View) bindings[36]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[43]
            , (RoundCornerImageView) bindings[4]
            , (ImageView) bindings[32]
            , (ImageView) bindings[27]
            , (CircleImageView) bindings[19]
            , (CircleImageView) bindings[20]
            , (CircleImageView) bindings[21]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[9]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[40]
            , (ScrollView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[38]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[39]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            );
        // There is no separate root field here because the root is already flContainer, so its tag
        // is cleared through that field.
        this.flContainer.setTag(null);
        // Must follow the tag clear so the root ends up tagged with this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings, which resets it.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing anything, as this class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never the reason for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
