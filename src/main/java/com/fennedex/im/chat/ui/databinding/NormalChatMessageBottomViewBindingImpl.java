/*
 * Concrete binding for the bottom input layout. A static table maps 22 view IDs to slots,
 * mapBindings walks the root into a 23-slot array with the root in slot 0, and the private
 * constructor casts each slot to its view type for the superclass fields. The layout has no
 * variables or observables, so the dirty flag only records that a rebind was requested.
 * executeBindings just clears it.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.R;

public class NormalChatMessageBottomViewBindingImpl extends NormalChatMessageBottomViewBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its index in the bindings array; slot 0 is reserved for the root, which is
     * why the table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.chat_message_input_et is put at 8, so bindings[8] becomes
        // chatMessageInputEt in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyReply, 1);
        sViewsWithIds.put(R.id.iv_reply_close, 2);
        sViewsWithIds.put(R.id.tvReplyContent, 3);
        sViewsWithIds.put(R.id.chat_message_input_bar_layout, 4);
        sViewsWithIds.put(R.id.chat_message_input_left_container, 5);
        sViewsWithIds.put(R.id.chat_message_input_audio_iv, 6);
        sViewsWithIds.put(R.id.chat_message_input_layout, 7);
        sViewsWithIds.put(R.id.chat_message_input_et, 8);
        sViewsWithIds.put(R.id.chat_message_input_emoji_iv, 9);
        sViewsWithIds.put(R.id.chat_message_input_aduio_tv, 10);
        sViewsWithIds.put(R.id.ll_team_mute_tips, 11);
        sViewsWithIds.put(R.id.tv_team_mute, 12);
        sViewsWithIds.put(R.id.tv_btn_send, 13);
        sViewsWithIds.put(R.id.chat_message_input_right_container, 14);
        sViewsWithIds.put(R.id.chat_message_input_gift_iv, 15);
        sViewsWithIds.put(R.id.chat_message_action_container, 16);
        sViewsWithIds.put(R.id.chat_message_voice_in_tip, 17);
        sViewsWithIds.put(R.id.chat_message_input_container, 18);
        sViewsWithIds.put(R.id.chat_message_record_view, 19);
        sViewsWithIds.put(R.id.chat_message_emoji_view, 20);
        sViewsWithIds.put(R.id.chat_message_actions_panel, 21);
        sViewsWithIds.put(R.id.chat_message_edit_input, 22);
    }

    public NormalChatMessageBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped IDs plus the root in slot 0; every slot number in the table must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NormalChatMessageBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. The arguments follow the superclass parameter order, and
        // bindings[0], the root, becomes chatMessageInputRoot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.fennedex.im.chat.ui.kit.view.emoji.EmojiPickerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.fennedex.im.chat.ui.view.RoundFrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fennedex.im.chat.ui.kit.view.RecordView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag now that mapBindings has read the views.
        this.chatMessageInputRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. mDirtyFlags starts with all bits set
            // and is replaced here with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and true is returned, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to rebind when an observed value changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll means a rebind requested at the same
            // moment is not half-seen; no views need updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
