/*
 * Configures a chat screen's input panel and message clicks, and reacts to input actions.
 * initChatUIConfig runs first: it records the session type, installs the list from buildActions
 * when the view is a ChatView, and routes re-edit clicks on revoked messages to
 * reEditRevokeMessage, which fills the input box and publishes the message through a LiveData.
 * setSessionId supplies the id that the call and topic actions use, and destroy drops the input
 * view so later badge updates and re-edits do nothing.
 */
package com.fennedex.im.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.im.chat.ui.dialog.HotTopicDialog;
import com.fennedex.im.chat.ui.kit.IChatInputMenu;
import com.fennedex.im.chat.ui.kit.interfaces.IChatView;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.ChatView;
import com.fennedex.im.chat.ui.kit.view.MessageBottomLayout;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.IItemClickListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fennedex.im.chat.ui.model.ActionItem;

/**
 * 聊天页的输入动作（图标）与消息点击配置：单聊与家族群各有一组动作；撤回提示上的“重新编辑”把原文放回输入框。
 * 也是聊天页配置里的输入菜单：通话打开资费面板，常用语打开常用语弹框
 */
public class ChatUIConfigManager implements IChatInputMenu {

    /**
     * Emits the revoked message only after its text is back in the input box; setValue is used,
     * which LiveData requires to run on the main thread.
     */
    private final MutableLiveData<ChatMessageBean> reEditRevokeMessageLiveData = new MutableLiveData<>();
    private MessageBottomLayout inputView;
    /**
     * Boxed, so it can be unset; String.valueOf turns a null id into the text "null" in the call
     * and topic actions.
     */
    private Long sessionId;
    private ESessionType sessionType;

    public MutableLiveData<ChatMessageBean> getReEditRevokeMessageLiveData() {
        return reEditRevokeMessageLiveData;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void initChatUIConfig(Context context, IChatView view, ESessionType sessionType) {
        this.sessionType = sessionType;
        // Only a ChatView exposes an input panel; for other views inputView stays as it was and no
        // action list is installed.
        if (view instanceof ChatView) {
            inputView = ((ChatView) view).getInputView();
            inputView.setActionItems(buildActions(context, sessionType));
        }
        // Registered for every view type, but the re-edit handler succeeds only when an input
        // panel was found.
        view.getMessageListView().setItemClickListener(new IItemClickListener() {
            @Override
            public boolean onReEditRevokeMessage(View v, int position, ChatMessageBean messageInfo) {
                return reEditRevokeMessage(messageInfo);
            }
        });
    }

    private List<ActionItem> buildActions(Context context, ESessionType sessionType) {
        // Album, camera and gift come first for every session; a TEAM session then adds five team
        // actions sharing one icon, any other type adds location and call, giving 8 items versus
        // 5.
        List<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem(MessageBottomLayout.ACTION_TYPE_ALBUM, R.drawable.chat_ui_action_album, context.getString(R.string.chat_ui_action_album)));
        items.add(new ActionItem(MessageBottomLayout.ACTION_TYPE_CAMERA, R.drawable.chat_ui_action_camera, context.getString(R.string.chat_ui_action_camera)));
        items.add(new ActionItem("CUSTOM_ACTION_TYPE_GIFT", R.drawable.chat_ui_action_gift, context.getString(R.string.chat_ui_action_gift)));
        if (sessionType == ESessionType.TEAM) {
            items.add(new ActionItem("ACTION_TYPE_TEAM_READ_PACKAGE", R.drawable.chat_ui_action_team, context.getString(R.string.chat_ui_action_red_packet)));
            items.add(new ActionItem("ACTION_TYPE_TEAM_QUEST", R.drawable.chat_ui_action_team, context.getString(R.string.chat_ui_action_team_quest)));
            items.add(new ActionItem("ACTION_TYPE_TEAM_QA", R.drawable.chat_ui_action_team, context.getString(R.string.chat_ui_action_team_qa)));
            items.add(new ActionItem("ACTION_TYPE_TEAM_SHARE", R.drawable.chat_ui_action_team, context.getString(R.string.chat_ui_action_team_share)));
            items.add(new ActionItem("ACTION_TYPE_TEAM_NOTICE", R.drawable.chat_ui_action_team, context.getString(R.string.chat_ui_action_team_notice)));
        } else {
            items.add(new ActionItem(MessageBottomLayout.ACTION_TYPE_LOCATION, R.drawable.chat_ui_action_location, context.getString(R.string.chat_ui_action_location)));
            items.add(new ActionItem("CUSTOM_ACTION_TYPE_CALL", R.drawable.chat_ui_action_call, context.getString(R.string.chat_ui_action_call)));
        }
        return items;
    }

    @Override
    public boolean onInputClick(Context context, View view, String action) {
        // Returns true only for the call action, after starting CallService's tariff call task for
        // this session's id; every other action returns false.
        if ("CUSTOM_ACTION_TYPE_CALL".equals(action)) {
            CallService.startCallTaskWithTariff(context, String.valueOf(sessionId));
            return true;
        }
        return false;
    }

    @Override
    public void onCustomInputClick(Context context, View view, String action) {
        if (MessageBottomLayout.ACTION_TYPE_VERBAL.equals(action)) {
            // TEAM maps to the SDK's Team type, and every other session type maps to P2P.
            new HotTopicDialog(context, String.valueOf(sessionId),
                    sessionType == ESessionType.TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P).show();
        }
    }

    public void updateActionItemBadge(String action, boolean show, String text) {
        // Null before a ChatView was found and after destroy, in which case the badge request is
        // dropped.
        if (inputView != null) {
            inputView.updateActionItemBadge(action, show, text);
        }
    }

    /**
     * 撤回提示里保留的原文放回输入框，并通知页面
     */
    private boolean reEditRevokeMessage(ChatMessageBean bean) {
        IMMessage message = bean.getMessage();
        // Each step tolerates a missing link: a null message or a null local extension leaves
        // content null.
        Map<String, Object> local = message == null ? null : message.getLocalExtension();
        Object content = local == null ? null : local.get("revoke_message_content");
        // Returns false when there is no panel or the saved text is null or empty; the text is the
        // toString of whatever object was stored under the key.
        if (inputView == null || content == null || TextUtils.isEmpty(content.toString())) {
            return false;
        }
        EditText editText = inputView.getViewBinding().chatMessageInputEt;
        editText.setText(content.toString());
        // Puts the caret after the restored text (position 12 for a 12-character message) before
        // focus is requested.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        // Observers hear of the re-edit only once the text is in place.
        reEditRevokeMessageLiveData.setValue(bean);
        return true;
    }

    public void destroy() {
        // Only the input view is released; the LiveData and its observers stay.
        inputView = null;
    }
}
