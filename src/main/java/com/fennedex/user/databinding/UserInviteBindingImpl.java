/*
 * Builds the concrete binding for user_activity_invite. The constructor walks the inflated tree
 * once into a 19-slot array, casts the slots into the base class fields, links the included
 * stat-table binding, and schedules a first rebind. A single dirty-flag word, guarded by the lock
 * on this object, records why a rebind is needed. invalidateAll and BR._all notices from lytStat
 * set bits in it. hasPendingBindings reads those bits together with lytStat's own state.
 * executeBindings clears them and flushes lytStat, which is the only work a rebind does here.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennedex.user.BR;
import com.fennedex.user.R;

public class UserInviteBindingImpl extends UserInviteBinding {

    /**
     * Slot 1 (clRanking) hosts one include of user_item_invite_stat_table, and that include's
     * binding is stored in slot 2. The value 19 is the size of the whole bindings array, slots 0
     * to 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"user_item_invite_stat_table"},
            new int[] {2},
            new int[] {R.layout.user_item_invite_stat_table});
        // Maps view ids to slots 3 to 18, for views that mapBindings finds by id. Slots 0 and 1
        // are found by their binding tags, and slot 2 comes from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.tv_invite_rules, 5);
        sViewsWithIds.put(R.id.ll_reward_desc, 6);
        sViewsWithIds.put(R.id.ll_reward_content, 7);
        sViewsWithIds.put(R.id.rv_reward_desc, 8);
        sViewsWithIds.put(R.id.ll_invite_code, 9);
        sViewsWithIds.put(R.id.tv_invite_code, 10);
        sViewsWithIds.put(R.id.tv_copy, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.tv_link_share, 13);
        sViewsWithIds.put(R.id.tv_posters_share, 14);
        sViewsWithIds.put(R.id.cl_ranking_title, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.vp_ranking_content, 17);
        sViewsWithIds.put(R.id.title, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree once and fills the 19-slot array. The private constructor below
     * then only casts its entries.
     */
    public UserInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case 0 that onFieldChange handles. Each slot
        // goes to one field; for example, slot 15 becomes clRankingTitle and slot 18 becomes
        // title.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fennedex.user.databinding.UserItemInviteStatTableBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fennedex.android.common.ui.recyclerview.NonScrollableRecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.fennedex.android.common.views.CommonTitleBar) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the tag that mapBindings used to find clRanking.
        this.clRanking.setTag(null);
        // Makes lytStat a contained binding of this one, so lytStat's rebind requests are routed
        // through this binding.
        setContainedBinding(this.lytStat);
        // The root in slot 0 has no base class field, so it is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root finds the existing
        // binding instead of walking the tree again.
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops the 0x1 bit set by
                // onChangeLytStat. Any nonzero value still reads as pending.
                mDirtyFlags = 0x2L;
        }
        // lytStat is invalidated outside the lock, before this binding requests its rebind.
        lytStat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock. lytStat is queried only after the lock is
        // released. A pending rebind in either binding makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so lytStat follows the same lifecycle. A requestRebind on either
        // binding waits while the owner is below STARTED.
        super.setLifecycleOwner(lifecycleOwner);
        lytStat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lytStat. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLytStat((com.fennedex.user.databinding.UserItemInviteStatTableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytStat(UserItemInviteStatTableBinding LytStat, int fieldId) {
        // Only a BR._all notice sets bit 0x1. Any other fieldId is ignored and returns false. For
        // example, if such a notice arrives before the first pass, the flags go from 0x2 to 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before lytStat is flushed. A bit set while the flush runs
            // therefore survives into the next pass.
            mDirtyFlags = 0;
        }

        // Runs lytStat's pending bindings within this pass instead of leaving them to a separate
        // callback.
        executeBindingsOn(lytStat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytStat
    flag mapping end*/
}
