/*
 * Loads a family's settings record from the backend by id into `mData`, then renders rows,
 * switches and buttons from that record's flags. Each edit first changes the team through the IM
 * team provider. On success, `updateSetting` sends the same single field to the backend and
 * reloads through `initData`, so the screen always redraws from server state. Name, intro and
 * notice text come back from the edit page as a sticky `FamilyProfileEditEvent` whose bizType (0,
 * 1, 2) matches the number passed when that page was opened. `mData` stays null until the first
 * fetch succeeds, which is why most handlers check it first.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.event.team.FamilyMuteEvent;
import com.fennedex.android.common.event.team.FamilyProfileEditEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingUpdateParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilySettingBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家族设置页面
 *
 */
public class FamilySettingActivity extends MvvmBaseActivity<TeamFamilySettingBinding, IMvvmBaseViewModel> {

    /**
     * Stays 0 when the "team_id" extra is missing or cannot be parsed; every IM and backend call
     * below uses this value as is.
     */
    private long mTeamId;
    /**
     * Latest snapshot returned by getFamilySetting; it is replaced on each reload, and its flags
     * decide both visibility in updateView and whether click handlers act.
     */
    private FamilySettingBean mData;

    /**
     * Fetched once when the activity object is built; the IM update, mute and dismiss methods
     * return without doing anything when it is null.
     */
    private final IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // initParameters must run before initData because the fetch uses mTeamId; onResume also
        // calls initData, so a fresh start requests the settings twice.
        initParameters();
        initListener();
        initData();
    }

    private void initParameters() {
        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // The id may arrive as a Long or as a String; for example "123" becomes 123, "abc" is
            // swallowed by the catch and leaves 0, and any other type is ignored.
            final Object param1 = extras.get("team_id");
            if (param1 instanceof Long) {
                mTeamId = ((Long) param1);
            } else if (param1 instanceof String) {
                try {
                    mTeamId = Long.parseLong((String) param1);
                } catch (NumberFormatException e) {
                    //do nothing
                }
            }
        }
    }




    private void initListener() {
        //头像变更
        viewDataBinding.clAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The avatar row acts only for editors; the picker opens only after image permission is
        // granted.
        viewDataBinding.clAvatar.setOnClickListener(view -> {
            //如果不可编辑，不能跳转
            if (mData == null || !mData.isAllowEdit()) {
                return;
            }
            PermissionHelper.requestImagePermission(this, granted -> {
                if (granted) {
                    showPictureSelector();
                }
            });
        });
        //名称变更
        viewDataBinding.clName.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clName.setOnClickListener(view -> {
            //如果不可编辑，不能跳转
            if (mData == null || !mData.isAllowEdit()) {
                return;
            }
            // bizType 0 marks the name edit; onReceiveEvent routes content with this number to
            // updateTeamName.
            RouterUtils.startPageTeamProfileEdit(this, this.mData.isAllowEdit(), 0, "家族名称", this.mData.getName());
        });
        //简介变更
        viewDataBinding.clIntro.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Unlike name and avatar, intro and notice open even when editing is not allowed, passing
        // isAllowEdit on to the edit page; bizType 1 is intro.
        viewDataBinding.clIntro.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            RouterUtils.startPageTeamProfileEdit(this, this.mData.isAllowEdit(), 1, "家族简介", this.mData.getIntro());
        });
        //公告变更
        viewDataBinding.clNotice.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clNotice.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            // bizType 2 is the notice, which maps to the backend's announcement field.
            RouterUtils.startPageTeamProfileEdit(this, this.mData.isAllowEdit(), 2, "家族公告", this.mData.getAnnouncement());
        });
        //设置入团条件
        viewDataBinding.clCondition.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Opens only when the record says the join-condition row is shown, matching its visibility
        // in updateView.
        viewDataBinding.clCondition.setOnClickListener(view -> {
            if (mData == null || !mData.isShowJoinCondition()) {
                return;
            }
            RouterUtils.startPageTeamSettingCondition(this, mTeamId);
        });

        //群免打扰
        viewDataBinding.switchButtonMute.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Fires with the switch's new state and sends it straight to muteTeam; the switch is set
        // again from enableMute on the next reload.
        viewDataBinding.switchButtonMute.setOnToggleChanged(isMute -> {
            if (mData == null) {
                return;
            }
            muteTeam(isMute);
        });
        //审批入团记录
        viewDataBinding.clApprove.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clApprove.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            RouterUtils.startPageTeamApplyRecord(this, mTeamId);
        });
        //撤销家族
        viewDataBinding.clRemove.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The dismiss request runs only when the dialog closes with a confirmed result; other
        // closes do nothing here.
        viewDataBinding.clRemove.setOnClickListener(view -> {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("解散家族")
                    .setContent("确定要解散家族吗？家族解散后所有成员自动退出家族")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");
            dialog.setOnCloseListener(confirmed -> {
                if (confirmed) {
                    dialog.dismiss();
                    dismissTeam();
                }
            });
            dialog.show();
        });
        //退出家族
        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Leaving also asks for confirmation first, then calls quitTeam, which closes the page on
        // success.
        viewDataBinding.tvBtn.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("确定退出家族吗")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");
            dialog.setOnCloseListener(confirmed -> {
                if (confirmed) {
                    dialog.dismiss();
                    quitTeam();
                }
            });
            dialog.show();
        });
    }

    private void showPictureSelector() {
        PictureSelectorHelper.showPictureSelector(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> resultList) {
                // A null or empty result is ignored; only the first picked item is uploaded.
                if (resultList == null || resultList.isEmpty()) {
                    return;
                }
                // The picker's available path is converted with getRealPath before being handed to
                // the uploader.
                uploadAvatar(AppUtils.getRealPath(activity, resultList.get(0).getAvailablePath()));
            }

            @Override
            public void onCancel() {
                showToast("取消上传头像");
            }
        });
    }

    private void initData() {

        // Delivered on the main thread; onSuccess only stores the record, and the view is drawn
        // later in onCompleted.
        BackendClient.getService(ImService.class).getFamilySetting(mTeamId)
                .observeOnMain(true)
                .execute(new ApiCallBack<FamilySettingBean>() {
                    @Override
                    public void onSuccess(FamilySettingBean mData) {
                        FamilySettingActivity.this.mData = mData;
                    }

                    @Override
                    public void onCompleted() {
                        // updateView reads mData directly, so it is run from onCompleted after the
                        // stored record, posted to the UI thread.
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView());
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppUtils.showToast(activity, e.getDisplayMessage());
                    }
                });
    }

    private void updateView() {
        // The edit flag controls only the pencil icons for avatar and name; the click handlers
        // check the same flag again.
        if (mData.isAllowEdit()) {
            viewDataBinding.ivAvatarSetting.setVisibility(View.VISIBLE);
            viewDataBinding.ivNameSetting.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.ivAvatarSetting.setVisibility(View.GONE);
            viewDataBinding.ivNameSetting.setVisibility(View.GONE);
        }
        //更新家族头像
        ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mData.getAvatar());
        //更新家族名称
        viewDataBinding.tvName.setText(mData.getName());
        //更新家族简介
        viewDataBinding.clIntro.setVisibility(mData.isShowIntro() ? View.VISIBLE : View.GONE);
        //更新家族公告
        viewDataBinding.clNotice.setVisibility(mData.isShowAnnouncement() ? View.VISIBLE : View.GONE);
        //更新加入家族条件
        viewDataBinding.clCondition.setVisibility(mData.isShowJoinCondition() ? View.VISIBLE : View.GONE);
        //更新群免打扰
        if (mData.isEnableMute()) {
            // The switch is made visible in both branches; only its on or off state follows
            // enableMute.
            viewDataBinding.switchButtonMute.setToggleOn();
            viewDataBinding.switchButtonMute.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.switchButtonMute.setToggleOff();
            viewDataBinding.switchButtonMute.setVisibility(View.VISIBLE);
        }
        //更新审批入团
        viewDataBinding.clApprove.setVisibility(mData.isShowAuditNewMembers() ? View.VISIBLE : View.GONE);
        //更新撤销群
        viewDataBinding.clRemove.setVisibility(mData.isShowDismiss() ? View.VISIBLE : View.GONE);
        // The quit button follows isShowQuit independently of the dismiss row, so either, both or
        // neither may show.
        viewDataBinding.tvBtn.setVisibility(mData.isShowQuit() ? View.VISIBLE : View.GONE);

        // The pending badge shows only for editors with a positive count; for example 3 pending
        // shows "3", while 0 or a non-editor hides it.
        if (mData.isAllowEdit() && mData.getPendingMembers() > 0) {
            viewDataBinding.tvHintNum.setVisibility(View.VISIBLE);
            viewDataBinding.tvHintNum.setText(String.valueOf(mData.getPendingMembers()));
        } else {
            viewDataBinding.tvHintNum.setVisibility(View.GONE);
        }
    }


    /**
     * 上传头像
     *
     * @param path 头像路径
     */
    private void uploadAvatar(String path) {
        // The loading dialog opened here stays up through updateTeamAvatar and updateSetting, and
        // is closed by whichever callback ends the chain.
        showLoadingDialog();
        AppKit.getMediaProvider().upload(path, EOSSPrefix.AVATAR_B, new OnUploadListener() {
            @Override
            public void onSuccess(UploadFileBean bean) {
                // The uploaded file's resource URL becomes the new avatar, first in IM and then in
                // the backend record.
                updateTeamAvatar(bean.getResourceUrl());
            }

            @Override
            public void onError(String message) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, "头像更新失败，请重试！");
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }


    /**
     * 更新头像
     *
     * @param url
     */
    private void updateTeamAvatar(String url) {
        //如果不可编辑，不能点击
        if (!mData.isAllowEdit()) {
            return;
        }
        if (teamProvider == null) {
            return;
        }
        teamProvider.updateTeamAvatar(mTeamId, url, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO result) {
                //修改成功后，刷新页面
                FamilySettingUpdateParams updateParams = FamilySettingUpdateParams.builder().familyId(mTeamId).avatar(url).build();
                updateSetting(updateParams, "头像更新成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, TextUtils.isEmpty(errorMsg) ? "头像更新失败，请重试！" : errorMsg);
            }
        });
    }

    /**
     * 更新名称
     *
     * @param name
     */
    private void updateTeamName(String name) {
        //如果不可编辑，不能点击
        if (mData == null || !mData.isAllowEdit()) {
            return;
        }
        if (teamProvider == null) {
            return;
        }
        // The dialog opens only after both guards pass, so a rejected edit leaves no spinner open.
        showLoadingDialog();
        teamProvider.updateTeamName(mTeamId, name, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO result) {
                //修改成功后，刷新页面
                FamilySettingUpdateParams updateParams = FamilySettingUpdateParams.builder().familyId(mTeamId).name(name).build();
                // The success toast is shown only after the backend update also succeeds.
                updateSetting(updateParams, "家族名称更新成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, TextUtils.isEmpty(errorMsg) ? "家族名称更新失败，请重试！" : errorMsg);
            }
        });
    }

    /**
     * 更新简介
     *
     * @param intro
     */
    private void updateTeamIntro(String intro) {
        //如果不可编辑，不能点击
        if (mData == null || !mData.isAllowEdit()) {
            return;
        }
        if (teamProvider == null) {
            return;
        }
        showLoadingDialog();
        // Same two-step flow as the name: IM first, then the backend with only the intro field.
        teamProvider.updateTeamIntro(mTeamId, intro, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO result) {
                //修改成功后，刷新页面
                FamilySettingUpdateParams updateParams = FamilySettingUpdateParams.builder().familyId(mTeamId).intro(intro).build();
                updateSetting(updateParams, "家族简介更新成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, TextUtils.isEmpty(errorMsg) ? "家族简介更新失败，请重试！" : errorMsg);
            }
        });
    }

    /**
     * 更新公告
     *
     * @param notice
     */
    private void updateTeamNotice(String notice) {
        //如果不可编辑，不能点击
        if (mData == null || !mData.isAllowEdit()) {
            return;
        }
        if (teamProvider == null) {
            return;
        }
        showLoadingDialog();
        // The IM call is named notice, while the backend field it mirrors is announcement.
        teamProvider.updateNotice(mTeamId, notice, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO result) {
                //修改成功后，刷新页面
                FamilySettingUpdateParams updateParams = FamilySettingUpdateParams.builder().familyId(mTeamId).announcement(notice).build();
                updateSetting(updateParams, "家族公告更新成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, TextUtils.isEmpty(errorMsg) ? "家族公告更新失败，请重试！" : errorMsg);
            }
        });
    }

    /**
     * 修改免打扰
     *
     * @param mute
     */
    private void muteTeam(boolean mute) {
        // Muting does not check isAllowEdit, so any member with a loaded record can change it.
        if (teamProvider == null) {
            return;
        }
        showLoadingDialog();
        teamProvider.muteTeam(mTeamId, mute, new IIMCallback<IMTeamBO>() {
            @Override
            public void onSuccess(IMTeamBO result) {
                //修改成功后，刷新页面
                FamilySettingUpdateParams updateParams = FamilySettingUpdateParams.builder().familyId(mTeamId).enableMute(mute).build();
                // A null message makes updateSetting skip its success toast, so toggling mute is
                // silent.
                updateSetting(updateParams, null);
                // Other screens are told about the new mute state as soon as IM accepts it,
                // without waiting for the backend update.
                EventBus.getDefault().post(new FamilyMuteEvent(mTeamId, mute));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this.activity, TextUtils.isEmpty(errorMsg) ? "设置失败，请重试！" : errorMsg);
            }
        });
    }

    //------------网络请求---------

    /**
     * 修改家族设置
     *
     * @param updateParams 更新参数
     */
    private void updateSetting(FamilySettingUpdateParams updateParams, final String msg) {
        // This is the shared backend step for every edit. Success closes the dialog, shows msg if
        // it is non-empty and reloads with initData; an error shows the API's display message.
        BackendClient.getService(ImService.class)
                .updateFamilySetting(updateParams)
                .observeOnMain(false)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(boolean success, Boolean aBoolean) {
                        dismissLoadingDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(activity, msg);
                        }
                        //修改成功后，刷新页面
                        initData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoadingDialog();
                        AppUtils.showToast(activity, e.getDisplayMessage());
                    }
                });
    }

    /**
     * 解散家族
     */
    private void dismissTeam() {
        if (teamProvider == null) {
            return;
        }
        showLoadingDialog();
        // Dismissal goes through the IM provider; on success the page closes, and on failure a
        // toast falls back to a default when errorMsg is empty.
        teamProvider.dismissTeam(mTeamId, new IIMCallback<IMTeamMemberBO>() {
            @Override
            public void onSuccess(IMTeamMemberBO result) {
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                AppUtils.showToast(FamilySettingActivity.this, TextUtils.isEmpty(errorMsg) ? "家族解散失败，请重试！" : errorMsg);
            }
        });
    }

    /**
     * 退出家族
     */
    private void quitTeam() {
        // Leaving goes through the backend service, not the IM provider, and closes the page once
        // the call succeeds.
        showLoadingDialog();
        BackendClient.getService(ImService.class)
                .familyMemberLeave(mTeamId)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        dismissLoadingDialog();
                        finish();//关闭当前页面
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoadingDialog();
                        AppUtils.showToast(FamilySettingActivity.this, e.getDisplayMessage());
                    }
                });
    }


