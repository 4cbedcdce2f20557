/*
 * Full-screen, transparent, non-dimming dialog shown while the user holds the record button. The
 * owning page drives it from touch events: it reads the delete area's screen rectangle with
 * getFlViewRect, switches the hint with showCancelAudioSendUI, and lines up the overlay's press
 * bar with the real button through refreshAudioInputLayout. When the AudioInputManager reports a
 * finished recording, sendAudio rejects clips shorter than one second with a toast. Otherwise it
 * builds a NIM audio message for this session, tags it with the audio scene, and sends it through
 * ChatUtil.
 */
package com.fennedex.im.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiDialogAudioInputBinding;
import com.fennedex.im.chat.ui.utils.AudioInputManager;
import com.fennedex.im.chat.ui.utils.ChatUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 按住说话时的浮层：上滑到删除区松手取消，否则把录音作为语音消息发到会话
 */
public class AudioInputDialog extends Dialog {

    /**
     * 短于 1 秒的录音不发送
     */
    private static final long MIN_AUDIO_LENGTH = 1000;

    private final ChatUiDialogAudioInputBinding mBinding;
    /**
     * The session id is turned into text with String.valueOf when a message is built, and
     * sessionType supplies the code mapped to the NIM session type.
     */
    private final Long sessionId;
    private final ESessionType sessionType;

    public AudioInputDialog(Context context, Long sessionId, ESessionType sessionType, AudioInputManager audioInputManager) {
        super(context);
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        mBinding = ChatUiDialogAudioInputBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // A touch outside the overlay does not dismiss it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent background plus match_parent size lets the overlay cover the screen
            // while the page beneath stays visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Dimming is cleared, so the chat page is not darkened under the overlay.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Registers sendAudio as the manager's record callback, which receives the file and its
        // length in milliseconds.
        audioInputManager.setOnRecordListener(this::sendAudio);
    }

    private void sendAudio(File audioFile, long durationMs) {
        // For example, 800 ms fails the check and only shows a toast, while exactly 1000 ms is
        // sent.
        if (durationMs < MIN_AUDIO_LENGTH) {
            AppUtils.showToast(getContext(), getContext().getString(R.string.chat_ui_message_audio_to_short));
            return;
        }
        // The session type code is mapped to the NIM session type. The file and the millisecond
        // duration go into the message unchanged.
        IMMessage message = MessageBuilder.createAudioMessage(String.valueOf(sessionId),
                MessageUtils.toNimSessionType(sessionType.getCode()), audioFile, durationMs);
        // Puts the audio scene code into the remote extension before the message is sent.
        message.setRemoteExtension(MessageUtils.buildRemoteExtMap(IMSceneType.AUDIO.getCode()));
        // Sent with the P2P chat dialog hint as the recharge source passed to ChatUtil.
        ChatUtil.sendMessage(message, false, getContext(), IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT, null);
    }

    /**
     * 删除区在屏幕上的位置，供按钮的触摸判断
     */
    public Rect getFlViewRect() {
        // Uses screen coordinates rather than window coordinates, so the rectangle can be compared
        // with raw touch positions on the screen.
        int[] location = new int[2];
        mBinding.fl.getLocationOnScreen(location);
        // For example, fl at (100, 1500) sized 200 by 150 gives Rect(100, 1500, 300, 1650).
        return new Rect(location[0], location[1], location[0] + mBinding.fl.getWidth(), location[1] + mBinding.fl.getHeight());
    }

    /**
     * 手指在删除区时提示松手取消
     */
    public void showCancelAudioSendUI(boolean cancel) {
        mBinding.tvDesc.setText(cancel ? R.string.chat_ui_audio_release_to_cancel : R.string.chat_ui_audio_slide_to_cancel);
        // The delete icon's selected state follows cancel, and false restores it.
        mBinding.ivDelete.setSelected(cancel);
    }

    /**
     * 把浮层里的“按住说话”条对齐到页面上按钮的位置
     */
    public void refreshAudioInputLayout(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = mBinding.chatMessageInputAudioTv.getLayoutParams();
        // The size is copied from the given bounds. For example, left 40 and right 680 give a
        // width of 640.
        params.width = right - left;
        params.height = bottom - top;
        mBinding.chatMessageInputAudioTv.setLayoutParams(params);
        mBinding.chatMessageInputAudioTv.setGravity(Gravity.CENTER);
        // setX and setY put the bar's top-left corner at (left, top) in its parent's coordinates,
        // so callers must pass bounds in that space.
        mBinding.chatMessageInputAudioTv.setX(left);
        mBinding.chatMessageInputAudioTv.setY(top);
    }
}
