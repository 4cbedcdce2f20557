/*
 * Builds the concrete binding for the user-info content layout. It walks the inflated tree once,
 * collecting views into a 45-slot array, and hands them to the abstract parent as typed fields.
 * Slots 0–5 are views found by tag, slots 6–10 are the five included profiles-group bindings, and
 * slots 11–44 are views found by id. The five child bindings are registered as observed fields, so
 * a change in any of them sets a bit in mDirtyFlags, and executeBindings then clears the flags and
 * runs each child's bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to all five children.
 */
package com.fennedex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.BR;
import com.fennedex.user.R;

/**
 * Has no layout variables of its own; the only state it tracks is which included groups changed.
 */
public class UserLayoutUserinfoContentBindingImpl extends UserLayoutUserinfoContentBinding {

    /**
     * Describes which slots hold includes: each entry gives the parent slot, the include's tag,
     * the slot its binding lands in and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views the mapper finds by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 45 must match the count passed to mapBindings and must cover the highest slot
        // used, 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Slot 1 is clAuth, and its include fills slot 6, which the constructor passes on as
        // groupAuth; the same pattern gives 2→7 album, 3→8 post, 4→9 sign and 5→10 family.
        sIncludes.setIncludes(1, 
            new String[] {"user_item_profiles_group"},
            new int[] {6},
            new int[] { R.layout.user_item_profiles_group});
        sIncludes.setIncludes(2, 
            new String[] {"user_item_profiles_group"},
            new int[] {7},
            new int[] { R.layout.user_item_profiles_group});
        sIncludes.setIncludes(3, 
            new String[] {"user_item_profiles_group"},
            new int[] {8},
            new int[] { R.layout.user_item_profiles_group});
        sIncludes.setIncludes(4, 
            new String[] {"user_item_profiles_group"},
            new int[] {9},
            new int[] { R.layout.user_item_profiles_group});
        sIncludes.setIncludes(5, 
            new String[] {"user_item_profiles_group"},
            new int[] {10},
            new int[] { R.layout.user_item_profiles_group});
        // Each put pairs an R.id with its slot; a slot listed here must not also be used by an
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 11, right after the last include slot 10, so no index is shared
        // between an include and an id.
        sViewsWithIds.put(R.id.cl_level, 11);
        sViewsWithIds.put(R.id.ll_rich_level, 12);
        sViewsWithIds.put(R.id.iv_rich, 13);
        sViewsWithIds.put(R.id.ll_charm_level, 14);
        sViewsWithIds.put(R.id.iv_charm, 15);
        sViewsWithIds.put(R.id.v_divider_auth, 16);
        sViewsWithIds.put(R.id.ll_auth_rp, 17);
        sViewsWithIds.put(R.id.iv_auth_rp, 18);
        sViewsWithIds.put(R.id.tv_auth_rp, 19);
        sViewsWithIds.put(R.id.ll_auth_rn, 20);
        sViewsWithIds.put(R.id.iv_auth_rn, 21);
        sViewsWithIds.put(R.id.tv_auth_rn, 22);
        sViewsWithIds.put(R.id.ll_auth_mp, 23);
        sViewsWithIds.put(R.id.iv_auth_mp, 24);
        sViewsWithIds.put(R.id.tv_auth_mp, 25);
        sViewsWithIds.put(R.id.v_divider_album, 26);
        sViewsWithIds.put(R.id.rv_album, 27);
        sViewsWithIds.put(R.id.v_divider_post, 28);
        sViewsWithIds.put(R.id.rv_post, 29);
        sViewsWithIds.put(R.id.v_divider_profile, 30);
        sViewsWithIds.put(R.id.cl_profile, 31);
        sViewsWithIds.put(R.id.cl_group_profile, 32);
        sViewsWithIds.put(R.id.tv_group_profile, 33);
        sViewsWithIds.put(R.id.tv_profile_nick, 34);
        sViewsWithIds.put(R.id.tv_profile_tips, 35);
        sViewsWithIds.put(R.id.iv_profile_right, 36);
        sViewsWithIds.put(R.id.fl_profiles, 37);
        sViewsWithIds.put(R.id.v_divider_sign, 38);
        sViewsWithIds.put(R.id.tv_sign, 39);
        sViewsWithIds.put(R.id.v_divider_family, 40);
        sViewsWithIds.put(R.id.iv_family_avatar, 41);
        sViewsWithIds.put(R.id.tv_family_name, 42);
        sViewsWithIds.put(R.id.iv_level_tag, 43);
        sViewsWithIds.put(R.id.tv_member_num, 44);
    }

    /**
     * Delegates to the private constructor so the mapped array can be computed first, because Java
     * requires the super call to be the first statement.
     */
    public UserLayoutUserinfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 45-slot array from the root using both tables above; the private
        // constructor then reads its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private UserLayoutUserinfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the tracked-slot count, one for each included binding, which onFieldChange
        // numbers 0 to 4. Arguments follow the parent's field order, not slot order; for example,
        // clAlbum takes slot 2 while clAuth takes slot 1.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fennedex.user.view.FlowLayout) bindings[37]
            , (com.fennedex.user.databinding.UserItemProfilesGroupBinding) bindings[7]
            , (com.fennedex.user.databinding.UserItemProfilesGroupBinding) bindings[6]
            , (com.fennedex.user.databinding.UserItemProfilesGroupBinding) bindings[10]
            , (com.fennedex.user.databinding.UserItemProfilesGroupBinding) bindings[8]
            , (com.fennedex.user.databinding.UserItemProfilesGroupBinding) bindings[9]
            , (android.widget.CheckedTextView) bindings[24]
            , (android.widget.CheckedTextView) bindings[21]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            );
        // These six views sit in slots 0–5, which have no id entry, so they were located by tag;
        // their tags are reset to null once mapping is done.
        this.clAlbum.setTag(null);
        this.clAuth.setTag(null);
        this.clContainer.setTag(null);
        this.clFamily.setTag(null);
        this.clPost.setTag(null);
        this.clSign.setTag(null);
        // Links each child to this binding as its container, so the child's bindings run through
        // this binding's pass.
        setContainedBinding(this.groupAlbum);
        setContainedBinding(this.groupAuth);
        setContainedBinding(this.groupFamily);
        setContainedBinding(this.groupPost);
        setContainedBinding(this.groupSign);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the children run their bindings
        // once even if nothing ever changes.
        invalidateAll();
    }

    /**
     * Sets only flag 5, the one with no observed source, which stands for a full refresh. Any bits
     * set earlier by child changes are overwritten, and executeBindings reads no single bit, so
     * the outcome is the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated after the lock is released, so no child's locking runs
        // while this object is held.
        groupAuth.invalidateAll();
        groupAlbum.invalidateAll();
        groupPost.invalidateAll();
        groupSign.invalidateAll();
        groupFamily.invalidateAll();
        // requestRebind schedules the pending bindings instead of running them at once.
        requestRebind();
    }

    /**
     * Returns true while this binding or any child has work queued. The children are checked
     * outside the lock, one after another, and the first one with pending work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupAuth.hasPendingBindings()) {
            return true;
        }
        if (groupAlbum.hasPendingBindings()) {
            return true;
        }
        if (groupPost.hasPendingBindings()) {
            return true;
        }
        if (groupSign.hasPendingBindings()) {
            return true;
        }
        if (groupFamily.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that each child follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupAuth.setLifecycleOwner(lifecycleOwner);
        groupAlbum.setLifecycleOwner(lifecycleOwner);
        groupPost.setLifecycleOwner(lifecycleOwner);
        groupSign.setLifecycleOwner(lifecycleOwner);
        groupFamily.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed-slot index 0–4 given to each child; any other id falls through
     * and returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here is Auth, Post, Album, Family, Sign, unlike the order used in
        // invalidateAll; each case's bit must match the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupAuth((com.fennedex.user.databinding.UserItemProfilesGroupBinding) object, fieldId);
            case 1 :
                return onChangeGroupPost((com.fennedex.user.databinding.UserItemProfilesGroupBinding) object, fieldId);
            case 2 :
                return onChangeGroupAlbum((com.fennedex.user.databinding.UserItemProfilesGroupBinding) object, fieldId);
            case 3 :
                return onChangeGroupFamily((com.fennedex.user.databinding.UserItemProfilesGroupBinding) object, fieldId);
            case 4 :
                return onChangeGroupSign((com.fennedex.user.databinding.UserItemProfilesGroupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals that the whole child changed; any specific field id
     * returns false. For example, with mDirtyFlags at 0, a BR._all change from groupAuth sets it
     * to 0x1 and returns true.
     */
    private boolean onChangeGroupAuth(com.fennedex.user.databinding.UserItemProfilesGroupBinding GroupAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for Auth, with bit 0x2; the Album, Family and Sign handlers below use 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeGroupPost(com.fennedex.user.databinding.UserItemProfilesGroupBinding GroupPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupAlbum(com.fennedex.user.databinding.UserItemProfilesGroupBinding GroupAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupFamily(com.fennedex.user.databinding.UserItemProfilesGroupBinding GroupFamily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupSign(com.fennedex.user.databinding.UserItemProfilesGroupBinding GroupSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags before running the children, so a change that arrives during the pass is
     * recorded as a new bit rather than wiped by this reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bit is read, so each child is executed on every pass, whichever group changed.
        executeBindingsOn(groupAuth);
        executeBindingsOn(groupAlbum);
        executeBindingsOn(groupPost);
        executeBindingsOn(groupSign);
        executeBindingsOn(groupFamily);
    }

    /**
     * Accepts any variable id and stores nothing, since this class declares no variable fields;
     * returning true reports the call as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupAuth
        flag 1 (0x2L): groupPost
        flag 2 (0x4L): groupAlbum
        flag 3 (0x8L): groupFamily
        flag 4 (0x10L): groupSign
        flag 5 (0x20L): null
    flag mapping end*/
}
