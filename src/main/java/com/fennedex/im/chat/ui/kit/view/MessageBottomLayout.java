package com.fennedex.im.chat.ui.kit.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageBottomViewBinding;
import com.fennedex.im.chat.ui.kit.interfaces.IMessageProxy;
import com.fennedex.im.chat.ui.kit.view.emoji.EmojiPickerView;
import com.fennedex.im.chat.ui.kit.view.emoji.IEmojiSelectedListener;
import com.fennedex.im.chat.ui.kit.view.input.ActionsPanelAdapter;
import com.fennedex.im.chat.ui.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入区：文本框、表情面板、常用语与动作条，用户操作转给页面的 IMessageProxy
 */
public class MessageBottomLayout extends FrameLayout {

    public static final String ACTION_TYPE_ALBUM = "ACTION_TYPE_ALBUM";
    public static final String ACTION_TYPE_CAMERA = "ACTION_TYPE_CAMERA";
    public static final String ACTION_TYPE_LOCATION = "ACTION_TYPE_LOCATION";
    public static final String ACTION_TYPE_VERBAL = "CUSTOM_ACTION_TYPE_VERBAL";

    private final NormalChatMessageBottomViewBinding binding;
    private IMessageProxy proxy;
    private ActionsPanelAdapter actionsAdapter;

    public MessageBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = NormalChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatMessageActionContainer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.chatMessageEmojiView.setVisibility(GONE);
        binding.chatMessageInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
        binding.chatMessageInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.chatMessageEmojiView.setVisibility(GONE);
            }
        });
        // 输入条右侧的常用语：交给代理的 onCustomAction
        binding.chatMessageInputRightContainer.setOnClickListener(v -> {
            if (proxy != null) {
                proxy.onCustomAction(v, ACTION_TYPE_VERBAL);
            }
        });
        binding.chatMessageEmojiView.show(new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable editable = binding.chatMessageInputEt.getText();
                int start = Math.max(binding.chatMessageInputEt.getSelectionStart(), 0);
                if (EmojiPickerView.DELETE_KEY.equals(key)) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                } else {
                    editable.insert(start, key);
                }
            }

            @Override
            public void onEmojiSendClick() {
                sendText();
            }
        });
    }

    public void setMessageProxy(IMessageProxy proxy) {
        this.proxy = proxy;
    }

    public NormalChatMessageBottomViewBinding getViewBinding() {
        return binding;
    }

    /**
     * 动作条：相册、拍照、定位由输入区直接交给代理，其余交给代理的 onActionClick
     */
    public void setActionItems(List<ActionItem> items) {
        actionsAdapter = new ActionsPanelAdapter(getContext(), new ArrayList<>(items));
        actionsAdapter.setOnActionItemClick((view, position, item) -> onActionClick(view, item.getAction()));
        binding.chatMessageActionContainer.setAdapter(actionsAdapter);
    }

    /**
     * 给某个动作加/去角标
     */
    public void updateActionItemBadge(String action, boolean show, String text) {
        if (actionsAdapter == null) {
            return;
        }
        List<ActionItem> items = actionsAdapter.getActionItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAction().equals(action)) {
                items.get(i).setBadge(show, text);
                actionsAdapter.notifyItemChanged(i);
            }
        }
    }

    private void onActionClick(View view, String action) {
        if (proxy == null) {
            return;
        }
        switch (action) {
            case ACTION_TYPE_ALBUM:
                proxy.pickMedia();
                break;
            case ACTION_TYPE_CAMERA:
                proxy.takePicture();
                break;
            case ACTION_TYPE_LOCATION:
                proxy.sendLocationLaunch();
                break;
            default:
                proxy.onActionClick(view, action);
                break;
        }
    }

    /**
     * 发送框内文字，代理受理后清空
     */
    private void sendText() {
        String text = binding.chatMessageInputEt.getText().toString();
        if (proxy != null && proxy.sendTextMessage(text, null)) {
            binding.chatMessageInputEt.setText("");
        }
    }

    /**
     * 切换表情面板与键盘
     */
    public void switchEmoji() {
        if (binding.chatMessageEmojiView.getVisibility() == VISIBLE) {
            binding.chatMessageEmojiView.setVisibility(GONE);
            binding.chatMessageInputEmojiIv.setImageResource(R.drawable.chat_ui_emoji);
            KeyboardHelper.showKeyboard(binding.chatMessageInputEt);
        } else {
            KeyboardHelper.hideKeyboard(binding.chatMessageInputEt);
            binding.chatMessageEmojiView.setVisibility(VISIBLE);
            binding.chatMessageInputEmojiIv.setImageResource(R.drawable.chat_ui_input);
        }
    }

    /**
     * 收起表情面板与键盘
     */
    public void collapse(boolean hideKeyboard) {
        binding.chatMessageEmojiView.setVisibility(GONE);
        binding.chatMessageInputEmojiIv.setImageResource(R.drawable.chat_ui_emoji);
        if (hideKeyboard) {
            KeyboardHelper.hideKeyboard(binding.chatMessageInputEt);
        }
    }
}
