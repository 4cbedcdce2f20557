/*
 * Runs the business rules of a one-to-one or team chat screen for a host fragment. It wires the
 * input bar, voice recording, gifts, location, media picking and @ mentions, and acts as the chat
 * view's message proxy, so send requests pass its checks before reaching the view model. The host
 * drives it through the onDispatch methods: onDispatchInitView must supply the views before
 * listeners and observers touch them, and onDispatchInitData must set the session id before
 * onDispatchInitViewModel dereferences it. Sending text, voice, custom messages, topics, photos
 * and media is blocked by an account lock status cached under "V2:USER:LOCK_STATUS", which opens a
 * countdown dialog. It is also blocked by a team unlock time cached under
 * "V1:IM:FAMILY:UNLOCK_TIME", which shows a toast and swaps the input bar for a mute tip. NIM SDK
 * observers, EventBus subscribers and a self-reposting main-thread runnable keep the list,
 * receipts and mute state current until onDispatchDestroy stops them.
 */
package com.fennedex.im.chat.ui.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.effect.EEffectType;
import com.fennedex.android.common.effect.EffectManager;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.event.im.ClearHistoryMsgEvent;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.notification.enums.EChatInfoSrc;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.yidun.RiskProtect;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.common.ui.dialog.OrderResultDialog;
import com.fennedex.android.common.ui.dialog.PlatformDialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.LocationMessageAttachment;
import com.fennedex.android.im.core.bean.GiftBean;
import com.fennedex.android.im.core.bean.LocationBean;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.IMMessageBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMMessageProvider;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.im.yunxin.msg.custom.converter.bean.ChatLocationBean;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.bean.im.ChatBenefitConfigBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.bean.ucenter.AppLockStatusBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileCardBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.im.chat.ui.ChatUIConfigManager;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.adapter.HeaderWrapperAdapter;
import com.fennedex.im.chat.ui.dialog.AudioInputDialog;
import com.fennedex.im.chat.ui.dialog.RedPacketSendDialog;
import com.fennedex.im.chat.ui.enums.LoadStatus;
import com.fennedex.im.chat.ui.kit.ChatUIConfig;
import com.fennedex.im.chat.ui.kit.IChatInputMenu;
import com.fennedex.im.chat.ui.kit.IChatListener;
import com.fennedex.im.chat.ui.kit.interfaces.IChatView;
import com.fennedex.im.chat.ui.kit.interfaces.IMessageProxy;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatBaseViewModel;
import com.fennedex.im.chat.ui.kit.view.ChatView;
import com.fennedex.im.chat.ui.kit.view.MessageBottomLayout;
import com.fennedex.im.chat.ui.kit.view.ait.AitManager;
import com.fennedex.im.chat.ui.kit.view.message.MessageProperties;
import com.fennedex.im.chat.ui.kit.view.message.adapter.ChatMessageAdapter;
import com.fennedex.im.chat.ui.model.FetchResult;
import com.fennedex.im.chat.ui.utils.AudioInputManager;
import com.fennedex.im.chat.ui.utils.OneOnOneUtils;
import com.fennedex.im.chat.ui.view.CustomChatBottomView;
import com.fennedex.im.chat.ui.view.UserProfileCardView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatBusinessDelegate implements IMessageProxy, DefaultLifecycleObserver {

    private static final String TAG = ChatBusinessDelegate.class.getSimpleName();

    /**
     * Shortest accepted voice message. sendAudio compares audioLength against it directly, so a
     * recording with length 800 gets the too-short toast and is not sent, while 1000 is sent.
     */
    private static final int AUDIO_MESSAGE_MIN_LENGTH = 1000;

    /**
     * Captured once in the constructor from the host fragment. isSafeContext checks the fragment
     * separately before any view or dialog work that depends on it being attached.
     */
    private final Context mContext;

    /**
     * Set by onDispatchInitView. The expiry runnable, receipt handling and adapter helpers
     * dereference it, so they must not run before that call.
     */
    private IChatView chatView;

    private ChatUIConfig uiConfig;

    /**
     * Set by onDispatchInitViewModel. Every send path and the expiry check go through it, so it
     * must exist before the first expiry pass runs.
     */
    private ChatBaseViewModel viewModel;

    /**
     * Created in onDispatchInitViewModel from the host activity and released in onDispatchDestroy.
     * Gift animations are only played while it is non-null.
     */
    private EffectManager mEffectManager;

    /**
     * Chat partner or team id, set by onDispatchInitData. Many methods call toString on it, and
     * register() runs only after it is set, so the incoming observer can compare message session
     * ids against it.
     */
    private Long sessionId;

    private final IChatBusinessHost mHost;

    private final ESessionType sessionType;

    /**
     * Supplied together with the session id and may be null. Every @ handling step checks it and
     * skips the mention data when it is absent.
     */
    private AitManager aitManager;

    private final AudioInputManager audioInputManager = new AudioInputManager();

    /**
     * Created lazily on the first recording, using the session id of that moment, and reused
     * afterwards. The touch handler ignores move and up events until it exists.
     */
    private AudioInputDialog dialog;

    /**
     * Result of the last move event's hit test against the dialog's cancel area. The release event
     * reads it to decide whether the recording is discarded.
     */
    private boolean isInsideView;

    private ImageView mAudioIv;

    private TextView mAudioTv;

    private ImageView mEmojiIv;

    private EditText mEditText;

    private TextView mTvBtnSend;

    private FrameLayout mChatMessageView;

    /**
     * Mute tip container, shown in place of mChatMessageView while the team unlock time lies in
     * the future; updateLockStatusUI switches between the two.
     */
    private LinearLayout mTeamMuteTipsView;

    private TextView mTvTeamMute;

    /**
     * 窗口输入View
     */
    private MessageBottomLayout messageInputLayout;

    /**
     * 引导话术View
     */
    private CustomChatBottomView customChatBottomView;

    /**
     * 图标管理
     */
    private final ChatUIConfigManager chatUIConfigManager = new ChatUIConfigManager();

    /**
     * 阅后即焚的消息检查器
     */
    private final Handler mExpireHandler = new Handler(Looper.getMainLooper());

    /**
     * 阅后即焚的消息检查器
     */
    private final Runnable expireCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper once onDispatchInitData posts it. The adapter list is
            // copied, so the loop is not affected if deleteMessage changes the adapter's own list.
            ChatMessageAdapter messageAdapter = chatView.getMessageListView().getMessageAdapter();
            if (messageAdapter == null) {
                return;
            }
            List<ChatMessageBean> chatMessageList = new ArrayList<>(messageAdapter.getMessageList());
            List<String> deletedUuids = new ArrayList<>();
            for (ChatMessageBean messageBean : chatMessageList) {
                IMMessage imMessage = messageBean.getMessageData().getMessage();
                // Each expired message is deleted through the view model and its session's unread
                // count is cleared. Its uuid is collected so that all deletions of one pass are
                // reported in a single upload.
                if (MessageUtils.isMessageExpired(imMessage)) {
                    viewModel.deleteMessage(messageBean);
                    RecentContactRepository.getInstance().clearUnread(Long.valueOf(imMessage.getSessionId()));
                    deletedUuids.add(imMessage.getUuid());
                }
            }
            if (!deletedUuids.isEmpty()) {
                uploadDeletedMsg(deletedUuids);
            }
            // Reposts itself with a 10 * 1000 = 10000 ms delay, so the check repeats every ten
            // seconds until onDispatchDestroy removes the callback.
            mExpireHandler.postDelayed(this, 10 * 1000);
        }
    };

    /**
     * Registers as an observer of the host fragment's lifecycle and captures its context.
     * requireContext throws if the fragment is not attached, so the delegate must be built while
     * it is.
     */
    public ChatBusinessDelegate(IChatBusinessHost host, ESessionType sessionType) {
        mHost = host;
        this.sessionType = sessionType;
        mHost.getHostFragment().getLifecycle().addObserver(this);
        mContext = host.getHostFragment().requireContext();
    }

    /**
     * 添加用户资料卡片
     */
    private void addUserCardView(ProfileCardBean userCardData) {
        // The card becomes a header by wrapping the current adapter. Only a plain
        // ChatMessageAdapter is wrapped, so a second call finds the wrapper already installed and
        // changes nothing.
        if (isSafeContext()) {
            UserProfileCardView userProfileCardView = new UserProfileCardView(mContext);
            userProfileCardView.bindData(userCardData);
            RecyclerView recyclerView = chatView.getMessageListView();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof ChatMessageAdapter messageAdapter) {
                HeaderWrapperAdapter recyclerViewAdapter = new HeaderWrapperAdapter(userProfileCardView, messageAdapter);
                // Turning off padding clipping lets rows, including the new header, draw into the
                // list's padding area while scrolling.
                recyclerView.setClipToPadding(false);
                recyclerView.setAdapter(recyclerViewAdapter);
                // Scroll-follow behaviour is attached to the wrapper, because the wrapper is now
                // the adapter the list uses and the one whose insert notifications it receives.
                registerAdapterDataObserver(recyclerViewAdapter);
            }
        }
    }

    private void clearTeamUnlockTime() {
        // Removing the key makes getTeamUnlockTime return null, which isTeamLocked and
        // updateLockStatusUI both treat as not muted.
        StorageUtils.accountMMKV().remove("V1:IM:FAMILY:UNLOCK_TIME");
    }

    private void dismissAudioInputDialog() {
        // Checking isShowing first lets pause and touch-release call this freely, even when no
        // dialog was ever created or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void doShowAudioInputDialog() {
        if (isSafeContext()) {
            // Recording starts before the dialog is shown, so the dialog opens with audio already
            // being captured. Later presses reuse the same dialog instance.
            audioInputManager.initAudioRecord(mContext);
            audioInputManager.startAudioRecord();
            if (dialog == null) {
                dialog = new AudioInputDialog(mContext, sessionId, sessionType, audioInputManager);
            }
            if (!dialog.isShowing()) {
                dialog.show();
                // Resets the dialog to its normal, not-cancelling look at the start of each new
                // press.
                dialog.showCancelAudioSendUI(false);
            }
        }
    }


    /**
     * 获取对方用户信息
     */
    private void getChatInfo() {
        // Assistant and team sessions skip the request, so they never get recommended topics or
        // the call badge tips.
        if (IMAccountUtils.isAssistant(sessionId) || ESessionType.TEAM.getCode() == sessionType.getCode()) {
            // 小助手或群聊，不需要请求
            return;
        }
        BackendClient.getService(ImService.class).getChatInfo(sessionId.toString(), EChatInfoSrc.CHAT.getCode()).execute(new ApiCallBack<>() {
            @Override
            public void onSuccess(P2PChatInfo data) {
                Log.d(TAG, "onCompleted: chatInfo: " + GsonUtils.toJson(data));
                // UI changes are posted to the UI thread from the callback. Empty or null tips
                // leave the call badge untouched, and a null topic list shows no topics.
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                    if (data.getRecommendVerbals() != null) {
                        showRecommendVerbals(data.getRecommendVerbals());
                    }

                    String tips = data.getTips();
                    if (!TextUtils.isEmpty(tips)) {
                        chatUIConfigManager.updateActionItemBadge("CUSTOM_ACTION_TYPE_CALL", true, tips);
                    }
                });
            }
        }, true);
    }

    /**
     * Copies the gift's display and effect fields into a GiftBean, with the config's image
     * becoming the icon. It is then paired with the selected amount item's amount in the
     * attachment.
     */
    private GiftMessageAttachment getGiftMessageAttachment(GiftConfigItemBean bean, GiftAmountItemBean amountItem) {
        GiftBean giftBean = new GiftBean();
        giftBean.setId(bean.getId());
        giftBean.setName(bean.getName());
        giftBean.setIcon(bean.getImage());
        giftBean.setPrice(bean.getPrice());
        giftBean.setAnim(bean.getAnim());
        giftBean.setAnimType(bean.getAnimType());
        giftBean.setSoundEffects(bean.getSoundEffects());
        giftBean.setVolume(bean.getVolume());
        return new GiftMessageAttachment(amountItem.getAmount(), giftBean);
    }

    /**
     * 找到最后一条接收的消息
     */
    private IMMessage getLastReceivedMessage() {
        // Walks from the newest item backwards and skips null entries, so the first incoming
        // message found is the latest one received. Outgoing messages are never returned, and a
        // missing or empty list yields null.
        ChatMessageAdapter messageAdapter = chatView.getMessageListView().getMessageAdapter();
        if (messageAdapter == null) {
            return null;
        }
        List<ChatMessageBean> messageList = messageAdapter.getMessageList();
        if (messageList == null || messageList.isEmpty()) {
            return null;
        }

        for (int i = messageList.size() - 1; i >= 0; i--) {
            ChatMessageBean chatMessageBean = messageList.get(i);
            if (chatMessageBean == null || chatMessageBean.getMessageData() == null) {
                continue;
            }
            IMMessage imMessage = chatMessageBean.getMessageData().getMessage();
            if (imMessage.getDirect() == MsgDirectionEnum.In) {
                // 消息方向为接收：过滤发送和未发送成功的消息
                return imMessage;
            }
        }
        return null;
    }

    /**
     * Builds a fresh LocationBean holding only latitude, longitude, address and map url, so no
     * other field of the input is carried into the attachment.
     */
    private LocationMessageAttachment getLocMsgAttachment(LocationBean locationBean) {
        LocationBean locationBeanAtt = new LocationBean();
        locationBeanAtt.setLatitude(locationBean.getLatitude());
        locationBeanAtt.setLongitude(locationBean.getLongitude());
        locationBeanAtt.setAddress(locationBean.getAddress());
        locationBeanAtt.setMapUrl(locationBean.getMapUrl());
        return new LocationMessageAttachment(locationBeanAtt);
    }

    /**
     * 用户名片数据更新
     */
    private void getProfileCard() {
        // Like getChatInfo, skipped for the assistant and for team chats, which therefore never
        // get the profile card header.
        if (IMAccountUtils.isAssistant(sessionId) || ESessionType.TEAM.getCode() == sessionType.getCode()) {
            // 小助手或群聊，不需要请求
            return;
        }
        // With observeOnMain(false) the success callback is not requested on the main thread, so
        // the header insertion is posted to the UI thread.
        BackendClient.getService(UserService.class).getProfileCard(sessionId.toString()).observeOnMain(false).execute(new ApiCallBack<>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: e: " + e.getDisplayMessage());
            }

            @Override
            public void onSuccess(ProfileCardBean data) {
                Log.d(TAG, "onCompleted: data: " + GsonUtils.toJson(data));
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> addUserCardView(data));
            }
        });
    }

    /**
     * The key carries no session id, so the stored unlock time is one value per account, shared by
     * all team chats and overwritten by whichever chat loads last.
     */
    private Long getTeamUnlockTime() {
        return StorageUtils.accountMMKV().getObject("V1:IM:FAMILY:UNLOCK_TIME", Long.class);
    }

    private void handleGiftAction() {
        // 打开礼物弹窗
        showGiftDialog();
    }

    /**
     * Needs a session id. A muted team member gets the locked toast instead of the red packet
     * dialog.
     */
    private void handleRedPacketAction() {
        if (sessionId == null) {
            return;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return;
        }
        new RedPacketSendDialog(mContext, sessionId).show();
    }

    private void handleTeamNoticeAction() {
        AppUtils.showLoadingDialog(mContext);
        // A loading dialog covers the request and is dismissed on both outcomes. Errors show the
        // server's display message, and success opens the notice dialog.
        BackendClient.getService(ImService.class).getFamilyInfo(sessionId).observeOnMain(true).execute(new ApiCallBack<FamilyInfoBean>() {
            @Override
            public void onError(ApiException e) {
                AppUtils.dismissLoadingDialog();
                AppUtils.showToast(mContext, e.getDisplayMessage());
            }

            @Override
            public void onSuccess(boolean isFromCache, FamilyInfoBean data) {
                AppUtils.dismissLoadingDialog();
                showTeamNoticeDialog(data.getAnnouncement());
            }
        });
    }

    private void handleTeamQAAction() {
        RouterUtils.startPageWebView(mContext, EH5Page.FAMILY_GUIDE.getRemark(), EH5Page.FAMILY_GUIDE.getUrl());
    }

    private void handleTeamQuestAction() {
        if (sessionId == null) return;
        RouterUtils.startPageTeamHome(mContext, sessionId, true);
    }

    private void handleTeamShareAction() {
        RouterUtils.startPageFamilyShareContact(mContext, EContactType.CONTACTS, sessionId);
    }

    /**
     * 隐藏推荐话题
     */
    private void hideRecommendVerbals() {
        // Clearing the reference turns later calls into no-ops, for example when the status
        // observer fires on every status change. The view stays in the layout, hidden.
        Log.d(TAG, "hideRecommendVerbals: customChatBottomView: " + customChatBottomView);
        if (customChatBottomView != null) {
            customChatBottomView.setVisibility(View.GONE);
            customChatBottomView = null;
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // 输入框View相关
        mEmojiIv.setOnClickListener(v -> messageInputLayout.switchEmoji());

        // 音频事件
        mAudioTv.setOnTouchListener((v, event) -> {
            // A press starts a recording unless the user is in a voice room. Without microphone
            // permission showAudioInputDialog only requests it, so that press records nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (OneOnOneUtils.isInVoiceRoom()) {
                    AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_other_you_are_in_the_chatroom));
                } else {
                    // 检测权限
                    showAudioInputDialog();
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (dialog != null) {
                    // 移动过程下的X，Y坐标
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();

                    // Raw screen coordinates are tested against the dialog's cancel rect. Moving
                    // into it switches the dialog to the cancel look, and moving out switches it
                    // back.
                    isInsideView = dialog.getFlViewRect().contains(x, y);
                    dialog.showCancelAudioSendUI(isInsideView);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (dialog != null) {
                    // A gesture cancelled by the system discards the recording.
                    audioInputManager.endAudioRecord(isInsideView || event.getAction() == MotionEvent.ACTION_CANCEL);
                    dismissAudioInputDialog();
                }
            }
            // Returning true consumes the whole gesture, so this view keeps receiving the move and
            // release events that follow the press.
            return true;
        });
        // On each layout pass, while the hold-to-talk button is visible, its screen bounds are
        // pushed to a showing dialog. For example, a button at (40, 1800) sized 1000 by 120 gives
        // left 40, top 1800, right 1040 and bottom 1920.
        mAudioTv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mAudioTv.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                mAudioTv.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + mAudioTv.getWidth();
                int bottom = top + mAudioTv.getHeight();
                if (dialog != null && dialog.isShowing()) {
                    dialog.refreshAudioInputLayout(left, top, right, bottom);
                }
            }
        });
        mAudioIv.setOnClickListener(v -> {
            // The voice toggle is blocked by both mute checks: the account countdown first, then
            // the team lock toast.
            if (tryShowCountDownDialog()) {
                // 功能禁用
                return;
            }
            if (isTeamLocked()) {
                AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
                return;
            }
            // Toggles between voice and text input. Leaving voice mode restores the keyboard after
            // a 200 ms delay, and entering it hides the keyboard and shows the hold-to-talk
            // button.
            if (mAudioTv.getVisibility() == View.VISIBLE) {
                mAudioIv.setImageDrawable(mContext.getDrawable(R.drawable.chat_ui_audio));
                mAudioTv.setVisibility(View.GONE);
                KeyboardHelper.showKeyboard(mEditText, 200L, 1);
            } else {
                mAudioIv.setImageDrawable(mContext.getDrawable(R.drawable.chat_ui_input));
                mAudioTv.setVisibility(View.VISIBLE);
                KeyboardHelper.hideKeyboard(mEditText);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible exactly when the field holds at least one character,
                // whitespace included.
                if (s != null && s.length() > 0) {
                    mTvBtnSend.setVisibility(View.VISIBLE);
                } else {
                    mTvBtnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvBtnSend.setOnClickListener(v -> {
            if (tryShowCountDownDialog()) {
                // 功能禁用
                return;
            }
            if (isTeamLocked()) {
                AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
                return;
            }
            // 发送文本消息
            String text = mEditText.getText().toString();
            HashMap<String, Object> aitInfo = null;
            List<String> aitTeamMember = null;
            // @ data is collected only in team sessions with at least one mentioned member. It
            // travels under "yxAitMsg" in the extra map passed along with the text.
            if (aitManager != null && sessionType.getCode() == SessionTypeEnum.Team.getValue()) {
                aitTeamMember = aitManager.getAitTeamMember();
                if (aitTeamMember != null && aitTeamMember.size() > 0) {
                    aitInfo = new HashMap<>();
                    aitInfo.put("yxAitMsg", aitManager.getAitData());
                }
            }
            // Unlike sendTextMessage, this button path sends the text as it stands, then reports
            // it to RiskProtect and empties the field.
            viewModel.sendTextMessage(text, aitTeamMember, aitInfo);
            // 高风险拦截
            RiskProtect.protectP2PChat(new RiskProtect.P2PChatProtectBean(RiskProtect.EP2PChatContentType.TEXT.getCode(), text));
            mEditText.setText("");
        });
    }

    private void initObserver() {
        // Bound to the host fragment's lifecycle. When a revoked message is put back for editing,
        // the hold-to-talk button is hidden so the text field is usable.
        chatUIConfigManager.getReEditRevokeMessageLiveData().observe(mHost.getHostFragment(), chatBean -> {
            // 重新编辑消息【逻辑隐藏语音开关 start】
            if (mAudioTv.getVisibility() == View.VISIBLE) {
                mAudioTv.setVisibility(View.GONE);
            }
            // 重新编辑消息【逻辑隐藏语音开关 end】
        });
    }

    /**
     * Both conditions must hold: the fragment is added and still returns a context. Callers return
     * early on false instead of building views or dialogs.
     */
    private boolean isSafeContext() {
        if (mHost.getHostFragment().isAdded()) {
            if (mHost.getHostFragment().getContext() != null) {
                return true;
            }
        }
        Log.e(TAG, "Fragment not attached, skip isSafeContext()");
        return false;
    }

    private boolean isTeam() {
        return ESessionType.TEAM.getCode() == sessionType.getCode();
    }

    private boolean isTeamLocked() {
        // A null time means no mute. Otherwise the member is muted while now is before the stored
        // time, so an unlock time five minutes ahead blocks every guarded send for those five
        // minutes.
        Long unlockTime = getTeamUnlockTime();
        if (unlockTime == null) return false;
        return System.currentTimeMillis() < unlockTime;
    }

    private void loadLockStatus() {
        // NO_CACHE forces a fresh server read. The result is cached for the account and read
        // synchronously by tryShowCountDownDialog on each guarded action.
        BackendClient.getService(UserCenterService.class).getLockStatus(CacheMode.NO_CACHE).execute(new ApiCallBack<>() {
            @Override
            public void onSuccess(AppLockStatusBean data) {
                Log.d(TAG, "onSuccess: lockStatus: " + GsonUtils.toJson(data));
                StorageUtils.accountMMKV().putObject("V2:USER:LOCK_STATUS", data);
            }
        });
    }

    private void loadTeamLockStatus() {
        if (!isTeam()) return;

        // Fetches the current user's member info in this team. The callback is not requested on
        // the main thread, which is why the UI update goes through refreshLockStatusUI.
        BackendClient.getService(ImService.class).getFamilyMemberInfo(sessionId, Long.valueOf(AppKit.getUid())).observeOnMain(false).execute(new ApiCallBack<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(boolean isFromCache, FamilyMemberInfoBean data) {
                // A missing unlock time removes any cached one so the mute tip disappears, while a
                // present time replaces the cached value. The input area is redrawn in both cases.
                if (data.getMsgUnlockTimeMs() == null) {
                    // 保证只执行一次清除
                    if (getTeamUnlockTime() != null) {
                        clearTeamUnlockTime();
                    }
                    refreshLockStatusUI();
                    return;
                }
                setTeamUnlockTime(data.getMsgUnlockTimeMs());
                refreshLockStatusUI();
            }
        });
    }

    private void onCheckLocation(P2PChatInfo chatInfo) {
        // Checks run in order. A negative coin balance opens recharge, a location status of 1
        // collapses the input panel and shows the intimacy tip, and only otherwise is the location
        // picker opened.
        if (chatInfo.getCoins() < 0) {
            AppUtils.showToast(mContext, "金币余额不足，请先充值");
            AppBizUtils.showRechargeDialog(mContext, IRechargeEntry.SOURCE.LAUNCH_LOCATION.getCode());
            return;
        }
        if (chatInfo.getLocationStatus() == 1) {
            ChatBenefitConfigBean chatBenefitConfig = AppKit.getImConfigProvider().getChatBenefitConfig();
            if (messageInputLayout != null) {
                messageInputLayout.collapse(true);
            }
            showIntimacyDialog(chatBenefitConfig.getLocationIntimacyTips());
            return;
        }

        sendLocation();
    }

    private void onCheckMedia(P2PChatInfo chatInfo) {
        // Same order as onCheckLocation, but using the media status, the media recharge source and
        // the media intimacy tip, with no panel collapse.
        if (chatInfo.getCoins() < 0) {
            AppUtils.showToast(mContext, "金币余额不足，请先充值");
            AppBizUtils.showRechargeDialog(mContext, IRechargeEntry.SOURCE.PICK_MEDIA.getCode());
            return;
        }

        if (chatInfo.getMediaMsgStatus() == 1) {
            ChatBenefitConfigBean chatBenefitConfig = AppKit.getImConfigProvider().getChatBenefitConfig();
            showIntimacyDialog(chatBenefitConfig.getMediaMsgIntimacyTips());
            return;
        }

        requestMedia();
    }

    private void onFragmentResultListener() {
        // Gift choices come back through the parent fragment manager under "send_gift_result", the
        // same manager GiftDialog is shown on. The listener follows the host fragment's lifecycle,
        // and results missing either the gift or the amount are dropped.
        mHost.getHostFragment().getParentFragmentManager().setFragmentResultListener("send_gift_result", mHost.getHostFragment(), (requestKey, result) -> {
            GiftConfigItemBean giftBean = (GiftConfigItemBean) result.getSerializable("gift");
            GiftAmountItemBean amountItem = (GiftAmountItemBean) result.getSerializable("amount");
            if (giftBean != null && amountItem != null) {
                // 发送礼物消息
                GiftMessageAttachment giftMessageAttachment = getGiftMessageAttachment(giftBean, amountItem);
                sendGiftMessage(giftMessageAttachment, giftBean);
            }
        });
    }

    private void onLaunchLocation() {
        // Assistant and team chats open the picker directly. One-to-one chats ask the server
        // first, and if that request fails the picker opens anyway.
        if (IMAccountUtils.isAssistant(sessionId)) {
            sendLocation();
            return;
        }
        if (ESessionType.TEAM.getCode() == sessionType.getCode()) {
            sendLocation();
            return;
        }

        BackendClient.getService(ImService.class).getChatInfo(sessionId.toString(), EChatInfoSrc.CHAT.getCode()).execute(new ApiCallBack<>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                sendLocation();
            }

            @Override
            public void onSuccess(P2PChatInfo data) {
                onCheckLocation(data);
            }
        }, true);
    }

    private void onPickMedia() {
        // Mirrors onLaunchLocation: only one-to-one chats get the server check, and an error still
        // leads on to the media request.
        if (IMAccountUtils.isAssistant(sessionId)) {
            requestMedia();
            return;
        }
        if (ESessionType.TEAM.getCode() == sessionType.getCode()) {
            requestMedia();
            return;
        }

        BackendClient.getService(ImService.class).getChatInfo(sessionId.toString(), EChatInfoSrc.CHAT.getCode()).execute(new ApiCallBack<>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                requestMedia();
            }

            @Override
            public void onSuccess(P2PChatInfo data) {
                onCheckMedia(data);
            }
        }, true);
    }

    private void playAnim(GiftConfigItemBean itemBean) {
        // Only anim types that EEffectType recognises are queued. The source bundles image,
        // animation, sound and volume for the effect manager to play.
        if (EEffectType.parseCode(itemBean.getAnimType()) != null) {
            EffectSource source = EffectSource.builder()
                    .image(itemBean.getImage())
                    .type(EEffectType.parseCode(itemBean.getAnimType()))
                    .anim(itemBean.getAnim())
                    .sound(itemBean.getSoundEffects())
                    .volume(itemBean.getVolume())
                    .build();
            mEffectManager.addSource(source);
        }
    }

    private void receiveReceipt(List<MessageReceipt> messageReceiptList) {
        // Only the first receipt for this session is handled. Each outgoing message sent at or
        // before its time and not yet marked read is redrawn; for example, a receipt time of 1000
        // refreshes an outgoing message at 900 but not one at 1100.
        if (messageReceiptList == null || messageReceiptList.isEmpty()) {
            return;
        }
        ChatMessageAdapter messageAdapter = chatView.getMessageListView().getMessageAdapter();
        if (messageAdapter == null) {
            return;
        }
        for (MessageReceipt receipt : messageReceiptList) {
            String sessionId = receipt.getSessionId();
            if (!TextUtils.equals(sessionId, String.valueOf(this.sessionId))) continue;
            long time = receipt.getTime();
            List<ChatMessageBean> messageList = messageAdapter.getMessageList();
            for (int i = 0; i < messageList.size(); i++) {
                IMMessage imMessage = messageList.get(i).getMessageData().getMessage();
                if (imMessage.getDirect() == MsgDirectionEnum.Out && imMessage.getTime() <= time && !imMessage.isRemoteRead()) {
                    messageAdapter.notifyItemChanged(i);
                }
            }
            break;
        }
    }

    private void refreshLockStatusUI() {
        // Posts to the UI thread because loadTeamLockStatus reaches it from a callback that is not
        // requested on the main thread.
        MultipleThreadExecutor.getInstance().runOnUiThread(this::updateLockStatusUI);
    }

    private void registerAdapterDataObserver(HeaderWrapperAdapter recyclerViewAdapter) {
        // Messages stack from the end, so a short list sits at the bottom. An existing layout
        // manager must be a LinearLayoutManager, since it is cast.
        RecyclerView messageList = chatView.getMessageListView();
        RecyclerView.LayoutManager layoutManager = messageList.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        if (layoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setStackFromEnd(true);
            messageList.setLayoutManager(linearLayoutManager);
        } else {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.setStackFromEnd(true);
        }
        recyclerViewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // After a 100 ms delay the list follows new items only when the user is near the
                // bottom. With 20 items the last visible position must be at least 17, so someone
                // reading older messages is not pulled down.
                messageList.postDelayed(() -> {
                    int lastPosition = recyclerViewAdapter.getItemCount() - 1;
                    RecyclerView.LayoutManager lm = messageList.getLayoutManager();
                    if (lm instanceof LinearLayoutManager linearLayoutManager1) {
                        int lastVisible = linearLayoutManager1.findLastVisibleItemPosition();
                        if (lastVisible >= recyclerViewAdapter.getItemCount() - 3) {
                            messageList.smoothScrollToPosition(lastPosition);
                        }
                    } else {
                        messageList.scrollToPosition(lastPosition);
                    }
                }, 100L);
            }
        });
    }

    private void requestMedia() {
        // Hides the keyboard, then opens the selector only once image and video permission is
        // granted.
        if (!isSafeContext()) return;

        KeyboardHelper.hideKeyboard(mEditText);
        PermissionHelper.requestImageVideoPermission(mContext, result -> {
            if (result) {
                showPictureSelector();
            }
        });
    }

    private void saveLocalRevokeMessage(IMMessage imMessage, boolean needHint) {
        IIMMessageProvider messageProvider = IMCoreService.getInstance().getMessageProvider();
        if (messageProvider != null) {
            // Session id and sender account are parsed as Long, so both must be numeric strings.
            // Content and time are stored with the hint so the revoked message can be re-edited.
            messageProvider.saveLocalRevokeHint(Long.valueOf(imMessage.getSessionId()),
                    sessionType, Long.valueOf(imMessage.getFromAccount()), imMessage.getContent(),
                    imMessage.getTime(), needHint);
        }
    }

    private void sendGiftMessage(GiftMessageAttachment attachment, GiftConfigItemBean itemBean) {
        IIMMessageProvider messageProvider = IMCoreService.getInstance().getMessageProvider();
        // Sends through the core message provider, not the view model. On success the animation is
        // posted to the UI thread and skipped while the effect manager does not exist.
        messageProvider.sendCustomMessage(sessionId, sessionType, IMSceneType.GIFT.getCode(), attachment, null, new IIMCallback<>() {
            @Override
            public void onSuccess(IMMessageBO data) {
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                    if (mEffectManager != null) {
                        playAnim(itemBean);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    private void sendLocation() {
        // The route is resolved with LogisticsCenter.completion to get its target class, so the
        // intent can be started through the host's result launcher rather than by ARouter. The
        // selection comes back through onDispatchActivityResult.
        Postcard postcard = ARouter.getInstance().build("/imkit/page/selectLocation");
        postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(mContext, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        mHost.getLocationLauncher().launch(intent);
    }

    private void sendLocationMessage(ChatLocationBean chatLocationBean, String filePath) {
        // Copies the chosen coordinates and address and uses the map screenshot path as the map
        // url. The location title is passed alongside, with no send callback.
        LocationBean locationBean = new LocationBean();
        locationBean.setLatitude(chatLocationBean.getLat());
        locationBean.setLongitude(chatLocationBean.getLng());
        locationBean.setAddress(chatLocationBean.getAddress());
        locationBean.setMapUrl(filePath);
        LocationMessageAttachment locationMessageAtt = getLocMsgAttachment(locationBean);
        IIMMessageProvider messageProvider = IMCoreService.getInstance().getMessageProvider();
        messageProvider.sendCustomMessage(sessionId, sessionType, IMSceneType.LOCATION.getCode(), locationMessageAtt, chatLocationBean.getTitle(), null);
    }

    /**
     * 发送消息已读回执
     */
    private void sendMessageReceipt(IMMessage imMessage) {
        if (imMessage == null) return;
        // Uses the session id as a string, so onDispatchInitData must have run. A null message is
        // ignored, which covers a list with no incoming message.
        NIMClient.getService(MsgService.class).sendMessageReceipt(sessionId.toString(), imMessage);
    }

    private void setTeamUnlockTime(Long msgUnlockTimeMs) {
        StorageUtils.accountMMKV().putObject("V1:IM:FAMILY:UNLOCK_TIME", msgUnlockTimeMs);
    }

    /**
     * 语音消息
     */
    private void showAudioInputDialog() {
        // Without microphone permission this only asks for it. Its result callback is empty, so
        // recording starts on the next press after permission is granted.
        if (PermissionHelper.microphoneGranted(mContext)) {
            doShowAudioInputDialog();
        } else {
            PermissionHelper.requestMicrophonePermission(mContext, result -> {

            });
        }
    }

    private void showGiftDialog() {
        KeyboardHelper.hideKeyboard(mEditText);
        GiftDialog dialog = new GiftDialog();
        // Member selection is enabled only for team chats, scoped to this session id.
        dialog.setSupportSelectMember(ESessionType.TEAM.getCode() == sessionType.getCode(), sessionId, null);
        dialog.show(mHost.getHostFragment().getParentFragmentManager(), null);
    }

    private void showIntimacyDialog(String content) {
        // Posted to the UI thread because it is reached from network callbacks. The negative
        // button opens the gift dialog, and the positive one focuses the text field.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            if (!isSafeContext()) return;

            KeyboardHelper.hideKeyboard(mEditText);
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTitle("温馨提示")
                    .setContent(content)
                    .setNegativeButton("送礼物")
                    .setPositiveButton("文字聊")
                    .setOnCloseListener(isPositive -> {
                        dialog.dismiss();
                        if (!isPositive) {
                            showGiftDialog();
                        } else {
                            mEditText.requestFocus();
                        }
                    });
            dialog.show();
        });
    }

    private void showOrderResultDialog(OrderInfoBean orderInfoBean) {
        // The subscriber is sticky, so the event can arrive at registration after the order
        // finished. The dialog is skipped if the context is already destroyed.
        if (AppUtils.isContextDestroyed(mContext)) {
            return;
        }
        OrderResultDialog dialog = new OrderResultDialog(mContext, orderInfoBean);
        dialog.show();
    }

    private void showPictureSelector() {
        if (!isSafeContext()) return;

        PictureSelectorHelper.showAllSelector(mContext, true, 9, new OnResultCallbackListener<>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<Uri> sendList = result.stream().map(media -> {
                    if (AppUtils.isUriFile(media.getAvailablePath())) {
                        return Uri.parse(media.getAvailablePath());
                    } else {
                        return Uri.parse("file://" + media.getAvailablePath());
                    }
                }).collect(Collectors.toList());
                mHost.pickMedia(sendList);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 展示弹窗
     */
    private void showPlatformDialog() {
        if (!isSafeContext()) return;
        if (IMAccountUtils.isAssistant(sessionId)) return;

        // 不在展示，并且服务器开关开启才展示
        Boolean isBehaviorGuide = StorageUtils.accountMMKV().getObject("V1:IS:BEHAVIOR_GUIDE_DIALOG", Boolean.class, false);
        boolean behaviorGuideDialogToggle = AppKit.getConfigProvider().getExpConfig().isBehaviorGuideDialogToggle();
        Log.d(TAG, "showPlatformDialog: isBehaviorGuide: " + isBehaviorGuide);
        Log.d(TAG, "showPlatformDialog: behaviorGuideDialogToggle: " + behaviorGuideDialogToggle);
        if (isBehaviorGuide || !behaviorGuideDialogToggle) return;
        // 只展示一次
        KeyboardHelper.hideKeyboard(mEditText);
        PlatformDialog.showOnce(mContext);
    }

    /**
     * 展示推荐话题
     */
    private void showRecommendVerbals(List<String> verbalsList) {
        // 展示推荐话题View
        if (!isSafeContext() || verbalsList.isEmpty()) return;
        // The bottom area is made transparent and the topic view added into it, with the reference
        // kept so hideRecommendVerbals can hide it. A topic tap runs both mute checks, hides the
        // topics and sends the text as a quick reply.
        ChatView cv = (ChatView) chatView;
        FrameLayout chatBodyBottomLayout = cv.getChatBodyBottomLayout();
        chatBodyBottomLayout.setBackgroundColor(Color.TRANSPARENT);
        customChatBottomView = new CustomChatBottomView(mContext, verbalsList);
        customChatBottomView.setBackgroundColor(Color.TRANSPARENT);
        customChatBottomView.setUid(sessionId.toString());
        chatBodyBottomLayout.addView(customChatBottomView);
        customChatBottomView.setOnTopicClickListener(topic -> {
            // 点击话题：发送文本消息
            if (tryShowCountDownDialog()) {
                // 功能禁用
                return;
            }
            if (isTeamLocked()) {
                AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
                return;
            }
            hideRecommendVerbals();
            viewModel.sendTextMessage(topic, IMSceneType.TEXT_QUICK_REPLY.getCode());
        });
    }

    private void showTeamNoticeDialog(String announcement) {
        // An empty or null announcement shows a fixed placeholder text. The single close button
        // only dismisses the dialog.
        String content = TextUtils.isEmpty(announcement) ? "暂无家族公告" : announcement;
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitle("家族公告")
                .setContent(content)
                .setSingleButton(true)
                .setPositiveButton("关闭")
                .setHiddenClose(true)
                .setOnCloseListener(isCloseByPositive -> dialog.dismiss());
        dialog.show();
    }

    private boolean tryShowCountDownDialog() {
        // The assistant is never blocked. The dialog opens only when the cached unlock time is at
        // least one second ahead: 600 ms left returns false and the action proceeds, while 90000
        // ms left starts a 90 second countdown. A true result tells callers the action is blocked.
        if (IMAccountUtils.isAssistant(sessionId)) return false;

        AppLockStatusBean lockStatusInfo = StorageUtils.accountMMKV().getObject("V2:USER:LOCK_STATUS", AppLockStatusBean.class);
        if (lockStatusInfo == null || lockStatusInfo.getMsgUnlockTime() == null) return false;
        long countDownTime = lockStatusInfo.getMsgUnlockTime() - new Date().getTime();
        if (countDownTime < 1000) return false;
        KeyboardHelper.hideKeyboard(mEditText);
        CountdownDialog dialog = new CountdownDialog(mContext);
        dialog.setTitle("功能禁用");
        dialog.setContent("系统检测到您有违规行为，暂时禁用您发送消息的功能。");
        dialog.setDurationMs(countDownTime);
        dialog.start();
        dialog.show();
        return true;
    }

    private void unregister() {
        // Passing false removes the same observer instances that register added; this is called
        // from onDispatchDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMsgStatusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMessageReceipt(messageReceiptObserver, false);
        // 消息撤回监听
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessagesModified(mMsgModifiedObserver, false);
    }

    private void updateLockStatusUI() {
        // Both a missing and an expired time show the input bar. While muted, the remaining
        // minutes are truncated, so 150000 ms left shows 2 minutes and anything under a minute
        // shows 0.
        Long unlockTime = getTeamUnlockTime();
        if (unlockTime == null) {
            mChatMessageView.setVisibility(View.VISIBLE);
            mTeamMuteTipsView.setVisibility(View.GONE);
            return;
        }
        boolean isMuting = isTeamLocked();
        if (!isMuting) {
            mChatMessageView.setVisibility(View.VISIBLE);
            mTeamMuteTipsView.setVisibility(View.GONE);
            return;
        }
        long timeMs = unlockTime - System.currentTimeMillis();
        int min = (int) (timeMs / (60 * 1000));
        String minStr = min + "分钟";
        AppUtils.setHighlightText(mTvTeamMute, "禁言中，预计" + minStr + "后解禁", mContext.getColor(R.color.common_font_pink), minStr);
        mChatMessageView.setVisibility(View.GONE);
        mTeamMuteTipsView.setVisibility(View.VISIBLE);
    }

    private void uploadDeletedMsg(List<String> msgIdList) {
        // Runs the report request on a worker thread; its result is not used.
        MultipleThreadExecutor.getInstance().execute(() -> BackendClient.getService(ImService.class).uploadDeletedMsg(msgIdList).execute(new ApiCallBack<>() {
            @Override
            public void onSuccess(boolean isFromCache, Boolean data) {

            }
        }));
    }

    @Override
    public void captureVideo() {
        // Only the camera permission is checked here. The host records the video once it is
        // granted.
        PermissionHelper.requestCameraPermission(mContext, result -> {
            if (result) {
                // 允许相机
                mHost.captureVideo();
            }
        });
    }

    @Override
    public SessionTypeEnum getSessionType() {
        // Maps the app's session type to the NIM type: team stays team, and every other type is
        // treated as one-to-one.
        if (ESessionType.TEAM.getCode() == sessionType.getCode()) {
            return SessionTypeEnum.Team;
        }
        return SessionTypeEnum.P2P;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Empty or null permission names are reported as not granted without asking the system.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        return PermissionHelper.isGranted(mContext, permission);
    }

    @Override
    public boolean onActionClick(View view, String actionType) {
        // Team actions are matched first and are not held back by the account countdown below. Any
        // other action is blocked while the countdown applies, then handed to the input menu, and
        // false is returned when none is configured.
        if (TextUtils.equals(actionType, "CUSTOM_ACTION_TYPE_GIFT")) {
            // 打开礼物弹窗
            handleGiftAction();
            return true;
        }

        if (TextUtils.equals(actionType, "ACTION_TYPE_TEAM_READ_PACKAGE")) {
            // 家族红包
            handleRedPacketAction();
            return true;
        }

        if (TextUtils.equals(actionType, "ACTION_TYPE_TEAM_QUEST")) {
            // 家族任务
            handleTeamQuestAction();
            return true;
        }

        if (TextUtils.equals(actionType, "ACTION_TYPE_TEAM_QA")) {
            // 家族Q&A
            handleTeamQAAction();
            return true;
        }

        if (TextUtils.equals(actionType, "ACTION_TYPE_TEAM_SHARE")) {
            // 家族分享
            handleTeamShareAction();
            return true;
        }

        if (TextUtils.equals(actionType, "ACTION_TYPE_TEAM_NOTICE")) {
            // 家族公告
            handleTeamNoticeAction();
            return true;
        }

        if (tryShowCountDownDialog()) {
            // 功能禁用
            return true;
        }

        // 业务层处理
        if (uiConfig != null) {
            IChatInputMenu chatInputMenu = uiConfig.chatInputMenu;
            if (chatInputMenu != null) {
                return chatInputMenu.onInputClick(mContext, view, actionType);
            }
        }
        return false;
    }

    @Override
    public void onCustomAction(View view, String actionIcon) {
        // Both mute checks run before the input menu sees the click. Without a configured menu the
        // click is dropped.
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return;
        }
        if (uiConfig != null) {
            IChatInputMenu chatInputMenu = uiConfig.chatInputMenu;
            if (chatInputMenu != null) {
                chatInputMenu.onCustomInputClick(mContext, view, actionIcon);
            }
        }
    }

    public void onDispatchActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Only a successful result carrying data is used. The location bean and the screenshot
        // path come from the extras "selected_location" and "map_screen_shot", and nothing is sent
        // without a bean.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ChatLocationBean bean = (ChatLocationBean) data.getSerializableExtra("selected_location");
            String filePath = data.getStringExtra("map_screen_shot");
            Log.d(TAG, "locationLauncher: bean: " + bean);
            Log.d(TAG, "locationLauncher: filePath: " + filePath);
            if (bean != null) {
                // 发送定位消息
                sendLocationMessage(bean, filePath);
            }
        }
    }

    public void onDispatchDestroy() {
        // Releases recording resources, the icon manager, NIM and EventBus subscriptions and
        // effects. Removing the callback is what stops the self-reposting expiry runnable.
        audioInputManager.destroy();
        chatUIConfigManager.destroy();
        unregister();
        EventBus.getDefault().unregister(this);
        if (mEffectManager != null) mEffectManager.release();
        mExpireHandler.removeCallbacks(expireCheckRunnable);
    }

    public void onDispatchHostCreate() {
        Log.e(TAG, "【BUG】>>> onDispatchHostCreate");
        // The gift result listener is registered when the host is created, so choices made in the
        // gift dialog can reach sendGiftMessage.
        onFragmentResultListener();
    }

    public void onDispatchInitData(Long sessionId, AitManager manager) {
        // Setting sessionId first matters, because register, the observers, lock loading and the
        // expiry loop all read it. The input bar is hidden for the assistant only if
        // onDispatchInitView already supplied it.
        this.sessionId = sessionId;
        this.aitManager = manager;
        Log.e(TAG, "【BUG】>>> onDispatchInitData sessionId: " + sessionId + ", aitManager: " + aitManager);
        chatUIConfigManager.setSessionId(sessionId);
        if (IMAccountUtils.isAssistant(sessionId)) {
            if (messageInputLayout != null) {
                // 隐藏输入View
                messageInputLayout.setVisibility(View.GONE);
            }
        }
        register();
        initObserver();
        // One-to-one chats load the account lock status, while team chats load the member's unlock
        // time.
        if (ESessionType.P2P.getCode() == sessionType.getCode()) {
            // 加载单聊禁言状态
            loadLockStatus();
        } else {
            // 加载群禁言状态
            loadTeamLockStatus();
        }

        // Clearing unread and starting both requests happen on a worker thread. Each request posts
        // its own UI work back to the UI thread.
        MultipleThreadExecutor.getInstance().execute(() -> {
            // 清除未读
            RecentContactRepository.getInstance().clearUnread(sessionId);

            // 接着走网络请求
            getProfileCard();
            getChatInfo();
        });
        // Queues the first expiry check on the main looper; the runnable reschedules itself after
        // that.
        mExpireHandler.post(expireCheckRunnable);
    }

    public void onDispatchInitUIConfig(ChatUIConfig config) {
        // The host's config object is kept and changed in place, so anyone else holding it also
        // sees the icon manager as its input menu.
        uiConfig = config;
        // 输入菜单（通话、常用语）由图标管理接管
        uiConfig.chatInputMenu = chatUIConfigManager;
        Log.e(TAG, "【BUG】>>> onDispatchInitUIConfig uiConfig: " + uiConfig);
    }

    public void onDispatchInitView(IChatView view) {
        this.chatView = view;
        Log.e(TAG, "【BUG】>>> onDispatchInitView chatView: " + chatView);
        // Registering here delivers sticky recharge and member-selection events that were posted
        // earlier. onDispatchDestroy unregisters.
        EventBus.getDefault().register(this);
        chatUIConfigManager.initChatUIConfig(mContext, view, sessionType);
        chatView.setMessageProxy(this);

        View rootView = view.getRootView();
        mAudioIv = rootView.findViewById(R.id.chat_message_input_audio_iv);
        mEmojiIv = rootView.findViewById(R.id.chat_message_input_emoji_iv);
        mAudioTv = rootView.findViewById(R.id.chat_message_input_aduio_tv);
        mTvBtnSend = rootView.findViewById(R.id.tv_btn_send);
        mEditText = rootView.findViewById(R.id.chat_message_input_et);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The raw input type is plain text without the multi-line flag, so the keyboard can offer
        // the send action requested on the line above.
        mEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        mChatMessageView = rootView.findViewById(R.id.chat_message_input_layout);
        mTeamMuteTipsView = rootView.findViewById(R.id.ll_team_mute_tips);
        mTvTeamMute = rootView.findViewById(R.id.tv_team_mute);
        messageInputLayout = rootView.findViewById(R.id.inputView);
        // Listeners are attached last because they reference every view looked up above.
        initListener();
    }

    public void onDispatchInitViewModel(ChatBaseViewModel baseViewModel) {
        viewModel = baseViewModel;
        Log.e(TAG, "【BUG】>>> onDispatchInitViewModel viewModel: " + viewModel + ", sessionType: " + sessionType);
        // Needs sessionId from onDispatchInitData. The app session type code is converted to the
        // NIM type before the view model and the chat listener receive it.
        viewModel.init(sessionId.toString(), MessageUtils.toNimSessionType(sessionType.getCode()));

        Log.e(TAG, "【BUG】>>> onDispatchInitView uiConfig: " + uiConfig);
        if (uiConfig != null) {
            IChatListener chatListener = uiConfig.chatListener;
            if (chatListener != null) {
                chatListener.onSessionChange(sessionId.toString(), MessageUtils.toNimSessionType(sessionType.getCode()));
            }
        }

        if (uiConfig != null) {
            MessageProperties messageProperties = uiConfig.messageProperties;
            if (messageProperties != null) {
                // Read status display follows the one-to-one status flag of the message
                // properties, when those exist.
                viewModel.setShowReadStatus(messageProperties.showP2pMessageStatus);
            }
        }
        // The effect manager needs the host activity, so the fragment must be attached at this
        // point.
        mEffectManager = new EffectManager(mHost.getHostFragment().requireActivity());
    }

    public void onDispatchPause() {
        // 取消录音
        audioInputManager.pause();
        // Recording is paused and the dialog closed, so a recording does not continue while the
        // screen is paused.
        dismissAudioInputDialog();
    }

    /**
     * On every resume a read receipt is sent for the newest incoming message listed, acknowledging
     * messages that arrived while away.
     */
    public void onDispatchResume() {
        // 更新已读信息
        sendMessageReceipt(getLastReceivedMessage());
    }

    public void onDispatchSendMessage(FetchResult<ChatMessageBean> result) {
        // 有新消息，刷新数据
        ChatMessageBean messageBean = result.getData();
        if (messageBean != null) {
            ChatMessageAdapter adapter = chatView.getMessageListView().getMessageAdapter();
            // A message already in the list is updated only when it carries a non-empty callback
            // extension; new messages are appended. The adapter is expected to exist by this
            // point.
            if (adapter.searchMessagePosition(messageBean.getMessage().getUuid()) >= 0) {
                if (!TextUtils.isEmpty(messageBean.getMessage().getCallbackExtension())) {
                    // 检查消息是否有扩展字段，为设置属性成功
                    chatView.getMessageListView().updateMessage(messageBean, null);
                }
            } else {
                chatView.appendMessage(messageBean);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        // Refreshes the user's info, then shows the order result. The event is sticky, so it can
        // be one posted before this delegate registered.
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        showOrderResultDialog(event.getOrderInfo());
    }

    public void onRevokeMessage(FetchResult<ChatMessageBean> result) {
        if (result.getData() != null) {
            ChatMessageBean messageBean = result.getData();
            // Only a successful revoke of one's own outgoing message stores a local revoke hint,
            // which is later used to re-edit the message.
            if (result.getLoadStatus() == LoadStatus.Success) {
                IMMessage imMessage = messageBean.getMessage();
                MsgDirectionEnum msgDirectionEnum = imMessage.getDirect();
                if (msgDirectionEnum == MsgDirectionEnum.Out) {
                    // 设置重新编辑消息
                    saveLocalRevokeMessage(imMessage, true);
                }
            }
        }
    }

    @Override
    public void pickMedia() {
        // Account countdown, then team lock, then the server check in onPickMedia, all before the
        // picker opens.
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return;
        }
        onPickMedia();
    }

    /**
     * 注册消息监听
     */
    public void register() {
        // 消息是否发送成功
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMsgStatusObserver, true);
        // 注册消息已读回执状态
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        // Each observer registered here is removed by unregister using the same instance.
        // incomingObserver reads sessionId, so this must run after it is set.
        NIMClient.getService(MsgServiceObserve.class).observeMessageReceipt(messageReceiptObserver, true);
        // 消息撤回监听
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessagesModified(mMsgModifiedObserver, true);
    }

    @Override
    public boolean sendAudio(File audioFile, long audioLength, ChatMessageBean replyMessageBean) {
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return true;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return true;
        }
        // Every outcome returns true, telling the caller the request was handled even when it was
        // blocked or too short.
        if (audioLength < AUDIO_MESSAGE_MIN_LENGTH) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_message_audio_to_short));
            return true;
        }
        viewModel.sendAudioMessage(audioFile, audioLength);
        return true;
    }

    @Override
    public boolean sendCustomMessage(MsgAttachment attachment, String scene, int sceneType) {
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return true;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return true;
        }
        // No extra map is passed. Blocked sends still return true, so the caller treats them as
        // handled.
        viewModel.sendCustomMessage(attachment, scene, sceneType, null);
        return true;
    }

    @Override
    public boolean sendFile() {
        // Uses the image and video permission, then lets the host pick a file. It returns true at
        // once, before the permission result arrives.
        PermissionHelper.requestImageVideoPermission(mContext, result -> {
            if (result) {
                mHost.pickFile();
            }
        });
        return true;
    }

    @Override
    public void sendLocationLaunch() {
        onLaunchLocation();
    }

    @Override
    public boolean sendTextMessage(String text, ChatMessageBean replyMessageBean) {
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return true;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return true;
        }
        // Blank text such as three spaces has a trimmed length of 0, so it gets the empty-message
        // toast instead of being sent.
        if (!TextUtils.isEmpty(text) && TextUtils.getTrimmedLength(text) >= 1) {
            HashMap<String, Object> aitInfo = null;
            List<String> aitTeamMember = null;
            if (aitManager != null && isTeam()) {
                aitTeamMember = aitManager.getAitTeamMember();
                if (aitTeamMember != null && !aitTeamMember.isEmpty()) {
                    aitInfo = new HashMap<>();
                    aitInfo.put("yxAitMsg", aitManager.getAitData());
                }
            }
            if (replyMessageBean == null) {
                // 发送普通文本消息
                viewModel.sendTextMessage(text, aitTeamMember, aitInfo);
            } else {
                // A reply sends the quoted message along with the text. The @ state is reset
                // afterwards so mentions do not carry over to the next message.
                viewModel.replyTextMessage(text, replyMessageBean.getMessageData().getMessage(), aitTeamMember, aitInfo);
            }
            if (aitManager != null) aitManager.reset();
            return true;
        } else {
            Toast.makeText(mContext, R.string.chat_ui_send_null_message_tips, Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public void takePicture() {
        if (tryShowCountDownDialog()) {
            // 功能禁用
            return;
        }
        if (isTeamLocked()) {
            AppUtils.showToast(mContext, mContext.getString(R.string.chat_ui_team_message_locked));
            return;
        }
        // The camera permission request runs only after both mute checks pass. The host takes the
        // photo once permission is granted.
        PermissionHelper.requestCameraPermission(mContext, result -> {
            if (result) {
                // 允许相机
                mHost.takePicture();
            }
        });
    }

    /**
     * Only incoming one-to-one messages for this session get an immediate read receipt; team
     * messages are skipped.
     */
    Observer<List<IMMessage>> incomingObserver = imMessages -> {
        if (imMessages != null && !imMessages.isEmpty()) {
            for (IMMessage imMessage : imMessages) {
                if (imMessage.getSessionType() == SessionTypeEnum.P2P && TextUtils.equals(imMessage.getSessionId(), sessionId.toString()) && imMessage.getDirect() == MsgDirectionEnum.In) {
                    // 发送已读回执
                    sendMessageReceipt(imMessage);
                }
            }
        }
    };

    private final Observer<List<MessageReceipt>> messageReceiptObserver = this::receiveReceipt;

    /**
     * Any status change hides the recommended topics. A success status may also show the platform
     * guide dialog.
     */
    private final Observer<IMMessage> mMsgStatusObserver = message -> {
        Log.d(TAG, "imMessage: " + GsonUtils.toJson(message));
        // 隐藏推荐话题View
        hideRecommendVerbals();
        // 发送成功后展示弹窗
        MsgStatusEnum msgStatus = message.getStatus();
        if (msgStatus == MsgStatusEnum.success) {
            showPlatformDialog();
        }
    };

    /**
     * Matches modified messages to listed ones by uuid, swaps in the new message and redraws that
     * row. With no chat view or adapter yet, the update is ignored.
     */
    private final Observer<List<IMMessage>> mMsgModifiedObserver = messages -> {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        if (chatView == null) {
            return;
        }
        ChatMessageAdapter adapter = chatView.getMessageListView().getMessageAdapter();
        if (adapter == null) {
            return;
        }
        List<ChatMessageBean> messageBeans = adapter.getMessageList();
        if (messageBeans != null && !messageBeans.isEmpty()) {
            for (IMMessage message : messages) {
                for (int i = 0; i < messageBeans.size(); i++) {
                    ChatMessageBean messageBean = messageBeans.get(i);
                    if (messageBean == null || messageBean.getMessageData() == null)
                        continue;
                    if (TextUtils.equals(messageBean.getMessage().getUuid(), message.getUuid())) {
                        messageBean.setMessage(message);
                        adapter.notifyItemChanged(i);
                        Log.d(TAG, "【BUG】>>> mMsgModifiedObserver: " + (message.getAttachment() != null ? message.getAttachment().toJson(false) : null));
                        break; // 找到匹配项，跳出内层循环
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(ClearHistoryMsgEvent event) {
        Log.d(TAG, "ClearHistoryMsgEvent: event: " + event);
        // Only the clear-history type for this session refetches data and empties the list.
        if (event.getType() == EventConstants.IM_CLEAR_HISTORY_MSG && TextUtils.equals(sessionId.toString(), event.getUid())) {
            mHost.initToFetchData();
            chatView.getMessageListView().clearMessageList();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        if (event.getType() == EventConstants.IM_TEAM_MEMBERS_SELECTED) {
            TeamMembersSelectedEvent teamMembersSelectedEvent = (TeamMembersSelectedEvent) event;
            if (!teamMembersSelectedEvent.isMultiMode()) {
                // 单独选择@成员
                List<FamilyMemberItemBean> members = teamMembersSelectedEvent.getMembers();
                // The sticky event is removed before use so it is not delivered again on a later
                // registration.
                EventBus.getDefault().removeStickyEvent(teamMembersSelectedEvent);
                if (aitManager == null) return;

                int selectionStart = mEditText.getSelectionStart();
                boolean needInsertAitChar = true;
                String text = mEditText.getText().toString();
                // If the character before the cursor is already '@', no extra one is inserted. For
                // text "hi @" with the cursor at 4, charAt(3) is '@'.
                if (selectionStart > 0 && text.charAt(selectionStart - 1) == '@') {
                    needInsertAitChar = false;
                }
                // An empty or null member list means everyone, inserted with the id "ait_all".
                // Otherwise only the first member is used.
                if (members == null || members.isEmpty()) {
                    // 选中所有成员
                    String aitAll = "ait_all";
                    String aitAllNick = mContext.getString(R.string.chat_ui_team_ait_all);
                    aitManager.insertReplyAit(aitAll, aitAllNick, needInsertAitChar);
                } else {
                    // 选择单人
                    FamilyMemberItemBean familyMemberItemBean = members.get(0);
                    aitManager.insertReplyAit(familyMemberItemBean.getUid().toString(), familyMemberItemBean.getNick(), needInsertAitChar);
                }

                mEditText.requestFocus();
                // Focus and keyboard return to the field so typing continues after the mention.
                KeyboardHelper.showKeyboard(mEditText);
            }
        } else if (event.getType() == EventConstants.TEAM_MEMBER_MSG_LOCK_EVENT) {
            // 群禁言消息更新
            loadTeamLockStatus();
        }
    }

    @Override
    public void audioCall() {
        // Do nothing
    }

    @Override
    public void onTypeStateChange(boolean isTyping) {
        // Do nothing
    }

    @Override
    public void videoCall() {
        // Do nothing
    }
}
