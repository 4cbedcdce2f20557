/*
 * Concrete binding for the p2p chat layout. A static table maps 19 view IDs to slots 1 to 19,
 * mapBindings fills a 20-slot array whose slot 0 is the root, and the constructor hands each slot
 * to the matching parent field. The layout has no variables, so rebinding only sets and clears a
 * single dirty flag, always under the instance lock. The root is exposed as llP2pRoot, so no
 * separate root field is kept.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.im.oneonone.ui.R;

public class OneononeActivityP2pChatBindingImpl extends OneononeActivityP2pChatBinding  {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array. A new ID needs an entry here, a
        // larger size in the public constructor, and its slot passed in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.v_content_mask, 2);
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.cl_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
        sViewsWithIds.put(R.id.ll_title_user_info, 7);
        sViewsWithIds.put(R.id.iv_title_user_avatar, 8);
        sViewsWithIds.put(R.id.tv_title_user_name, 9);
        sViewsWithIds.put(R.id.ll_title_two_user_info, 10);
        sViewsWithIds.put(R.id.iv_toolbar_avatar_left, 11);
        sViewsWithIds.put(R.id.rl_toolbar_love_container, 12);
        sViewsWithIds.put(R.id.iv_toolbar_image_love_icon, 13);
        sViewsWithIds.put(R.id.tv_toolbar_image_love_number, 14);
        sViewsWithIds.put(R.id.iv_toolbar_avatar_right, 15);
        sViewsWithIds.put(R.id.iv_setting, 16);
        sViewsWithIds.put(R.id.chat_container, 17);
        sViewsWithIds.put(R.id.cl_guide_layer, 18);
        sViewsWithIds.put(R.id.iv_guide_click, 19);
    }

    public OneononeActivityP2pChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with the table. For example, chat_container is slot 17, so
     * bindings[17] comes first for the chatContainer parameter, while bindings[0] goes to
     * llP2pRoot.
     */
    private OneononeActivityP2pChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[8]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[11]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root once mapBindings has used it to recognise the layout; the
        // root is reached through llP2pRoot.
        this.llP2pRoot.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass, which writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 1, under the lock shared with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag without touching any view, so a rebind has no visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
