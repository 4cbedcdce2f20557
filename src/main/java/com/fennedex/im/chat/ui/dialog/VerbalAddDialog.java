/*
 * Shows a modal input box for writing a new phrase, with a character counter and an emoji panel.
 * The user can switch between the panel and the soft keyboard. Text changes update the counter and
 * re-apply emoji rendering to the editable. Picker taps either insert an emoji code at the cursor
 * or call deleteBefore. Confirm passes the trimmed, non-empty text to the registered
 * OnConfirmListener and leaves dismissing to the caller.
 */
package com.fennedex.im.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.emoji.EmojiManager;
import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiDialogVerbalInputBinding;
import com.fennedex.im.chat.ui.kit.view.emoji.EmojiPickerView;
import com.fennedex.im.chat.ui.kit.view.emoji.IEmojiSelectedListener;

public class VerbalAddDialog extends Dialog {

    /**
     * Optional; if unset, confirm does nothing after the empty check.
     */
    private OnConfirmListener mListener;

    private ChatUiDialogVerbalInputBinding mBinding;

    public VerbalAddDialog(@NonNull Context context) {
        // initView runs in the constructor, so the binding and listeners exist as soon as the
        // dialog is created, before show.
        super(context, R.style.common_custom_dialog);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_ui_dialog_verbal_input, null, false);
        setContentView(mBinding.getRoot());
        // Back press and outside taps cannot close it; only the cancel button or the caller's
        // dismiss does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            window.setAttributes(params);
        }

        // Empty listeners make taps on the backdrop and card do nothing.
        mBinding.rlRootContainer.setOnClickListener(v -> {
        });
        mBinding.cvContent.setOnClickListener(v -> {
        });
        //set content input listener
        mBinding.tvCounter.setText("0/50");
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, so an emoji code counts as all of its
                // characters. Example: 12 characters typed shows "12/50".
                int count = s == null ? 0 : s.length();
                mBinding.tvCounter.setText(count + "/50");
                if (null != s) {
                    // Emoji rendering is re-applied to the editable after every change, so codes
                    // typed or inserted by hand are rendered too.
                    EmojiParser.applyEmoji(getContext(), s);
                }
            }
        });

        //emoji
        EmojiPickerView emojiPickerView = new EmojiPickerView(getContext());
        mBinding.flEmojiContainer.addView(emojiPickerView);
        emojiPickerView.show(new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable editable = mBinding.etInput.getEditableText();
                int start = mBinding.etInput.getSelectionStart();
                int end = mBinding.etInput.getSelectionEnd();
                // The picker reports its delete key as this key; it is routed to deleteBefore.
                if ("/DEL".equals(key)) {
                    deleteBefore(editable, start, end);
                } else {
                    // The length after removing the current selection plus the emoji code must
                    // stay within 50. Example: 48 characters with no selection and a 4-character
                    // code gives 52, so nothing is inserted; with 3 characters selected it gives
                    // 49, and the selection is replaced.
                    int sub = editable.length() - Math.abs(end - start);
                    if (sub + key.length() <= 50) {
                        // min/max order the bounds, because the selection start can lie after its
                        // end.
                        editable.replace(Math.min(start, end), Math.max(start, end), key);
                    }
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
            }

            @Override
            public void onEmojiSendClick() {
                // The picker's send key acts exactly like tapping confirm, including the empty
                // check.
                mBinding.tvConfirm.performClick();
            }
        });

        // Toggles between the emoji panel and the keyboard. Going to the keyboard hides the panel
        // at once. Going to the panel hides the keyboard first and shows the panel 100ms later,
        // after the window has begun to resize.
        mBinding.ivEmoji.setOnClickListener(v -> {
            if (mBinding.flEmojiContainer.getVisibility() == View.VISIBLE) {
                mBinding.flEmojiContainer.setVisibility(View.GONE);
                mBinding.ivEmoji.setImageResource(R.drawable.chat_ui_emoji);
                KeyboardUtils.showSoftInput(mBinding.etInput);
                return;
            }
            KeyboardUtils.hideSoftInput(mBinding.etInput);
            mBinding.etInput.postDelayed(() -> {
                mBinding.flEmojiContainer.setVisibility(View.VISIBLE);
                mBinding.ivEmoji.setImageResource(R.drawable.chat_ui_input);
            }, 100);
        });
        // Tapping the input while the panel is open closes the panel and restores the emoji icon.
        mBinding.etInput.setOnClickListener(v -> {
            if (mBinding.flEmojiContainer.getVisibility() == View.VISIBLE) {
                mBinding.flEmojiContainer.setVisibility(View.GONE);
                mBinding.ivEmoji.setImageResource(R.drawable.chat_ui_emoji);
            }
        });

        mBinding.tvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input counts as empty, and the listener
            // receives the trimmed string.
            String content = mBinding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                AppUtils.showToast(getContext(), "自定义内容不能为空");
                return;
            }

            if (mListener != null) {
                mListener.onConfirm(content);
            }
        });
    }

    /**
     * 表情面板的删除键：光标前是一个完整表情码时整段删除，否则删一个字符；有选中时删除选中
     */
    public static void deleteBefore(Editable editable, int start, int end) {
        // Returns when the cursor is at the very start with no forward selection, since there is
        // nothing before it to delete.
        if (start <= 0 && end <= start) {
            return;
        }
        // With no selection, a ']' just before the cursor may end an emoji code. The nearest '['
        // before it marks a candidate code, which is deleted whole only if it matches the emoji
        // pattern. Example: "ab[xy]" with the cursor at 6 tests "[xy]" at 2–6. A match deletes all
        // four characters; otherwise only the ']' at 5 is removed.
        if (start == end) { // 没有选中
            if (editable.toString().charAt(start - 1) == ']') {
                int index = editable.toString().lastIndexOf('[', start - 1);
                if (index != -1) {
                    CharSequence text = editable.toString().substring(index, start);
                    if (EmojiManager.getPattern().matcher(text).matches()) {
                        editable.delete(index, start);
                        return;
                    }
                }
            }
            editable.delete(start - 1, start);
        } else {
            // A selection in either direction is deleted as one range.
            editable.delete(Math.min(start, end), Math.max(start, end));
        }
    }

    /**
     * Returns this so it can be chained after construction; a later call replaces the earlier
     * listener.
     */
    public VerbalAddDialog setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Receives the trimmed, non-empty text when confirm is tapped or the picker's send key is
     * used.
     */
    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
