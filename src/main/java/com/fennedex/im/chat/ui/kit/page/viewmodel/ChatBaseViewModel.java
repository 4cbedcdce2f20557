/*
 * Holds one conversation's data for a chat page. init sets the session id and type. initFetch
 * registers the SDK observers once and loads the first page; after that, paging, sends, revokes
 * and deletes each publish a FetchResult on their own LiveData. SDK callbacks and observers may
 * run off the main thread, so every publish goes through dispatch. The observers filter with
 * isCurrentSession so other conversations never reach the page, and onCleared unregisters them.
 */
package com.fennedex.im.chat.ui.kit.page.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.im.chat.ui.enums.LoadStatus;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.model.IMMessageInfo;
import com.fennedex.im.chat.ui.model.FetchResult;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 聊天页数据：拉取历史、收发消息、撤回与删除，结果经 LiveData 交给页面
 */
public class ChatBaseViewModel extends ViewModel {

    /**
     * Messages per request, for the first fetch, for both halves of an anchored fetch and for
     * every paging call.
     */
    private static final int PAGE_SIZE = 20;

    protected String mUid;
    protected SessionTypeEnum mSessionType;
    /**
     * Read receipts are requested on sent messages only while both flags are true;
     * setShowReadStatus toggles showRead.
     */
    protected boolean needACK = true;
    protected boolean showRead = true;
    /**
     * Set to true after the first page has been dispatched.
     */
    protected boolean hasLoadMessage;
    /**
     * Keeps the observers from being registered twice if initFetch runs more than once.
     */
    private boolean observersRegistered;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> queryMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> forwardMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> backwardMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<ChatMessageBean>>> recMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<ChatMessageBean>> sendMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<ChatMessageBean>> revokeMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<ChatMessageBean>> deleteMessageLiveData = new MutableLiveData<>();

    public void init(String uid, SessionTypeEnum sessionType) {
        mUid = uid;
        mSessionType = sessionType;
    }

    public void setShowReadStatus(boolean show) {
        showRead = show;
    }

    /** 首屏消息（整表替换） */
    public LiveData<FetchResult<List<ChatMessageBean>>> getQueryMessageLiveData() {
        return queryMessageLiveData;
    }

    /** 向前翻页得到的更早消息（加在表头） */
    public LiveData<FetchResult<List<ChatMessageBean>>> getForwardMessageLiveData() {
        return forwardMessageLiveData;
    }

    /** 向后翻页得到的更新消息（加在表尾） */
    public LiveData<FetchResult<List<ChatMessageBean>>> getBackwardMessageLiveData() {
        return backwardMessageLiveData;
    }

    /**
     * Messages received for this session, which the page appends at the tail.
     */
    public LiveData<FetchResult<List<ChatMessageBean>>> getRecMessageLiveData() {
        return recMessageLiveData;
    }

    /**
     * Carries a bean for each send: Loading when it is queued, then Success or Error from the
     * status observer or the send callback.
     */
    public LiveData<FetchResult<ChatMessageBean>> getSendMessageLiveData() {
        return sendMessageLiveData;
    }

    public LiveData<FetchResult<ChatMessageBean>> getRevokeMessageLiveData() {
        return revokeMessageLiveData;
    }

    /**
     * Also receives messages revoked by the other side.
     */
    public LiveData<FetchResult<ChatMessageBean>> getDeleteMessageLiveData() {
        return deleteMessageLiveData;
    }

