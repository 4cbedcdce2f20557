/*
 * Runs a one-to-one chat screen. It reads the peer id from the launching intent and asks a view
 * model for that user's profile and the pair's intimacy data. From these it themes the title bar,
 * embeds the chat fragment and keeps the intimacy badge current. Profile emissions drive most of
 * the page: a banned or cancelled user closes it, and the first profile with a new uid swaps in a
 * fresh chat fragment. EventBus events arrive on the main thread between onStart and onDestroy,
 * and IM messages are watched between onResume and onPause to play gift effects. The uid field is
 * shared state read by nearly every handler.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.effect.EEffectType;
import com.fennedex.android.common.effect.EffectManager;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.enums.EUserStatus;
import com.fennedex.android.common.event.im.IntimacyEvent;
import com.fennedex.android.common.event.team.FamilyJoinEvent;
import com.fennedex.android.common.event.user.UpdateAliasEvent;
import com.fennedex.android.common.event.user.UserBlockEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.chat.view.GlobalMsgTopManager;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.observer.IIMMessageObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.activity.BaseActivity;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.OneononeActivityP2pChatBinding;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;
import com.fennedex.im.oneonone.ui.fragment.builder.CustomP2PChatFragmentBuilder;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.CustomP2PViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P2P 聊天页面
 *
 */
/*包含初始化数据逻辑 页面其余binding逻辑等*/
public class CustomChatP2PActivity extends BaseActivity implements IIMMessageObserver {

    private static final String TAG = CustomChatP2PActivity.class.getSimpleName();

    /**
     * Created in onCreate and set to null in onDestroy; the background unread refresh and the
     * LiveData observers check for null before touching views.
     */
    private OneononeActivityP2pChatBinding viewBinding;
    /**
     * Replaced by a new instance each time loadP2PFragment runs for a different user.
     */
    private CustomChatP2PFragment chatP2PFragment;
    /**
     * Scoped to this activity through ViewModelProvider and fed its uid once in init; results come
     * back through the LiveData observed in initObserver.
     */
    private CustomP2PViewModel viewModel;

    /**
     * mLoadedUid 会话用户的 id
     */
    private Long mLoadedUid;

    /**
     * Peer account id as text, first taken from the "uid" extra and later overwritten with the
     * profile's uid when a fragment loads. Many methods pass it to Long.valueOf, so it must hold a
     * decimal number.
     */
    private String uid;

    /**
     * 会话正在输入状态延迟展示时间
     */
    private static final int TYPE_DELAY_TIME = 3000;

    /**
     * Built with no Looper, so it binds to the thread creating the activity (the main thread) and
     * its posted tasks touch views safely; onDestroy removes everything still queued.
     */
    private final Handler handler = new Handler();

    /**
     * Posted TYPE_DELAY_TIME after a typing signal to clear the indicator. It is removed before
     * each new signal, so only the latest signal's timer survives.
     */
    private final Runnable stopTypingRunnable = () -> setTypeState(false);

    /**
     * Created in init only after the uid check passes, so it stays null if the page closes early;
     * playAnim and onDestroy check for that.
     */
    private EffectManager mEffectManager;
    /**
     * Time in epoch milliseconds of the last gift effect actually played. Together with
     * lastAnimKey it forms the two-second repeat filter in handleGiftAnimationInternal.
     */
    private long lastAnimTime = 0;
    // 记录上一次播放的动画 Key (礼物ID_发送者)
    private String lastAnimKey = "";

