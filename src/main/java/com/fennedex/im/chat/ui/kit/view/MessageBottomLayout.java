/*
 * Runs the chat input bar: a text box, an emoji panel, a right-side quick-phrase button and a
 * horizontal action strip. Every user intent goes to one IMessageProxy. Text is sent through
 * sendTextMessage, action taps go through pickMedia, takePicture, sendLocationLaunch or
 * onActionClick, and the quick-phrase button goes through onCustomAction. With no proxy set, taps
 * and sends do nothing. The emoji panel and the soft keyboard are kept mutually exclusive by
 * switchEmoji, collapse and the focus listener. A text watcher keeps emoji codes in the box drawn
 * as images while the underlying text stays plain codes.
 */
package com.fennedex.im.chat.ui.kit.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageBottomViewBinding;
import com.fennedex.im.chat.ui.dialog.VerbalAddDialog;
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

    /**
     * Action keys matched in onActionClick; album, camera and location go to dedicated proxy
     * methods instead of onActionClick.
     */
    public static final String ACTION_TYPE_ALBUM = "ACTION_TYPE_ALBUM";
    public static final String ACTION_TYPE_CAMERA = "ACTION_TYPE_CAMERA";
    public static final String ACTION_TYPE_LOCATION = "ACTION_TYPE_LOCATION";
    /**
     * Sent only by the right-side input button, through onCustomAction rather than the action
     * strip.
     */
    public static final String ACTION_TYPE_VERBAL = "CUSTOM_ACTION_TYPE_VERBAL";

    private final NormalChatMessageBottomViewBinding binding;
    private IMessageProxy proxy;
    /**
     * Null until setActionItems runs; updateActionItemBadge does nothing before then.
     */
    private ActionsPanelAdapter actionsAdapter;

    public MessageBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = NormalChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatMessageActionContainer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The panel starts hidden, so the keyboard is the initial input mode.
        binding.chatMessageEmojiView.setVisibility(GONE);
        binding.chatMessageInputEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send key behaves like the send button; returning true consumes the
            // event so the IME takes no default action.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
        binding.chatMessageInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the text box means the keyboard is coming up, so the emoji panel is hidden
            // to avoid showing both.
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
        // 框内的表情码以小图显示，框内文字仍是表情码
        binding.chatMessageInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All existing image spans are removed first, so spans left on edited or deleted
                // codes never linger.
                for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
                    s.removeSpan(span);
                }
                // The whole text is re-parsed on every change. For example, typing the last
                // character of an emoji code turns the full code into an image, and deleting one
                // character of it turns it back into plain text.
                SpannableString text = new SpannableString(s.toString());
                if (EmojiParser.replaceEmoji(getContext(), text, 0, text.length())) {
                    // Only ImageSpans are copied back, at the same offsets, because the copy holds
                    // the same characters as the editable.
                    TextUtils.copySpansFrom(text, 0, text.length(), ImageSpan.class, s, 0);
                }
            }
        });
        // The panel's key list is built once here, so recent emojis picked later only reorder it
        // the next time show is called.
        binding.chatMessageEmojiView.show(new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable editable = binding.chatMessageInputEt.getText();
                // getSelectionStart returns -1 when there is no selection, so the value is clamped
                // to 0 and the insertion falls at the start.
                int start = Math.max(binding.chatMessageInputEt.getSelectionStart(), 0);
                if (EmojiPickerView.DELETE_KEY.equals(key)) {
                    // The delete key removes text before the cursor, or the selected range between
                    // start and selectionEnd.
                    VerbalAddDialog.deleteBefore(editable, start, binding.chatMessageInputEt.getSelectionEnd());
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
        // The items are copied, so later changes to the caller's list do not reach the strip;
        // badge updates go through the adapter's own copy.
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
        // Every item with a matching action is updated, and each one is refreshed by position, so
        // the rest of the strip is not redrawn.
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
        // String switch; any action outside the three built-ins, custom ones included, falls
        // through to the proxy's generic onActionClick.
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
        // The box is cleared only when the proxy accepts the text. A rejected or empty send, or
        // one with no proxy, keeps the draft for the user to edit.
        if (proxy != null && proxy.sendTextMessage(text, null)) {
            binding.chatMessageInputEt.setText("");
        }
    }

    /**
     * 切换表情面板与键盘
     */
    public void switchEmoji() {
        // Showing the panel hides the keyboard first, and hiding it restores the keyboard. The
        // icon always shows the mode a tap would switch to: an input icon while the panel is open,
        // an emoji icon otherwise.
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
        // With false, only the panel closes, so the keyboard can stay up.
        if (hideKeyboard) {
            KeyboardHelper.hideKeyboard(binding.chatMessageInputEt);
        }
    }
}