    /**
     * 首次拉取：无锚点时取最近一页，有锚点时取锚点前后
     */
    public void initFetch(IMMessage anchor, boolean needScrollToEnd) {
        registerObservers();
        if (anchor != null) {
            fetchMessageListBothDirect(anchor, needScrollToEnd);
            return;
        }
        // An empty message one millisecond in the future serves as the anchor, so QUERY_OLD from
        // it covers everything up to now, including a message stamped in this same millisecond.
        // The true flag asks for ascending order.
        IMMessage now = MessageBuilder.createEmptyMessage(mUid, mSessionType, System.currentTimeMillis() + 1);
        NIMClient.getService(MsgService.class).queryMessageListEx(now, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new ListCallback() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        onListFetchSuccess(param, GetMessageDirectionEnum.FORWARD);
                        hasLoadMessage = true;
                    }
                });
    }

    /**
     * 锚点之前一页、锚点本身与之后一页，按时间升序作为首屏
     */
    public void fetchMessageListBothDirect(IMMessage anchor, boolean needScrollToEnd) {
        MsgService service = NIMClient.getService(MsgService.class);
        // These queries block and run on the calling thread. With a page size of 20, the list
        // holds up to 20 older messages, then the anchor, then up to 20 newer ones.
        List<IMMessage> list = new ArrayList<>(service.queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true));
        list.add(anchor);
        list.addAll(service.queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_NEW, PAGE_SIZE, true));
        // Published on the first-page LiveData, so the page replaces its whole list.
        onListFetchSuccess(list, GetMessageDirectionEnum.FORWARD);
        hasLoadMessage = true;
    }

    /**
     * 翻页：FORWARD 取锚点之前的更早消息，BACKWARD 取之后的
     */
    public void fetchMoreMessage(IMMessage anchor, GetMessageDirectionEnum direction, boolean needToScrollEnd) {
        // FORWARD maps to older messages; any other direction maps to newer ones.
        QueryDirectionEnum query = direction == GetMessageDirectionEnum.FORWARD ? QueryDirectionEnum.QUERY_OLD : QueryDirectionEnum.QUERY_NEW;
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, query, PAGE_SIZE, true)
                .setCallback(new ListCallback() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        onListFetchSuccess(anchor, needToScrollEnd, param, direction);
                    }
                });
    }

    protected void onListFetchSuccess(List<IMMessage> list, GetMessageDirectionEnum direction) {
        // direction is not read here; every list from this overload replaces the page's list.
        dispatch(queryMessageLiveData, new FetchResult<>(LoadStatus.Success, toBeans(list)));
    }

    protected void onListFetchSuccess(IMMessage anchor, boolean needToScrollEnd, List<IMMessage> list, GetMessageDirectionEnum direction) {
        MutableLiveData<FetchResult<List<ChatMessageBean>>> target =
                direction == GetMessageDirectionEnum.FORWARD ? forwardMessageLiveData : backwardMessageLiveData;
        dispatch(target, new FetchResult<>(LoadStatus.Success, toBeans(list)));
    }

    protected void onListFetchFailed(int code) {
        FetchResult<List<ChatMessageBean>> result = new FetchResult<>(LoadStatus.Error);
        result.setError(code);
        // Failures of every list query, paging included, are reported on the first-page LiveData.
        dispatch(queryMessageLiveData, result);
    }

    /**
     * 收消息、撤回通知只注册一次，onCleared 时注销
     */
    protected void registerObservers() {
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        observe(true);
    }

    private void observe(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(receiveObserver, register);
        service.observeRevokeMessage(revokeObserver, register);
        // The same three observer instances are passed with register true or false, so onCleared
        // removes exactly what registerObservers added.
        service.observeMsgStatus(statusObserver, register);
    }

    /**
     * 当前会话：进入时其新消息不再计未读
     */
    public void setChattingAccount() {
        NIMClient.getService(MsgService.class).setChattingAccount(mUid, mSessionType);
    }

    public void clearChattingAccount() {
        // Sets the SDK's no-account value, so no session is treated as open.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    public void sendTextMessage(String text, List<String> aitTeamMember, Map<String, Object> remoteExtension) {
        IMMessage message = MessageBuilder.createTextMessage(mUid, mSessionType, text);
        message.setRemoteExtension(extension(IMSceneType.TEXT.getCode(), remoteExtension));
        sendMessage(message);
    }

    public void sendTextMessage(String text, int sceneType) {
        IMMessage message = MessageBuilder.createTextMessage(mUid, mSessionType, text);
        message.setRemoteExtension(extension(sceneType, null));
        sendMessage(message);
    }

    /**
     * 回复：被回复消息的 uuid 随远程扩展带出
     */
    public void replyTextMessage(String text, IMMessage replyMessage, List<String> aitTeamMember, Map<String, Object> remoteExtension) {
        IMMessage message = MessageBuilder.createTextMessage(mUid, mSessionType, text);
        Map<String, Object> ext = extension(IMSceneType.TEXT.getCode(), remoteExtension);
        // Added after the merge, so replyMsgUuid always overrides a key of the same name in
        // remoteExtension.
        ext.put("replyMsgUuid", replyMessage.getUuid());
        message.setRemoteExtension(ext);
        sendMessage(message);
    }

    public void sendAudioMessage(File audioFile, long audioLength) {
        IMMessage message = MessageBuilder.createAudioMessage(mUid, mSessionType, audioFile, audioLength);
        message.setRemoteExtension(extension(IMSceneType.AUDIO.getCode(), null));
        sendMessage(message);
    }

    public void sendImageMessage(File file) {
        // The file name also serves as the display name.
        IMMessage message = MessageBuilder.createImageMessage(mUid, mSessionType, file, file.getName());
        message.setRemoteExtension(extension(IMSceneType.PICTURE.getCode(), null));
        sendMessage(message);
    }

    public void sendVideoMessage(File file, long duration, int width, int height) {
        IMMessage message = MessageBuilder.createVideoMessage(mUid, mSessionType, file, duration, width, height, file.getName());
        message.setRemoteExtension(extension(IMSceneType.VIDEO.getCode(), null));
        sendMessage(message);
    }

    public void sendCustomMessage(MsgAttachment attachment, String content, int sceneType, Map<String, Object> remoteExtension) {
        IMMessage message = MessageBuilder.createCustomMessage(mUid, mSessionType, content, attachment);
        message.setRemoteExtension(extension(sceneType, remoteExtension));
        sendMessage(message);
    }

    /**
     * 先以发送中放进列表；发送结果经消息状态通知刷新该条，失败另带错误码
     */
    private void sendMessage(IMMessage message) {
        // The same bean is published as Loading now and as Error if the send fails, so the page
        // can match both by uuid.
        ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
        dispatch(sendMessageLiveData, new FetchResult<>(LoadStatus.Loading, bean));
        sendMessage(message, false, true, new FetchCallback<Void>() {
            // Success is reported through statusObserver, not here.
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                FetchResult<ChatMessageBean> result = new FetchResult<>(LoadStatus.Error, bean);
                result.setError(code);
                dispatch(sendMessageLiveData, result);
            }

            @Override
            public void onException(Throwable exception) {
                dispatch(sendMessageLiveData, new FetchResult<>(LoadStatus.Error, bean));
            }
        });
    }

    public void sendMessage(IMMessage message, boolean resend, boolean needHint, FetchCallback<Void> callback) {
        // Example: with needACK true and setShowReadStatus(false), no receipt is requested.
        if (needACK && showRead) {
            message.setMsgAck();
        }
        // resend is passed straight to the SDK, and each result is relayed to the caller's
        // FetchCallback.
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public void deleteMessage(ChatMessageBean bean) {
        // The local history entry is deleted and the page is told to remove the row at once,
        // without waiting for any result.
        NIMClient.getService(MsgService.class).deleteChattingHistory(bean.getMessage());
        dispatch(deleteMessageLiveData, new FetchResult<>(LoadStatus.Success, bean));
    }

    /**
     * 撤回自己的消息：成功后从列表移除，结果交给页面
     */
    public void revokeMessage(ChatMessageBean bean) {
        NIMClient.getService(MsgService.class).revokeMessage(bean.getMessage()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The flag is set on the caller's own bean, which is also the one the page
                // removes.
                bean.setRevoked(true);
                dispatch(revokeMessageLiveData, new FetchResult<>(LoadStatus.Success, bean));
            }

            @Override
            public void onFailed(int code) {
                FetchResult<ChatMessageBean> result = new FetchResult<>(LoadStatus.Error, bean);
                result.setError(code);
                dispatch(revokeMessageLiveData, result);
            }

            @Override
            public void onException(Throwable exception) {
                dispatch(revokeMessageLiveData, new FetchResult<>(LoadStatus.Error, bean));
            }
        });
    }

    private boolean isCurrentSession(IMMessage message) {
        // Both id and type must match, so a P2P session and a team session with the same id stay
        // apart.
        return message != null && message.getSessionType() == mSessionType && message.getSessionId() != null
                && message.getSessionId().equals(mUid);
    }

    /**
     * One SDK batch can mix sessions; only this session's messages are published, and an empty
     * result publishes nothing.
     */
    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isCurrentSession(message)) {
                mine.add(message);
            }
        }
        if (!mine.isEmpty()) {
            dispatch(recMessageLiveData, new FetchResult<>(LoadStatus.Success, toBeans(mine)));
        }
    };

    /**
     * 本会话里自己发出的消息（含别处发出的礼物、定位、语音等）状态变化：成功或失败都交给页面
     */
    private final Observer<IMMessage> statusObserver = message -> {
        // Intermediate states such as sending are ignored, and incoming messages never pass this
        // filter.
        if (isCurrentSession(message) && message.getDirect() == MsgDirectionEnum.Out
                && (message.getStatus() == MsgStatusEnum.success || message.getStatus() == MsgStatusEnum.fail)) {
            LoadStatus status = message.getStatus() == MsgStatusEnum.success ? LoadStatus.Success : LoadStatus.Error;
            // A fresh bean is built here; the page finds the existing row by uuid and updates it.
            dispatch(sendMessageLiveData, new FetchResult<>(status, new ChatMessageBean(new IMMessageInfo(message))));
        }
    };

    /**
     * 对方撤回：从列表移除（撤回提示由 IM 模块另存一条本地消息）
     */
    private final Observer<RevokeMsgNotification> revokeObserver = notification -> {
        IMMessage message = notification.getMessage();
        if (isCurrentSession(message)) {
            ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
            bean.setRevoked(true);
            // Published as a delete, so the page removes the row the same way it does for a local
            // delete.
            dispatch(deleteMessageLiveData, new FetchResult<>(LoadStatus.Success, bean));
        }
    };

    private Map<String, Object> extension(int sceneType, Map<String, Object> extra) {
        Map<String, Object> ext = MessageUtils.buildRemoteExtMap(sceneType);
        if (extra != null) {
            // Extra keys are put after the scene map, so on a clash the caller's value wins.
            ext.putAll(extra);
        }
        return ext;
    }

    private List<ChatMessageBean> toBeans(List<IMMessage> list) {
        List<ChatMessageBean> beans = new ArrayList<>();
        if (list != null) {
            for (IMMessage message : list) {
                // A null list gives an empty list, so observers never get null data from here.
                beans.add(new ChatMessageBean(new IMMessageInfo(message)));
            }
        }
        return beans;
    }

    /**
     * SDK 回调可能不在主线程：主线程直接设值，否则逐个投递到主线程（postValue 会合并丢值）
     */
    private <T> void dispatch(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            // Each value gets its own post. For example, two results that arrive back to back off
            // the main thread both reach the observers, in order.
            mainHandler.post(() -> liveData.setValue(value));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (observersRegistered) {
            // Unregisters only when registerObservers ran, and resets the flag.
            observe(false);
            observersRegistered = false;
        }
    }

    /**
     * Shared failure handling for list queries; each use supplies only onSuccess.
     */
    private abstract class ListCallback implements RequestCallback<List<IMMessage>> {
        @Override
        public void onFailed(int code) {
            onListFetchFailed(code);
        }

        @Override
        public void onException(Throwable exception) {
            // An exception carries no error code, so the result holds only the Error status.
            dispatch(queryMessageLiveData, new FetchResult<>(LoadStatus.Error));
        }
    }
}