    static {
        // 关闭当前页面 顶部通知显示
        GlobalMsgTopManager.getInstance().disableOnActivity(CustomChatP2PActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = OneononeActivityP2pChatBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // 禁止系统截屏录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // If init calls finish() here, Android goes straight to onDestroy without onStart or
        // onResume, so the uid parsing in initView never sees an empty uid.
        init();
    }

    /**
     * The order matters. The uid is validated first, the view model exists before initObserver
     * attaches to it, and initToolBar parses uid in loadUnreadNumber.
     */
    protected void init() {
        //获取账号
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        Log.d(TAG, "init: uid: " + uid);
        // A missing or empty extra ends the page before any view model, listener or effect manager
        // is created.
        if (TextUtils.isEmpty(uid)) {
            AppUtils.showToast(this, "账号异常，请检查", MToastConfig.MToastGravity.CENTRE);
            finish();
            return;
        }

        // 加载 IM 配置
        AppKit.getImConfigProvider().fetchImConfigAsync();

        //初始化数据
        viewModel = new ViewModelProvider(this).get(CustomP2PViewModel.class);
        // LiveData replays its latest value to an observer once the activity is started, so values
        // the view model posts before initObserver runs are still delivered.
        viewModel.initialize(uid);

        initToolBar();
        initObserver();

        mEffectManager = new EffectManager(this);

        //设置沉浸式状态栏图标颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .init();
        //使会话背景全屏
        viewBinding.ivBg.getLayoutParams().height = AppUtils.getFullHeight(this);
    }

    /////////////////////////////////////////////顶部标题栏//////////////////////////////////////////////
    private void initToolBar() {
        // 返回
        viewBinding.clBack.setOnClickListener(v -> onBackPressed());
        viewBinding.clBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        // 标题
        viewBinding.ivTitleUserAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Reads the uid field at click time rather than capturing it now, so it follows the
        // reassignment made when a profile loads.
        viewBinding.ivTitleUserAvatar.setOnClickListener( new View.OnClickListener() { // 会话用户头像
            @Override
            public void onClick(View view) {
                onClickAvatar(uid,view);
            }
        });
        //亲密度布局
        viewBinding.ivToolbarAvatarLeft.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Same target as the title avatar, but this view sits in the two-avatar intimacy layout
        // shown when intimacy is positive.
        viewBinding.ivToolbarAvatarLeft.setOnClickListener(new View.OnClickListener() { // 会话用户头像
            @Override
            public void onClick(View view) {
                onClickAvatar(uid,view);
            }
        });
        viewBinding.ivToolbarAvatarRight.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // This right-hand avatar belongs to the logged-in user, so it opens that user's own page
        // instead of the peer's.
        viewBinding.ivToolbarAvatarRight.setOnClickListener(new View.OnClickListener() { // 当前用户头像
            @Override
            public void onClick(View view) {
                onClickAvatar(AppKit.getUid(),view);
            }
        });
        // Loaded once, here. When the provider has no user info, the view keeps its layout
        // default.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            ImageLoaderKit.loadAvatar(viewBinding.ivToolbarAvatarRight, userInfo.getAvatarM());
        }

        //设置按钮
        viewBinding.ivSetting.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewBinding.ivSetting.setOnClickListener(v -> RouterUtils.startPageChatSettings(
                v.getContext(), uid, 1, EReportScene.CHAT
        ));

        // 亲密关系跳转
        viewBinding.ivToolbarImageLoveIcon.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Marks the guide as seen before navigating, so for this account the overlay stays hidden
        // on later intimacy refreshes.
        viewBinding.ivToolbarImageLoveIcon.setOnClickListener(v -> {
            setGuideViewShown();
            // 跳转页面
            RouterUtils.startPageIntimacyLevel(this,uid);
        });

        // set unread text
        loadUnreadNumber();
    }

