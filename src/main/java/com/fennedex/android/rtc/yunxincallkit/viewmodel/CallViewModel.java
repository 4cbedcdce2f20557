/*
 * Holds the call page's state for the activity and its fragments. refresh derives the other user
 * from the call parameters, onCallConnected publishes the channel and the remote RTC uid, and the
 * do* methods switch local audio, the speaker and the camera in the NERtc engine while remembering
 * each setting for the UI. The constructor registers with IMObserverManager and onCleared
 * unregisters, so messages are watched for the whole life of the view model. Gifts from the other
 * user are only recognised once refresh has set otherInfo. loadLockStatus and
 * tryShowCountDownDialog apply the message lock to calls.
 */
package com.fennedex.android.rtc.yunxincallkit.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.rtc.CallMuteTimeEvent;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment;
import com.fennedex.android.im.core.observer.IIMMessageObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.AppLockStatusBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.rtc.yunxincallkit.model.CustomCallParamExtraInfo;
import com.fennedex.android.rtc.yunxincallkit.model.OtherUserInfo;
import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.List;

/**
 * State of the call page, shared by the activity and its call fragments: the other user, the
 * channel, the local audio/video switches and gifts the other user sends during the call.
 */
public class CallViewModel extends ViewModel implements IIMMessageObserver {

    /**
     * Set from onReceiveMessages for each gift message from the other user. It holds only the
     * latest gift.
     */
    private final MutableLiveData<GiftConfigItemBean> giftAttachment = new MutableLiveData<>();
    private final MutableLiveData<OtherUserInfo> otherInfo = new MutableLiveData<>();
    /**
     * Both channel holders receive the same channel id in onCallConnected, and observers of
     * selfJoinChannelId are notified first.
     */
    private final MutableLiveData<Long> selfJoinChannelSuccessData = new MutableLiveData<>();
    private final MutableLiveData<Long> selfJoinChannelId = new MutableLiveData<>();
    /**
     * The getters expose these holders as MutableLiveData, so code outside this class can also
     * write to them.
     */
    private final MutableLiveData<CallSpamBean> securityTipsModel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> remoteVideoMute = new MutableLiveData<>();
    private final MutableLiveData<Long> otherRtcUid = new MutableLiveData<>();

    /**
     * Local switches, each recorded by its do* call and read back through the is* getters. The
     * defaults are unmuted, speaker on and camera on.
     */
    private boolean muteLocalAudio;
    private boolean speakerOn = true;
    private boolean localCameraIsOpen = true;
    private boolean remoteCameraIsOpen = true;
    /**
     * Changed only by updateSelfInSmallFlag. It starts as true.
     */
    private boolean selfInSmallUi = true;

    public CallViewModel() {
        // Paired with the unregister in onCleared. Both calls must stay so that message delivery
        // ends when the view model is cleared.
        IMObserverManager.getInstance().registerMessageObserver(this);
    }

    @Override
    protected void onCleared() {
        IMObserverManager.getInstance().unregisterMessageObserver(this);
    }

    /**
     * Takes the other user from the call's extra info: the called user when I am the caller, the
     * caller otherwise.
     */
    public void refresh(CallParam param) {
        // On a null parameter or empty or unparsable extra info, otherInfo keeps its previous
        // value.
        if (param == null || TextUtils.isEmpty(param.callExtraInfo)) {
            return;
        }
        CustomCallParamExtraInfo extra = GsonUtils.fromLocalJson(param.callExtraInfo, CustomCallParamExtraInfo.class);
        if (extra == null) {
            return;
        }
        ImAccountInfo me = AppKit.getImAccountProvider().getAccount();
        // With no logged-in account the user counts as the called side, so the caller becomes the
        // other user.
        boolean isCaller = me != null && TextUtils.equals(extra.getCallerUid(), me.getUid());
        OtherUserInfo info = new OtherUserInfo();
        info.setUid(isCaller ? extra.getCalledUid() : extra.getCallerUid());
        info.setNickname(isCaller ? extra.getCalledUserName() : extra.getCallerUserName());
        info.setAvatar(isCaller ? extra.getCalledUserAvatar() : extra.getCallerUserAvatar());
        // The call type is 1 for a video channel and 0 for anything else, so an audio channel
        // gives 0.
        info.setCallType(param.callType == ChannelType.VIDEO.getValue() ? 1 : 0);
        info.setCalled(!isCaller);
        // setValue must run on the main thread. Observers get a new OtherUserInfo object on every
        // refresh.
        otherInfo.setValue(info);
    }

    /**
     * A user whose messages are locked may not talk either: a lock still running is passed on as a
     * CallMuteTimeEvent.
     */
    public void loadLockStatus() {
        // NO_CACHE makes the request read the current lock status. Only onSuccess is overridden
        // here, so a failed request posts nothing.
        BackendClient.getService(UserCenterService.class).getLockStatus(CacheMode.NO_CACHE).execute(new ApiCallBack<AppLockStatusBean>() {
            @Override
            public void onSuccess(AppLockStatusBean data) {
                // The unlock time is compared with System.currentTimeMillis, so both are epoch
                // milliseconds. A time already past means no lock and posts nothing.
                if (data != null && data.getMsgUnlockTime() != null && data.getMsgUnlockTime() > System.currentTimeMillis()) {
                    new CallMuteTimeEvent(data.getMsgUnlockTime()).post();
                }
            }
        });
    }

