/*
 * Extends the one-to-one chat view model with the peer's profile and backend chat info, both
 * exposed as LiveData, and tracks the peer's online state in a further LiveData. initialize(uid)
 * must be called first. It stores the peer id, subscribes to that peer's online-state events and
 * registers a profile observer. It then looks up the profile locally or fetches it remotely. The
 * first profile obtained triggers a chat-info request; later profile changes only copy nick and
 * alias. onCleared unsubscribes and unregisters using the same uid and observer instances, and
 * outgoing messages go through the shared chat helper.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.notification.enums.EChatInfoSrc;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.observer.IIMUserInfoObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMUserInfoProvider;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatP2PViewModel;
import com.fennedex.im.chat.ui.utils.ChatUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.NimEventType;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomP2PViewModel extends ChatP2PViewModel {
    private static final String TAG = "CustomP2PViewModel";
    /**
     * 60 * 60 * 24 * 30 = 2,592,000 seconds, which is thirty days.
     */
    private static final int EXPIRY = 60 * 60 * 24 * 30; // 订阅时长, 秒为单位
    /**
     * Taken from the IM core service at construction; it serves both the local profile lookup and
     * the remote fetch.
     */
    private final IIMUserInfoProvider provider;
    private final MutableLiveData<Boolean> onlineStatusData = new MutableLiveData<>();
    private final MutableLiveData<UserInfoBO> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<P2PChatInfo> p2PChatInfoLiveData = new MutableLiveData<>();
    /**
     * Stays null until the first successful lookup, and that first assignment is what requests
     * chat info.
     */
    private UserInfoBO userInfo;
    /**
     * Must be set by initialize(uid) before anything else runs; profile lookups parse it as a
     * long, so it must be numeric.
     */
    private String uid;

    // 在线状态变化通知观察者, 注册和注销须使用同一实例
    private final Observer<List<Event>> onlineStateObserver = events -> {
        ALog.i(TAG, "events:" + events);
        if (!events.isEmpty()) {
            // 处理事件通知
            for (Event event : events) {
                // Only online-state events published by the current peer count; events for other
                // accounts are ignored.
                if (event.getEventType() == NimEventType.ONLINE_STATE.getValue() && uid.equals(event.getPublisherAccount())) {
                    if (event.getEventValue() == NimOnlineStateEvent.OnlineStateEventValue.Login.getValue()) {
                        // postValue can be called from any thread; a Login value maps to true and
                        // any other value maps to false.
                        onlineStatusData.postValue(true);
                    } else {
                        onlineStatusData.postValue(false);
                    }
                }
            }
        }
    };

    public CustomP2PViewModel() {
        this.provider = IMCoreService.getInstance().getUserInfoProvider();
    }

    @Override
    public void sendMessage(IMMessage message, boolean resend, boolean hasSentBefore, FetchCallback<Void> callback) {
        // Both flags come from the parent view model, and both must be set for the message to
        // request a read receipt.
        if (needACK && showRead) {
            message.setMsgAck();
        }
        // Sends through ChatUtil rather than the parent's send path, passing the application
        // context and a P2P chat source tag.
        ChatUtil.sendMessage(message, resend, BaseApplication.getInstance(), IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT, callback);
    }

    /**
     * Sets uid first because the subscription and the profile lookup inside the private initialize
     * both read it.
     */
    public void initialize(String uid) {
        this.uid = uid;
        initialize();
    }

    private void initialize() {
        // 订阅在线状态
        listenOnlineEvent(true);
        IMObserverManager.getInstance().registerUserInfoObserver(userInfoObserver);

        //获取用户信息
        fetchTargetUserInfo();
        // Every chat opened through initialize sets the shared handset mode to off.
        SettingRepo.setHandsetMode(false);
        // Runs only when a profile is already available after the lookup, for example a local hit.
        // A remote fetch fills it later, inside its callback instead.
        if (userInfo != null) {
            userInfoLiveData.postValue(userInfo);
            updateP2PChatInfo();
        }
    }

    private void fetchTargetUserInfo() {
        // 拉取用户信息
        UserInfoBO userInfoBO = provider.getUserInfo(Long.valueOf(uid));
        if (userInfoBO != null) {
            // Only the first assignment requests chat info; later ones just replace the object.
            if (userInfo == null) {
                userInfo = userInfoBO;
                updateP2PChatInfo();
            } else {
                userInfo = userInfoBO;
            }
            userInfoLiveData.postValue(userInfo);
            return;
        }

        // On a local miss, fetches this single account remotely and uses the first result; a null
        // or empty list leaves userInfo unchanged.
        provider.fetchUserInfo(Collections.singletonList(Long.parseLong(uid)), new IIMCallback<List<UserInfoBO>>() {
            @Override
            public void onSuccess(List<UserInfoBO> param) {
                if (param != null && !param.isEmpty()) {
                    if (userInfo == null) {
                        userInfo = param.get(0);
                        updateP2PChatInfo();
                    } else {
                        userInfo = param.get(0);
                    }
                    userInfoLiveData.postValue(userInfo);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Failure is only logged, so userInfo stays null and no chat info is requested.
                ALog.e(TAG, "fetchUserInfo onFailed code:" + code);
            }
        });
    }

    public MutableLiveData<UserInfoBO> getUserInfo() {
        return userInfoLiveData;
    }

    public MutableLiveData<P2PChatInfo> getP2PChatInfoLiveData() {
        return p2PChatInfoLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //取消订阅
        listenOnlineEvent(false);
        // Must be the same observer instance that initialize registered.
        IMObserverManager.getInstance().unregisterUserInfoObserver(userInfoObserver);
    }

    /**
     * Builds one request for the peer's online-state events with the thirty-day expiry, then sends
     * it as a subscribe or an unsubscribe depending on the flag.
     */
    private void listenOnlineEvent(boolean register) {

        EventSubscribeRequest request = new EventSubscribeRequest();
        request.setEventType(NimEventType.ONLINE_STATE.getValue());
        request.setExpiry(EXPIRY);
        List<String> publisher = new ArrayList<>();
        publisher.add(uid);
        request.setPublishers(publisher);
        if (register) {
            // 执行发起订阅操作
            NIMClient.getService(EventSubscribeService.class).subscribeEvent(request).setCallback(new RequestCallbackWrapper<List<String>>() {
                @Override
                public void onResult(int code, List<String> result, Throwable exception) {
                    // Only code 200 with a non-empty result logs the accepted accounts; other
                    // outcomes pass silently.
                    if (code == 200 && result != null && !result.isEmpty()) {
                        // 发起成功，打印成功发起的帐号列表
                        for (String account : result) {
                            ALog.i(TAG, "subscribeEvent, uid:" + account);
                        }
                    }
                }
            });
        } else {
            // 执行发起退订操作
            NIMClient.getService(EventSubscribeService.class).unSubscribeEvent(request).setCallback(new RequestCallbackWrapper<List<String>>() {
                @Override
                public void onResult(int code, List<String> result, Throwable exception) {
                    if (code == 200 && result != null && !result.isEmpty()) {
                        // 发起成功，打印成功发起的帐号列表
                        for (String account : result) {
                            ALog.i(TAG, "unSubscribeEvent, uid:" + account);
                        }
                    }
                }
            });
        }
        // 注册或注销在线状态变化通知观察者
        NIMClient.getService(EventSubscribeServiceObserver.class).observeEventChanged(onlineStateObserver, register);
    }

    /**
     * 监听对方用户信息变化
     */
    private final IIMUserInfoObserver userInfoObserver = users -> {
        for (UserInfoBO userInfoBO : users) {
            // Compares the changed user's id as a string against uid, handles only the first
            // match, then stops the loop.
            if (userInfoBO.getUid().toString().equals(uid)) {
                // With a known profile, only nick and alias are copied and the same object is
                // posted again. With no profile yet, it falls back to a full lookup, which also
                // requests chat info on success.
                if (userInfo != null) {
                    userInfo.setNick(userInfoBO.getNick());
                    userInfo.setAlias(userInfoBO.getAlias());
                    userInfoLiveData.postValue(userInfo);
                } else {
                    // 拉取用户信息
                    fetchTargetUserInfo();
                }
                break;
            }
        }
    };

    /**
     * 更新(和对方)聊天信息
     */
    private void updateP2PChatInfo() {
        // Without a profile there is no peer id to query, so nothing is requested.
        if (userInfo == null) {
            return;
        }

        // Asks for chat info about the peer using the chat source code; errors are ignored, and
        // the LiveData keeps its previous value.
        BackendClient.getService(ImService.class).getChatInfo(String.valueOf(userInfo.getUid()), EChatInfoSrc.CHAT.getCode())
                .execute(new ApiCallBack<P2PChatInfo>() {
                    @Override
                    public void onSuccess(P2PChatInfo p2PChatInfo) {
                        p2PChatInfoLiveData.postValue(p2PChatInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                }, true);
    }
}