    /**
     * Shows in tvUnread the total unread count across every conversation, not just this chat.
     * Assistant and customer-service peers skip the query and hide the badge. The query runs on
     * DBThread, and refreshUnreadUI hops back to the UI thread.
     */
    private void loadUnreadNumber() {
        // 小助手或客服账号不统计未读数
        if (IMAccountUtils.isAssistant(Long.valueOf(uid)) || IMAccountUtils.isKFUid(Long.valueOf(uid))) {
            refreshUnreadUI(0);
            return;
        }
        // 查询所有会话列表中的未读会话
        DBThread.getInstance().execute(() -> {
            if (!AppKit.isLogin()) {
                refreshUnreadUI(0);
                return;
            }
            // A blocking database read, which is why the whole query runs on DBThread rather than
            // the main thread.
            List<RecentContactBO> unreadContacts = RecentContactRepository.getInstance().listUnreadSync();
            if (unreadContacts == null || unreadContacts.isEmpty()) {
                refreshUnreadUI(0);
                return;
            }
            // 计算总未读数
            int unreadCount = unreadContacts.stream().mapToInt(RecentContactBO::getUnread).sum();
            refreshUnreadUI(unreadCount);
        });
    }

    /**
     * Can be called from any thread because it posts to the UI thread. The null check covers a
     * query that finishes after onDestroy. For example, 0 hides the badge, 42 shows "42", and 100
     * or more shows "99+".
     */
    private void refreshUnreadUI(int unreadCount) {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            if (viewBinding == null) {
                return;
            }
            if (unreadCount > 0) {
                viewBinding.tvUnread.setText(unreadCount < 100
                        ? String.valueOf(unreadCount) : "99+");
                viewBinding.tvUnread.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvUnread.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a join request for the family team named in a FamilyJoinEvent. With no team provider
     * it does nothing. On success a toast says the request awaits approval; on error it shows the
     * server message, or a generic retry text when that message is empty.
     */
    private void joinTeam(Long teamId) {
        IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamProvider == null) {
            return;
        }

        teamProvider.joinTeam(teamId, null, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO info) {
                AppUtils.showToast(activity, "申请已发送，等待通过", MToastConfig.MToastGravity.CENTRE);
            }

            @Override
            public void onError(int code, String message) {
                AppUtils.showToast(activity, TextUtils.isEmpty(message) ?
                        "申请失败，请重试！" : message);
            }
        });
    }

    /**
     * Only IM_INTIMACY_CHANGED events carrying a uid take effect. The title bar refreshes only
     * when the event is about this peer, but the stored conversation intimacy updates for any
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntimacyChanged(IntimacyEvent event) {
        // 1. 更新 IM 会话表中的亲密度
        if (event.getType() == EventConstants.IM_INTIMACY_CHANGED
                && !StringUtils.isNullOrEmpty(event.getUid())) {
            // 2. 如果是当前聊天页用户，刷新页面标题栏亲密度UI
            if (Objects.equals(event.getUid(), uid)) {
                // The animation type arrives as text and must parse as an integer. It chooses the
                // heart icon in getAnimationIcon.
                int animType = Integer.parseInt(event.getAnimationType());
                refreshIntimacyUI(event.getIntimacy(), animType);
            }
            // 更新 IM 会话表亲密度
            RecentContactRepository.getInstance().updateIntimacy(Long.valueOf(event.getUid()), event.getIntimacy());
        }
    }

    // 监听用户拉黑事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBlockEvent(UserBlockEvent event) {
        Log.d(TAG, "onUserBlockEvent: event: " + event);
        // Closes the page only for a USER_BLOCKED event whose isBlock is true; unblock events
        // leave it open.
        if (event.getType() == EventConstants.USER_BLOCKED && event.isBlock()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyJoinEvent(FamilyJoinEvent event) {
        if (event.getType() != EventConstants.TEAM_FAMILY_JOIN_EVENT) {
            return;
        }
        joinTeam(event.getTeamId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UpdateAliasEvent event) {
        Log.d(TAG, "UpdateAliasEvent: event: " + event);
        // An empty alias is ignored, so the title is changed and saved locally only when a
        // non-empty alias arrives. It is stored under the current page's uid.
        if(event.getType() == EventConstants.USER_UPDATE_ALIAS){
            String alias = event.getAlias();
            if(!TextUtils.isEmpty(alias)){
                viewBinding.tvTitleUserName.setText(alias);
                //更新本地数据库
                UserInfoRepository.getInstance().updateAlias(Long.valueOf(uid), alias);
            }
        }

    }

    /**
     * Switches the title between the single-user layout and the two-avatar intimacy layout.
     * Intimacy above zero with a non-assistant peer shows the formatted value and an icon chosen
     * by animationType. The pulse animation restarts on every call, and then the guide is
     * considered. For example, 0 gives the plain title with the guide hidden, and 12.5 with type 5
     * shows icon dh_3.
     */
    private void refreshIntimacyUI(double intimacy, int animationType) {
        // 有亲密关系
        if (intimacy > 0 && !IMAccountUtils.isAssistant(Long.valueOf(uid))) {
            viewBinding.llTitleUserInfo.setVisibility(View.GONE);
            viewBinding.llTitleTwoUserInfo.setVisibility(View.VISIBLE);
            viewBinding.tvToolbarImageLoveNumber.setText(AppBizUtils.formatIntimacy(intimacy));
            ImageLoaderKit.loadImage(viewBinding.ivToolbarImageLoveIcon, getAnimationIcon(animationType));
            Animation imageLovePulseAnimation = AnimationUtils.loadAnimation(this, R.anim.chat_ui_anim_intimacy);
            viewBinding.ivToolbarImageLoveIcon.startAnimation(imageLovePulseAnimation);
            // 显示引导提示
            showGuideView();
            return;
        }
        // 无亲密关系
        viewBinding.llTitleUserInfo.setVisibility(View.VISIBLE);
        viewBinding.llTitleTwoUserInfo.setVisibility(View.GONE);
        viewBinding.clGuideLayer.setVisibility(View.GONE);
    }

    /////////////////////////////////////////////数据初始化//////////////////////////////////////////////
    private void initObserver() {
        // Each signal cancels the pending clear first. True then re-arms a 3-second clear, and
        // false clears at once. For example, true at 0 s and again at 2 s clears the indicator at
        // 5 s.
        viewModel.getTypeStateLiveData().observe(this, isTyping -> {
            Log.i(TAG, "isTyping:" + isTyping);
            //判断是否正在输入状态
            handler.removeCallbacks(stopTypingRunnable);
            setTypeState(isTyping);
            if (isTyping) {
                //隐藏状态发送延迟消息
                handler.postDelayed(stopTypingRunnable, TYPE_DELAY_TIME);
            }
        });

        // Handles each profile emission in a fixed order: the status gate first, then the
        // background and theme, avatars, name and finally the fragment.
        viewModel.getUserInfo().observe(this, user -> {
            if (user == null || viewBinding == null) {
                return;
            }
            //已拉黑、已注销 关闭页面
            if (EUserStatus.BLOCKED.getCode().equals(user.getStatus()) ||
                    EUserStatus.CANCELED.getCode().equals(user.getStatus()) ||
                    EUserStatus.PERMANENT_BLOCKED.getCode().equals(user.getStatus())) {

                // Removes the conversation from the recent list at once, then shows a toast and
                // closes after 200 ms. If the page is destroyed first, onDestroy's
                // removeCallbacksAndMessages drops this delayed task.
                RecentContactRepository.getInstance().delete(user.getUid(), ESessionType.P2P);
                handler.postDelayed(() -> {
                    // The status is checked again to pick the text: both ban codes give the banned
                    // message, and otherwise (cancelled) the deregistered message.
                    if (EUserStatus.BLOCKED.getCode().equals(user.getStatus()) ||
                            EUserStatus.PERMANENT_BLOCKED.getCode().equals(user.getStatus())) {
                        AppUtils.showToast(this, "该用户已被封禁");
                    } else {
                        AppUtils.showToast(this, "该用户已注销");
                    }
                    finish();
                }, 200);
                return;
            }
            //显示背景
            if (user.getUid() == null || IMAccountUtils.isAssistant(user.getUid()) ||
                    TextUtils.isEmpty(user.getAvatar())) {
                //小助手
                initAssistantBackground();
            } else {
                //设置背景图片
                ImageLoaderKit.loadBlurCenterCrop(viewBinding.ivBg, user.getAvatar(), 20, 3);
                // The mask darkens the blurred avatar background, so the title and back icon
                // switch to white; initAssistantBackground reverses these three changes.
                viewBinding.vContentMask.setVisibility(View.VISIBLE); // 显示遮罩
                // 设置文字颜色为白色
                int whiteColor = ContextCompat.getColor(this, R.color.common_white);
                viewBinding.tvTitleUserName.setTextColor(whiteColor);
                // 设置返回按钮为白色
                viewBinding.ivBack.setImageResource(R.mipmap.common_back_white);
            }

            // 头像设置
            ImageLoaderKit.loadImage(viewBinding.ivTitleUserAvatar, user.getAvatar());
            // Both the single-layout and intimacy-layout avatars get the peer image, so switching
            // layouts in refreshIntimacyUI needs no reload.
            ImageLoaderKit.loadImage(viewBinding.ivToolbarAvatarLeft, user.getAvatar());

            // 名称
            if (user.getUid() != null && IMAccountUtils.isAssistant(user.getUid())) {
                // Assistant accounts show a fixed name from resources instead of the profile's
                // display name.
                String assistantNickName = getString(R.string.appcfg_assistant_nick);
                viewBinding.tvTitleUserName.setText(assistantNickName);
            } else {
                viewBinding.tvTitleUserName.setText(user.getShowName());
            }

            // load P2P Fragment
            if (user.getUid() != null && (mLoadedUid == null || !mLoadedUid.equals(user.getUid()))) {
                // Loads the fragment only when the profile uid differs from mLoadedUid, so repeat
                // emissions for the same user keep the current fragment. For example, a first
                // emission for 1001 loads it and a later one for 1001 is skipped. The uid field is
                // overwritten first so later handlers use the profile's id.
                uid = user.getUid().toString();
                loadP2PFragment(user);
            }
        });

        // Refreshes the title from server chat info and writes the intimacy to the local
        // conversation table, but only while uid is non-empty.
        viewModel.getP2PChatInfoLiveData().observe(this, p2PChatInfo -> {
            if (p2PChatInfo == null || viewBinding == null) {
                return;
            }
            // 解析并展示亲密度信息
            refreshIntimacyUI(p2PChatInfo.getIntimacy(), p2PChatInfo.getAnimationType());

            // 更新本地会话表，判断会话 id 不为空时
            if (!TextUtils.isEmpty(uid)) {
                RecentContactRepository.getInstance().updateIntimacy(Long.valueOf(uid), p2PChatInfo.getIntimacy());
            }
        });
    }

    /**
     * Also used for ordinary users without a uid or avatar. It hides the mask and makes the title
     * and back icon dark.
     */
    private void initAssistantBackground() {
        viewBinding.vContentMask.setVisibility(View.GONE);
        // 设置文字颜色为黑色
        int blackColor = ContextCompat.getColor(this, R.color.color_333333);
        viewBinding.tvTitleUserName.setTextColor(blackColor);
        // 设置返回按钮为黑色
        viewBinding.ivBack.setImageResource(R.mipmap.common_back_black);
    }

    // 正在输入状态暂不展示
    private void setTypeState(boolean isTyping) {
    }

    /**
     * Queues one effect on the EffectManager. An animType that EEffectType cannot parse, or a
     * missing manager, plays nothing.
     */
    private void playAnim(GiftConfigItemBean giftConfigItemBean) {
        if (EEffectType.parseCode(giftConfigItemBean.getAnimType()) == null || mEffectManager == null) {
            return;
        }
        EffectSource effectSource = EffectSource.builder()
                .image(giftConfigItemBean.getImage())
                .type(EEffectType.parseCode(giftConfigItemBean.getAnimType()))
                .anim(giftConfigItemBean.getAnim())
                .sound(giftConfigItemBean.getSoundEffects())
                .volume(giftConfigItemBean.getVolume())
                .build();
        mEffectManager.addSource(effectSource);
    }

    /**
     * Maps the animation type to a heart icon: 3 or less (negatives included) gives dh_1, 4
     * through 7 give dh_2 through dh_5, and anything above 7 gives dh_6.
     */
    private int getAnimationIcon(int animationType) {
        if (animationType <= 3) {
            return R.drawable.chat_ui_intimacy_dh_1;
        }
        if (animationType == 4) {
            return R.drawable.chat_ui_intimacy_dh_2;
        }
        if (animationType == 5) {
            return R.drawable.chat_ui_intimacy_dh_3;
        }
        if (animationType == 6) {
            return R.drawable.chat_ui_intimacy_dh_4;
        }
        if (animationType == 7) {
            return R.drawable.chat_ui_intimacy_dh_5;
        }
        return R.drawable.chat_ui_intimacy_dh_6;
    }

    /////////////////////////////////////////////新手引导//////////////////////////////////////////////
    private void showGuideView() {
        // The guide never appears for the assistant account.
        if (IMAccountUtils.isAssistant(Long.valueOf(uid))) {
            viewBinding.clGuideLayer.setVisibility(View.GONE);
            return;
        }
        //是否展示过新手引导
        boolean isGuideViewShown = StorageUtils.accountMMKV()
                .getObject("V1:INTIMACY:GUIDE_VIEW:SHOWN", Boolean.class, false);
        if (isGuideViewShown) {
            viewBinding.clGuideLayer.setVisibility(View.GONE);
            return;
        }
        // 显示新手引导提示
        viewBinding.clGuideLayer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.common_guide_float_slow);
        viewBinding.ivGuideClick.startAnimation(animation);
    }

    //展示过新手引导 storage
    private void setGuideViewShown() {
        // Written only from the heart click in initToolBar.
        StorageUtils.accountMMKV().putObject("V1:INTIMACY:GUIDE_VIEW:SHOWN", true);
        viewBinding.clGuideLayer.setVisibility(View.GONE);
    }

    /////////////////////////////////////////////fragment//////////////////////////////////////////////
    private void loadP2PFragment(UserInfoBO user) {
        if (user == null || user.getUid() == null) {
            return;
        }
        // 会话用户
        mLoadedUid = user.getUid();
        // 业务使用自定义的 Fragment 对象
        chatP2PFragment = new CustomP2PChatFragmentBuilder().build();
        Bundle arguments = new Bundle();
        // The fragment receives the peer id three ways: as text under "chat_account_id", as the
        // profile object under "chat_account", and as a long under "session_id".
        arguments.putSerializable("chat_account_id", user.getUid().toString());
        arguments.putSerializable("chat_account", user);
        arguments.putLong("session_id", user.getUid());
        chatP2PFragment.setArguments(arguments);
        // add & commit
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // Replace removes any earlier chat fragment in chat_container, so switching users leaves a
        // single fragment.
        tx.replace(R.id.chat_container, chatP2PFragment);
        try {
            // Allows the commit even after the activity state is saved, at the cost of this change
            // being absent from that saved state; any exception from it is ignored.
            tx.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /////////////////////////////////////////////生命周期//////////////////////////////////////////////
    @Override
    protected void onStart() {
        // Runs on every return to the foreground. EventBus registration is guarded because it is
        // undone only in onDestroy, so the page keeps receiving events while stopped.
        super.onStart();
        initView();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        // Hides the settings button for the assistant. The message observer registered here and in
        // onResume is removed in onPause and onDestroy.
        if (IMAccountUtils.isAssistant(Long.valueOf(uid))) {
            viewBinding.ivSetting.setVisibility(View.INVISIBLE);
        }

        IMObserverManager.getInstance().registerMessageObserver(this);
    }

    @Override
    public void onReceiveMessages(List<Object> messageBase) {
        // Stops at the first message that plays an effect, so one batch triggers at most one gift
        // animation.
        for (Object message : messageBase) {
            if (message instanceof IMMessage) {
                if (handleGiftAnimationInternal((IMMessage) message)) {
                    break;
                }
            }
        }
    }

    @Override
    public void onMessageUpdate(Object message) {
        // Updates count too; for example, an outgoing gift that reaches success status is handled
        // here.
        if (message instanceof IMMessage) {
            handleGiftAnimationInternal((IMMessage) message);
        }
    }

    /**
     * Returns true only when it actually plays an effect. Messages from other sessions, non-gift
     * attachments and recent repeats return false.
     */
    private boolean handleGiftAnimationInternal(IMMessage rawMessage) {
        if (!TextUtils.equals(rawMessage.getSessionId(), uid)) {
            return false;
        }
        // Rejects a message only when it is both outgoing and not yet successful: incoming
        // messages pass at any status, and outgoing ones only once sent.
        if (rawMessage.getDirect() != MsgDirectionEnum.In && rawMessage.getStatus() != MsgStatusEnum.success) {
            return false;
        }
        // Parses the app's custom attachment. Null means the message carries no business payload.
        IMAttachment content = IMCoreService.getInstance().getMessageProvider().getBizAttachment(rawMessage);
        if (content == null) {
            return false;
        }
        GiftConfigItemBean giftConfig = null;

        if (content instanceof GiftMessageAttachment) {
            giftConfig = createGiftBean((GiftMessageAttachment) content);
        }
        if (giftConfig != null) {
            long currentTime = System.currentTimeMillis();
            // 生成当前消息的唯一标识 (礼物ID + 发送者账号)
            String currentKey = giftConfig.getId() + "_" + rawMessage.getFromAccount();
            // 防抖逻辑：如果 ID 不同，或者 时间差 > 2秒，才播放
            if (currentTime - lastAnimTime > 2000 || !TextUtils.equals(currentKey, lastAnimKey)) {
                playAnim(giftConfig);
                // 更新记录
                lastAnimTime = currentTime;
                lastAnimKey = currentKey;
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the attachment into the bean shape playAnim reads, with the icon going to image. Name
     * and price are copied too, though playAnim does not use them.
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

    @Override
    protected void onDestroy() {
        // Tears down in this order: the message observer stops, the binding is cleared so queued
        // UI tasks bail out, effects are released, and all handler tasks (the typing timer, the
        // delayed finish) are dropped. The EventBus check covers pages that closed in init before
        // onStart registered.
        IMObserverManager.getInstance().unregisterMessageObserver(this);
        viewBinding = null;

        if (mEffectManager != null) {
            mEffectManager.release(); // 记得调用 release
        }

        handler.removeCallbacksAndMessages(null); // 移除所有消息，防止内存泄漏

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Gift effects therefore run only while the page is in the foreground; onResume registers
        // again.
        IMObserverManager.getInstance().unregisterMessageObserver(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent is handled by closing this instance and starting a fresh one, so init reads
        // the new uid from scratch.
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    private void onClickAvatar(String mUid, View v) {
        // An empty uid gets a "still loading" toast. Assistant ids open nothing.
        if (TextUtils.isEmpty(mUid)) {
            AppUtils.showToast(this, "信息加载中，请稍后再试", MToastConfig.MToastGravity.CENTRE);
            return;
        }
        if (!IMAccountUtils.isAssistant(Long.valueOf(mUid))) {
            RouterUtils.startPageUserPage(this, mUid,
                    EUserPageSrc.P2P_PAGE_TITLE_AVATAR.getCode(), null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IMObserverManager.getInstance().registerMessageObserver(this);
    }
}