    /**
     * Shows the lock countdown when at least one second of the lock is left.
     *
     * @return true when the dialog was shown
     */
    public boolean tryShowCountDownDialog(Context context, CountdownDialog.OnCloseListener listener, Long unlockTime) {
        if (unlockTime == null) {
            return false;
        }
        // Example: an unlockTime 90 000 ms ahead gives a 90-second countdown. 800 ms ahead returns
        // false. A past time gives a negative value and also returns false.
        long countDownTime = unlockTime - System.currentTimeMillis();
        if (countDownTime < 1000) {
            return false;
        }
        CountdownDialog dialog = new CountdownDialog(context);
        dialog.setTitle("功能禁用");
        dialog.setContent("系统检测到您有违规行为，暂时禁用您的音视频通话功能。");
        dialog.setDurationMs(countDownTime);
        dialog.setOnCloseListener(listener);
        // The countdown starts before the dialog is shown, so its duration counts from this
        // moment.
        dialog.start();
        dialog.show();
        return true;
    }

    /**
     * The call is connected: I have joined its channel and the other side is in it.
     */
    public void onCallConnected(NECallInfo info) {
        // setValue needs the main thread. The channel id reaches both holders before the remote
        // uid is set.
        selfJoinChannelId.setValue(info.channelId);
        selfJoinChannelSuccessData.setValue(info.channelId);
        otherRtcUid.setValue(info.remoteRtcUid);
    }

    public void doMuteAudio(boolean mute) {
        muteLocalAudio = mute;
        // The stored flag is what isMuteLocalAudio reports. The engine call's return value is not
        // read.
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }

    public void doConfigSpeaker(boolean on) {
        speakerOn = on;
        NERtcEx.getInstance().setSpeakerphoneOn(on);
    }

    public void doMuteVideo(boolean mute) {
        // The value is stored inverted: muting the video marks the local camera as closed.
        localCameraIsOpen = !mute;
        NERtcEx.getInstance().muteLocalVideoStream(mute);
    }

    public void updateSelfInSmallFlag(boolean selfInSmall) {
        selfInSmallUi = selfInSmall;
    }

    @Override
    public void onReceiveMessages(List<Object> messages) {
        // Until refresh has set the other user, every incoming batch is ignored.
        OtherUserInfo other = otherInfo.getValue();
        if (other == null) {
            return;
        }
        for (Object message : messages) {
            // The observer receives untyped objects, and anything that is not an IMMessage is
            // skipped.
            if (!(message instanceof IMMessage)) {
                continue;
            }
            IMMessage imMessage = (IMMessage) message;
            // Only incoming messages whose session id equals the other user's uid count. Messages
            // this user sent and messages from other chats are skipped.
            if (!TextUtils.equals(imMessage.getSessionId(), other.getUid()) || imMessage.getDirect() != MsgDirectionEnum.In) {
                continue;
            }
            IMAttachment content = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
            if (content instanceof GiftMessageAttachment) {
                // postValue works from any thread. When several gifts arrive before the main
                // thread runs, observers receive only the last one.
                giftAttachment.postValue(createGiftBean((GiftMessageAttachment) content));
            }
        }
    }

    /**
     * Copies the gift's display, animation, sound and price fields. The attachment's icon becomes
     * the bean's image.
     */
    private GiftConfigItemBean createGiftBean(GiftMessageAttachment attachment) {
        GiftConfigItemBean bean = new GiftConfigItemBean();
        bean.setId(attachment.getGiftId());
        bean.setName(attachment.getName());
        bean.setImage(attachment.getIcon());
        bean.setAnim(attachment.getAnim());
        bean.setAnimType(attachment.getAnimType());
        bean.setSoundEffects(attachment.getSoundEffects());
        bean.setVolume(attachment.getVolume());
        bean.setPrice(attachment.getPrice());
        return bean;
    }

    public MutableLiveData<GiftConfigItemBean> getGiftAttachment() {
        return giftAttachment;
    }

    public MutableLiveData<OtherUserInfo> getOtherInfo() {
        return otherInfo;
    }

    public MutableLiveData<Long> getSelfJoinChannelSuccessData() {
        return selfJoinChannelSuccessData;
    }

    public MutableLiveData<Long> getSelfJoinChannelId() {
        return selfJoinChannelId;
    }

    public MutableLiveData<CallSpamBean> getSecurityTipsModel() {
        return securityTipsModel;
    }

    public MutableLiveData<Boolean> getRemoteVideoMute() {
        return remoteVideoMute;
    }

    public MutableLiveData<Long> getOtherRtcUid() {
        return otherRtcUid;
    }

    public boolean isMuteLocalAudio() {
        return muteLocalAudio;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public boolean isLocalCameraIsOpen() {
        return localCameraIsOpen;
    }

    public boolean isRemoteCameraIsOpen() {
        return remoteCameraIsOpen;
    }

    public boolean isSelfInSmallUi() {
        return selfInSmallUi;
    }
}
