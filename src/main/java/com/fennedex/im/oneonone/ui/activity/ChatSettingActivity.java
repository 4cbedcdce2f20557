/*
 * Shows the settings screen for a one-to-one chat with the user whose id arrives in mUid. onCreate
 * injects the routed extras, registers with EventBus and fetches ChatSettingInfo from ImService,
 * and that result fills the name, avatar, activity time, block label and follow button. Taps open
 * the user page or the remark dialog, clear history, toggle stick-top, report, block, follow and
 * unfollow. mChatSettingInfo is the snapshot the handlers read, and it stays null until the first
 * fetch succeeds, so remark, block and follow taps do nothing before then. Follow events and alias
 * events reload the snapshot.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.im.ClearHistoryMsgEvent;
import com.fennedex.android.common.event.user.UpdateAliasEvent;
import com.fennedex.android.common.event.user.UserBlockEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.BottomListDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.im.ChatSettingInfo;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.ActivityChatSettingBinding;
import com.fennedex.im.oneonone.ui.dialog.UserRemarkDialog;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.ChatSettingViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSettingActivity extends MvvmBaseActivity<ActivityChatSettingBinding, ChatSettingViewModel> {
    private static final String TAG = "ChatSettingActivity";

    /**
     * Peer user id as a decimal string, filled from the "uid" extra. It is parsed with
     * Long.valueOf for the stick-top lookup and update, so it must hold a number.
     */
    public String mUid;

    /**
     * Screen mode from the "type" extra. 2 shows the reduced "更多" layout without the clear-history
     * and stick-top rows, and any other value, including the default 0 when the extra is absent,
     * shows the full chat settings.
     */
    public int type;

    /**
     * Passed unchanged to the report page when a report item is picked; null when the launch
     * intent lacks "report_scene".
     */
    public EReportScene reportScene;


    @Override
    protected ChatSettingViewModel getViewModel() {
        // A provider scoped to this activity returns the same ChatSettingViewModel instance while
        // the activity's ViewModelStore lives.
        return new ViewModelProvider(this).get(ChatSettingViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData and initView, because both read mUid and type.
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy; the two @Subscribe handlers below receive nothing
        // without this registration.
        EventBus.getDefault().register(this);

        // initData only starts the asynchronous fetch, so initView and initListener run before any
        // server data exists and must not depend on mChatSettingInfo.
        initData();
        initView();
        initListener();

        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Latest server snapshot for mUid, replaced on each successful getChatSetting and null before
     * the first one.
     */
    private ChatSettingInfo mChatSettingInfo;

    private void initData() {
        getChatSetting(mUid);
    }

    private void initView() {
        // Type 2 hides the clear-history and stick-top rows together with their divider views.
        if (type == 2) {
            viewDataBinding.title.setTitle("更多");
            viewDataBinding.rlClearChatMsg.setVisibility(View.GONE);
            viewDataBinding.rlStickTop.setVisibility(View.GONE);
            viewDataBinding.viewClear.setVisibility(View.GONE);
            viewDataBinding.viewStickTop.setVisibility(View.GONE);
        } else {
            viewDataBinding.title.setTitle("聊天设置");
            viewDataBinding.rlClearChatMsg.setVisibility(View.VISIBLE);
            viewDataBinding.rlStickTop.setVisibility(View.VISIBLE);
            viewDataBinding.viewClear.setVisibility(View.VISIBLE);
            viewDataBinding.viewStickTop.setVisibility(View.VISIBLE);
        }

        //判断置顶
        boolean b = RecentContactRepository.getInstance().isStickTop(Long.valueOf(mUid));

        // Stick-top state comes from the local recent-contact repository keyed by the numeric uid,
        // not from the server snapshot, so the toggle is set before the fetch returns.
        refreshStickTopView(b);
    }

    private void initChatInfo() {
        if (mChatSettingInfo == null) {
            return;
        }
        final String nickname = mChatSettingInfo.getNickname();
        final String alias = mChatSettingInfo.getAlias();
        // The alias takes priority over the nickname; when both are empty the label keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(alias)) {
            viewDataBinding.tvNickname.setText(alias);
        } else if (!TextUtils.isEmpty(nickname)) {
            viewDataBinding.tvNickname.setText(nickname);
        }

        final String avatar = mChatSettingInfo.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, avatar);
        }

        String activeTime = mChatSettingInfo.getActiveTime();
        if (!TextUtils.isEmpty(activeTime)) {
            viewDataBinding.tvActive.setText(activeTime);
        }

        // Both refreshes read the snapshot, and the null check at the top guarantees it is
        // present.
        refreshBlockView();
        refreshFollowView(mChatSettingInfo.getFollow());
    }

    private void initListener() {
        // Opens the peer's profile tagged with the P2P menu source code, and passes null for the
        // last two arguments.
        viewDataBinding.clAvatar.setOnClickListener(v -> RouterUtils.startPageUserPage(v.getContext(), mUid,
                EUserPageSrc.P2P_PAGE_MENU.getCode(),null, null));

        viewDataBinding.rlRemark.setOnClickListener(v -> {
            if (mChatSettingInfo == null) {
                return;
            }
            // The dialog is shown first, and then its fields are filled with the current nickname
            // and alias from the snapshot.
            UserRemarkDialog dialog = new UserRemarkDialog(this, mUid);
            dialog.show();
            dialog.setNickName(mChatSettingInfo.getNickname());
            dialog.setAlias(mChatSettingInfo.getAlias());
        });
        viewDataBinding.rlClearChatMsg.setOnClickListener(v -> clearChatHistory());
        // The toggle redraws itself at once and stores 1 or 0 in the local repository; no server
        // request is made for stick-top.
        viewDataBinding.sbStickTopToggle.setOnToggleChanged(on -> {
            refreshStickTopView(on);
            updateStickTop(on ? 1 : 0);
        });
        viewDataBinding.rlReport.setOnClickListener(v -> showReportDialog());
        viewDataBinding.rlBlack.setOnClickListener(v -> blocked());
        viewDataBinding.btnFollow.setOnClickListener(v -> {
            if (mChatSettingInfo == null) {
                return;
            }
            Log.d(TAG, "initListener: ");
            // The snapshot's follow flag chooses the request, so a stale snapshot sends the wrong
            // one until the next reload.
            if (mChatSettingInfo.getFollow()) {
                unfollow();
            } else {
                follow();
            }

        });
    }

    /**
     * Fetches the settings for uid; on success it stores the snapshot and rebuilds the info views
     * on the UI thread. Errors only reach the base ApiCallBack handling, so the screen keeps its
     * previous values.
     */
    private void getChatSetting(final String uid) {
        BackendClient.getService(ImService.class)
                .getChatSettingInfo(uid)
                .observeOnMain(false)
                .execute(new ApiCallBack<ChatSettingInfo>() {
                    @Override
                    public void onSuccess(ChatSettingInfo chatSettingInfo) {
                        mChatSettingInfo = chatSettingInfo;
                        Log.d(TAG, "onSuccess: chatSettingInfo: " + chatSettingInfo);
                        runOnUiThread(() -> {
                            initChatInfo();
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    private void refreshBlockView() {
        // The label names the action opposite to the current state: "取消拉黑" when blocked, "拉黑"
        // otherwise.
        final String buttonText = mChatSettingInfo.isBlocked() ? "取消拉黑" : "拉黑";
        viewDataBinding.tvBlack.setText(buttonText);
    }

    /**
     * 刷新是否置顶的Toggle
     *
     * @param isStickTop 是否置顶这次联系人
     */
    private void refreshStickTopView(boolean isStickTop) {
        if (isStickTop) {
            viewDataBinding.sbStickTopToggle.setToggleOn();
        } else {
            viewDataBinding.sbStickTopToggle.setToggleOff();
        }
    }

    /**
     * 删除聊天记录
     */
    public void clearChatHistory() {
        final MsgService service = NIMClient.getService(MsgService.class);
        // An empty uid returns before any confirmation dialog is shown.
        if (TextUtils.isEmpty(mUid)) {
            return;
        }

        new CustomDialog(this)
                .setTitle("提示")
                .setContent("确定要删除聊天记录吗？")
                .setPositiveButton("确定")
                .setNegativeButton("取消")
                .setOnCloseListener(confirm -> {
                    if (confirm) {
                        // After NIM clears the local P2P history for this uid, a
                        // ClearHistoryMsgEvent carrying the uid is posted for subscribers
                        // elsewhere.
                        service.clearChattingHistory(mUid, SessionTypeEnum.P2P, false);
                        // 通知聊天记录已清除
                        new ClearHistoryMsgEvent(mUid).post();
                        showToast("清除成功", MToastConfig.MToastGravity.CENTRE);
                    }
                }).show();
    }

    /**
     * isStickTop is 1 or 0 as sent by the toggle; an empty uid changes nothing.
     */
    public void updateStickTop(int isStickTop) {
        if (!TextUtils.isEmpty(mUid)) {
            RecentContactRepository.getInstance().updateStickTop(Long.valueOf(mUid), isStickTop);
        }
    }

    private BottomListDialog mReportDialog;

    /**
     * 举报
     */
    protected void showReportDialog() {
        // The dialog is built once and reused. The tapped position goes straight to
        // EReportType.parseCode, so the order of the common_report_menus items must match the
        // codes that method expects.
        if (mReportDialog == null) {
            mReportDialog = new BottomListDialog(this)
                    .setData(R.array.common_report_menus).setOnItemClickListener((position, s) -> {
                        RouterUtils.startPageReport(this, mUid, EReportType.parseCode(position), reportScene);
                        mReportDialog.dismiss();
                    });
        }

        mReportDialog.show();
    }


    private void blocked() {
        if (mChatSettingInfo == null) {
            return;
        }
        // Unblocking runs at once, while blocking first needs confirmation in a dialog.
        if (mChatSettingInfo.isBlocked()) {
            updateBlocked(mUid, 0);
        } else {
            new CustomDialog(this)
                    .setTitle("提示")
                    .setContent("加入黑名单，您将不再收到对方的消息，是否保存？")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .setOnCloseListener(confirm -> {
                        if (confirm) {
                            updateBlocked(mUid, 1);
                        }
                    }).show();
        }
    }

    /**
     * 更新黑名单状态
     *
     * @param value 1 拉黑，0 取消拉黑
     */
    public void updateBlocked(final String uid, final int value) {
        // Sends updateRelation with 1 as the second argument and value as the third. On success
        // both branches show a toast and finish the activity, and only blocking posts a
        // UserBlockEvent(mUid, true).
        BackendClient.getService(ImService.class)
                .updateRelation(uid, 1, value)
                .observeOnMain(false)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error toast shows the server-provided display message rather than
                        // fixed text.
                        showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onSuccess(UpdateBean result) {
                        if (value == 0) {
                            showToast("取消拉黑成功", MToastConfig.MToastGravity.CENTRE);
                            finish();
                        } else {
                            showToast("拉黑成功", MToastConfig.MToastGravity.CENTRE);
                            new UserBlockEvent(mUid, true).post();
                            finish();
                        }
                    }
                });
    }

    private void follow() {
        // On success this re-runs initData, so the follow button is redrawn from fresh server data
        // instead of being flipped locally; on error a generic retry toast appears and the button
        // is left unchanged.
        BackendClient.getService(UserService.class)
                .follow(mUid)
                .observeOnMain(false)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showToast("请求错误，请重试", MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onSuccess(UpdateBean updateBean) {
                        Log.d(TAG, "onSuccess: follow updateBean: " + updateBean);
                        runOnUiThread(() -> {
                            showToast("关注成功", MToastConfig.MToastGravity.CENTRE);
                            initData();
                        });

                    }
                });
    }

    private void unfollow() {
        // Mirrors follow with the unfollow request: success reloads the snapshot through initData,
        // and failure shows the same retry toast.
        BackendClient.getService(UserService.class)
                .unfollow(mUid)
                .observeOnMain(false)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showToast("请求错误，请重试", MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onSuccess(UpdateBean updateBean) {
                        Log.d(TAG, "onSuccess: unfollow updateBean: " + updateBean);
                        runOnUiThread(() -> {
                            showToast("取消关注成功", MToastConfig.MToastGravity.CENTRE);
                            initData();

                        });
                    }

                });
    }

    /**
     * A null flag counts as not followed; for example, getFollow() returning null gives the "关注"
     * label on bg_button_ok. The button is made visible on every call, whatever the state.
     */
    private void refreshFollowView(Boolean isFollow) {
        viewDataBinding.btnFollow.setVisibility(View.VISIBLE);
        if (isFollow == null || !isFollow) {
            viewDataBinding.btnFollow.setText("关注");
            viewDataBinding.btnFollow.setTextColor(getResources().getColor(R.color.common_white));
            viewDataBinding.btnFollow.setBackgroundResource(R.drawable.bg_button_ok);
            return;
        }
        viewDataBinding.btnFollow.setText("取消关注");
        viewDataBinding.btnFollow.setTextColor(getResources().getColor(R.color.color_666666));
        viewDataBinding.btnFollow.setBackgroundResource(R.drawable.bg_button_gray);

    }

    /**
     * Reloads using this screen's uid without checking which user the event concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UserRelationUpdatedEvent event) {
        Log.d(TAG, "onReceiveEvent: event: " + event);
        // Only type 12001 reloads the settings, which refreshes the follow button; other types
        // are ignored.
        switch (event.getType()) {
            case EventConstants.USER_RELATION_UPDATED:
                getChatSetting(mUid);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UpdateAliasEvent event) {
        Log.d(TAG, "UpdateAliasEvent: event: " + event);
        switch (event.getType()) {
            case EventConstants.USER_UPDATE_ALIAS:
                // Only alias changes for this screen's own user trigger a reload; events for other
                // uids are ignored.
                if (TextUtils.equals(mUid, event.getUid())) {
                    getChatSetting(mUid);
                }
                break;
        }
    }

}
