/*
 * Hosts the chat screen for one family team, identified by the "team_id" launch extra. The screen
 * opens only if the team provider reports the user as joined; otherwise it shows a toast and
 * closes. Team info from the view model sets the title and blurred background, then installs the
 * chat fragment. Family info, loaded on a background executor, drives the pending-application
 * banner. Team and message observers are registered in `initView` and `onResume` and removed in
 * `onPause` and `onDestroy`. The team observer closes the screen when the team or the current user
 * is removed. The message observer plays throttled full-screen gift effects through
 * `EffectManager`. An EventBus member-remove click opens a confirmation dialog before the member
 * is removed.
 */
package com.fennedex.im.team.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.effect.EEffectType;
import com.fennedex.android.common.effect.EffectManager;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.event.team.MemberRemoveClickEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.chat.view.GlobalMsgTopManager;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamGiftMessageAttachment;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.observer.IIMMessageObserver;
import com.fennedex.android.im.core.observer.IIMTeamObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.activity.BaseActivity;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilyChatBinding;
import com.fennedex.im.team.ui.fragment.FamilyChatUIFragment;
import com.fennedex.im.team.ui.fragment.builder.CustomFamilyChatFragmentBuilder;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyChatViewModel;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyChatActivity extends BaseActivity implements IIMMessageObserver {

    private static final String TAG = "FamilyChatActivity";

    private long teamId;

    private TeamFamilyChatBinding viewDataBinding;
    private FamilyChatViewModel viewModel;
    private FamilyChatUIFragment familyChatFragment;

    static {
        // Runs once when the class loads, so the global top-message banner is disabled for every
        // instance of this screen.
        GlobalMsgTopManager.getInstance().disableOnActivity(FamilyChatActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // `FLAG_SECURE` blocks screenshots and display on non-secure screens for the whole chat
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        viewDataBinding = TeamFamilyChatBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());

        viewModel = new ViewModelProvider(this).get(FamilyChatViewModel.class);
        // Created before any observer is registered, so `playAnim` has a manager as soon as
        // messages arrive. It is released in `onDestroy`.
        mEffectManager = new EffectManager(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true).init();

        // Stretches the background image to the full screen height so the blurred team icon covers
        // the area behind the chat.
        viewDataBinding.ivBg.getLayoutParams().height = AppUtils.getFullHeight(this);

        initParameters();
        // Observers, listeners and data loading are set up only for a team the user belongs to.
        // Otherwise the screen shows a "family does not exist" toast and finishes.
        if (isJoined()) {

            viewModel.init(String.valueOf(teamId), SessionTypeEnum.Team);
            initView();
            initListener();
            initData();
        } else {
            AppUtils.showToast(BaseApplication.getInstance(), "家族不存在");
            finish();
        }
    }

    private boolean isJoined() {

        IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
        if (null != teamProvider) {
            return teamProvider.isJoined(teamId);
        }
        // With no team provider available, the user counts as not joined, which closes the screen.
        return false;
    }

    /**
     * 注册/注销观察者
     */
    private void register(boolean register) {

        if (register) {
            IMObserverManager.getInstance().registerTeamObserver(mTeamObserver);
            IMObserverManager.getInstance().registerMessageObserver(this);
        } else {
            IMObserverManager.getInstance().unregisterTeamObserver(mTeamObserver);
            IMObserverManager.getInstance().unregisterMessageObserver(this);
        }
    }

    /**
     * Every callback ignores events for other teams. A member removal closes the screen only when
     * the removed uid, turned to a string, equals the current user's uid.
     */
    private final IIMTeamObserver mTeamObserver = new IIMTeamObserver() {

        @Override
        public void onTeamUpdate(IMTeamBO team) {

            if (team.getTeamId() == teamId) {
                updateView(team);
            }
        }

        @Override
        public void onTeamRemove(IMTeamBO team) {

            if (team.getTeamId() == teamId) {
                finish();
            }
        }

        @Override
        public void onMemberRemove(IMTeamMemberBO member) {

            if (member.getTeamId() == teamId) {
                if (AppKit.getUid().equals(String.valueOf(member.getUid()))) {
                    finish();
                }
            }
        }
    };

    /**
     * Same parsing as the apply-record screen. A missing or unparsable "team_id" leaves `teamId`
     * at 0, which normally fails the `isJoined` check.
     */
    private void initParameters() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {

            Object teamIdObj = bundle.get("team_id");
            if (teamIdObj instanceof Long) {
                teamId = (long) teamIdObj;
            } else if (teamIdObj instanceof String) {

                try {
                    teamId = Long.parseLong((String) teamIdObj);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    private void initView() {
        // The right icon (entry to the team home) stays hidden until `updateView(Team)` shows it,
        // once team info has loaded.
        viewDataBinding.title.showRightIcon(false);
        register(true);
    }

    /**
     * Used for the view model's team info. Unlike the observer overload, it also reveals the right
     * icon. The blur parameters 20 and 3 match the other overload.
     */
    private void updateView(Team team) {

        viewDataBinding.title.showRightIcon(true);
        viewDataBinding.title.setTitle(team.getName());
        ImageLoaderKit.loadBlurCenterCrop(viewDataBinding.ivBg, team.getIcon(), 20, 3);
        viewDataBinding.vContentMask.setVisibility(View.VISIBLE);
    }

    /**
     * Used for live team updates from the observer. It refreshes the name and background but
     * leaves the right icon as it is.
     */
    private void updateView(IMTeamBO team) {

        viewDataBinding.title.setTitle(team.getName());
        ImageLoaderKit.loadBlurCenterCrop(viewDataBinding.ivBg, team.getAvatar(), 20, 3);
        viewDataBinding.vContentMask.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // 点击家族
        viewDataBinding.title.setOnRightClickListener(v -> RouterUtils.startPageTeamHome(this, teamId, true));

        viewModel.getFamilyInfoLiveData().observe(this, this::updateApplyUI);
        viewDataBinding.clApply.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clApply.setOnClickListener(v -> RouterUtils.startPageTeamApplyRecord(this, teamId));
        // Each emission builds a new chat fragment and replaces the old one in the container, so
        // repeated team-info updates recreate the chat view.
        viewModel.getTeamInfoLiveData().observe(this, team -> {

            updateView(team);
            loadFamilyChatFragment(team);
        });
        // A non-empty list of unread @-mentions shows a tip reading "N 条 @我", for example "3条 @我"
        // for three uuids. The click listener is reattached on every emission.
        viewModel.getUnreadAitLiveData().observe(this, msgInfo -> {

            if (null != msgInfo && msgInfo.hasMsgUid()) {

                int size = msgInfo.getMsgUidList().size();
                if (size > 0) {

                    viewDataBinding.tvAitCount.setText(String.format(Locale.getDefault(), "%d条 @我", size));
                    viewDataBinding.llAitTip.setVisibility(View.VISIBLE);
                    viewDataBinding.llAitTip.setOnClickListener(v -> {

                        // A tap works only once the chat fragment and its chat view exist. It
                        // jumps to the first uuid in the list and then hides the tip.
                        if (null != familyChatFragment && null != familyChatFragment.chatView) {

                            // 在消息队列中跳转
                            String uuid = msgInfo.getMsgUidList().get(0);
                            familyChatFragment.chatView.getMessageListView().scrollToMessage(uuid);

                            // 隐藏@按钮
                            viewDataBinding.llAitTip.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                viewDataBinding.llAitTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The banner is shown only to the owner and only when there are pending applications. For 150
     * pending, the text says 150 and the badge shows "99+"; for 7, both show 7.
     */
    private void updateApplyUI(FamilyInfoBean bean) {

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {

            if (ETeamRole.isOwner(bean.getRole()) && bean.getPendingMembers() > 0) {

                viewDataBinding.tvApply.setText(String.format("有%s条新的申请等待审核", bean.getPendingMembers()));
                String temp = bean.getPendingMembers() > 99 ? "99+" : "" + bean.getPendingMembers();
                viewDataBinding.tvApplyNum.setText(temp);

                viewDataBinding.clApply.setVisibility(View.VISIBLE);
            } else {
                viewDataBinding.clApply.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The fragment receives the team's account id, the team object and the numeric session id. If
     * the replace transaction throws, the user sees a "page failed to load" toast and the screen
     * closes.
     */
    private void loadFamilyChatFragment(Team team) {

        // 设置聊天视图的Fragment
        familyChatFragment = new CustomFamilyChatFragmentBuilder().build();
        final Bundle arguments = new Bundle();
        arguments.putSerializable("chat_account_id", team.getId());
        arguments.putSerializable("chat_account", team);
        arguments.putLong("session_id", teamId);
        familyChatFragment.setArguments(arguments);
        FragmentManager fm = getSupportFragmentManager();
        try {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.chat_container, familyChatFragment).commit();
        } catch (Exception e) {
            AppUtils.showToast(this, "页面加载错误，请重试！");
            finish();
        }
    }

    /**
     * Family info is fetched on the executor and team info on the calling thread. Both results
     * arrive through the LiveData observers set up in `initListener`.
     */
    private void initData() {

        // 获取申请信息
        MultipleThreadExecutor.getInstance().execute(() -> viewModel.loadFamilyInfo(teamId));
        viewModel.loadTeamInfo(teamId);
    }


    /**
     * Handles only `TEAM_MEMBER_REMOVE_CLICK` events. The cast relies on every event of that type
     * being a `MemberRemoveClickEvent`. The dialog asks "kick this member?" and removes the member
     * only on the positive button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {

        // 踢出成员点击事件
        if (EventConstants.TEAM_MEMBER_REMOVE_CLICK == event.getType()) {
            MemberRemoveClickEvent clickEvent = (MemberRemoveClickEvent) event;
            CustomDialog dialog = new CustomDialog(activity);
            dialog.setTitle("确认要踢出TA吗")
                    .setContent("踢出后该成员将不在家族内")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");
            dialog.setOnCloseListener(new CustomDialog.OnCloseListener() {
                @Override
                public void onClick(boolean aBoolean) {

                    // 确认踢出
                    if (aBoolean) {
                        removeMember(clickEvent.getTeamId(), clickEvent.getUid());
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Does nothing when no team provider exists. On error, it shows the server message, or a
     * generic "failed to remove member" text when that message is empty.
     */
    private void removeMember(Long teamId, Long uid) {
        IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
        if (null != teamProvider) {
            teamProvider.removeMember(teamId, uid, new IIMCallback<IMTeamMemberBO>() {
                @Override
                public void onSuccess(IMTeamMemberBO result) {
                    AppUtils.showToast(activity, "已踢出该成员");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    AppUtils.showToast(activity, TextUtils.isEmpty(errorMsg) ? "踢出成员失败，请重试！" : errorMsg);
                }
            });
        }
    }

    /**
     * Stops at the first message that actually starts an animation, so a batch plays at most one
     * effect.
     */
    @Override
    public void onReceiveMessages(List<Object> messages) {
        for (Object msg : messages) {
            if (msg instanceof IMMessage) {
                if (handleGiftAnimationInternal((IMMessage) msg)) {
                    // 只处理一个动画
                    break;
                }
            }
        }
    }

    @Override
    public void onMessageUpdate(Object imMessage) {

        if (imMessage instanceof IMMessage) {
            handleGiftAnimationInternal((IMMessage) imMessage);
        }
    }

    /**
     * Returns true only when an effect was queued. It skips other sessions and accepts messages
     * that are incoming or were sent successfully. Only team gift attachments count, and only when
     * the current user is the sender or the recipient.
     */
    private boolean handleGiftAnimationInternal(IMMessage message) {

        if (!TextUtils.equals(message.getSessionId(), String.valueOf(teamId))) {
            return false;
        }

        if (message.getDirect() == MsgDirectionEnum.In || message.getStatus() == MsgStatusEnum.success) {
            IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(message);
            if (null != attachment) {

                GiftConfigItemBean bean = null;
                if (attachment instanceof TeamGiftMessageAttachment) {
                    TeamGiftMessageAttachment giftAttachment = (TeamGiftMessageAttachment) attachment;

                    String uid = AppKit.getUid();

                    boolean fromMe = TextUtils.equals(uid, message.getFromAccount());
                    boolean toMe = TextUtils.equals(uid, String.valueOf(giftAttachment.getToUid()));
                    if (toMe || fromMe) {
                        bean = createGiftBean(giftAttachment);
                    }
                }

                if (null != bean) {
                    long now = System.currentTimeMillis();
                    String key = bean.getId() + "_" + message.getFromAccount();

                    // Throttles repeats by gift id plus sender. With gift 5 from sender A played
                    // at t=0, the same pair is skipped at t=1500 ms and plays again at t=2500 ms.
                    // A different gift or sender plays at once.
                    if ((now - lastAnimTime > 2000) || !TextUtils.equals(key, lastAnimKey)) {

                        playAnim(bean);
                        lastAnimTime = now;
                        lastAnimKey = key;
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * These fields hold the effect manager, and the time and key of the last effect played, which
     * the throttle in `handleGiftAnimationInternal` reads.
     */
    private EffectManager mEffectManager;
    private long lastAnimTime = 0;
    private String lastAnimKey = "";

    /**
     * Copies the attachment's gift id, name, icon, animation, type, sound, volume and price into a
     * config bean that `playAnim` can consume.
     */
    private GiftConfigItemBean createGiftBean(TeamGiftMessageAttachment attachment) {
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
    public void onCustomNotification(Object notification) {
    }

    @Override
    public void onResume() {
        super.onResume();
        register(true);

        // 获取申请信息
        MultipleThreadExecutor.getInstance().execute(() -> viewModel.loadFamilyInfo(teamId));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means gift effects and team events are not processed while the screen
        // is paused.
        register(false);
    }

    @Override
    public void onDestroy() {
        // Unregisters observers and releases effects before unregistering from EventBus and
        // calling `super`.
        register(false);
        if (mEffectManager != null) {
            mEffectManager.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch intent is not applied in place: this instance finishes and a fresh one
        // starts with the new extras, so `teamId` and all observers are rebuilt.
        finish();
        startActivity(intent);
    }

    private void playAnim(GiftConfigItemBean bean) {
        // 全屏动画
        if (EEffectType.parseCode(bean.getAnimType()) == null || mEffectManager == null) {
            return;
        }
        EffectSource source = EffectSource.builder()
                .image(bean.getImage())
                .type(EEffectType.parseCode(bean.getAnimType()))
                .anim(bean.getAnim())
                .sound(bean.getSoundEffects())
                .volume(bean.getVolume())
                .build();
        mEffectManager.addSource(source);
    }
}
