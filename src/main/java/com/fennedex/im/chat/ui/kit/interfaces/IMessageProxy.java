/*
 * Actions the chat input area forwards to the page that implements this proxy. They cover sending
 * text, audio, custom and file messages, starting media pickers and calls, permission checks and
 * typing state. Text and audio sends also carry the message being replied to, if there is one.
 */
package com.fennedex.im.chat.ui.kit.interfaces;

import android.view.View;

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;

/**
 * 聊天输入区的动作代理：由页面实现，输入区只负责把用户操作转过来
 */
public interface IMessageProxy {

    boolean sendTextMessage(String text, ChatMessageBean replyMessageBean);

    boolean sendAudio(File audioFile, long audioLength, ChatMessageBean replyMessageBean);

    boolean sendCustomMessage(MsgAttachment attachment, String scene, int sceneType);

    boolean sendFile();

    void sendLocationLaunch();

    void pickMedia();

    void takePicture();

    void captureVideo();

    void audioCall();

    void videoCall();

    boolean hasPermission(String permission);

    boolean onActionClick(View view, String actionType);

    void onCustomAction(View view, String actionIcon);

    void onTypeStateChange(boolean isTyping);

    SessionTypeEnum getSessionType();
}