//------------事件处理---------

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(BaseEvent event) {
        // Only profile-edit events are handled; the cast relies on that type constant always
        // belonging to a FamilyProfileEditEvent.
        if (event.getType() == EventConstants.TEAM_FAMILY_PROFILE_EDIT) {
            final FamilyProfileEditEvent clientEvent = (FamilyProfileEditEvent) event;
            //群名称
            if (clientEvent.getBizType() == 0 && !TextUtils.isEmpty(clientEvent.getContent())) {
                // Empty content is ignored for all three kinds, so clearing a field on the edit
                // page sends nothing.
                updateTeamName(clientEvent.getContent());
            }
            //群简介
            if (clientEvent.getBizType() == 1 && !TextUtils.isEmpty(clientEvent.getContent())) {
                updateTeamIntro(clientEvent.getContent());
            }
            //群公告
            if (clientEvent.getBizType() == 2 && !TextUtils.isEmpty(clientEvent.getContent())) {
                updateTeamNotice(clientEvent.getContent());
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registration is what lets onReceiveEvent, including its sticky events, be delivered to
        // this page.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_setting;
    }

    @Override
    protected int getBindingVariable() {
        // No binding variable or view model is used; all state lives in this activity's fields.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the page comes back into view, such as after the condition or approval
        // pages, so counts and flags stay current.
        initData();
    }
}
