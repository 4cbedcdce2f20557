/*
 * Runs the screen of a one-to-one video call that is in progress: it puts local and remote video
 * into two views that the user can swap, shows microphone, speaker and camera state from the
 * shared view model on the bottom bar, and ends the call on request. Data comes in through
 * LiveData observers registered in subscribeUi and through bus events handled on the main thread
 * in onReceiveEvent, which carry the call end time, a mute lock, reminders and charge or reward
 * tips. Security tips can mask both video views for a time or schedule a hangup. Each hangup path
 * goes through handleHangupEvent, and onDestroyView undoes the bus registration and resets the
 * per-call fields.
 */
package com.fennedex.android.rtc.yunxincallkit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.beauty.core.BeautyManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.rtc.CallEndTimeEvent;
import com.fennedex.android.common.event.rtc.CallMuteTimeEvent;
import com.fennedex.android.common.event.rtc.CallReminderEvent;
import com.fennedex.android.common.event.rtc.CallTipsEvent;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.CallRechargeDialog;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.im.RTCCallInfoBean;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.databinding.YunxinCallkitFragmentInVideoCallBinding;
import com.fennedex.android.rtc.yunxincallkit.enums.ECallSpamActionType;
import com.fennedex.android.rtc.yunxincallkit.model.OtherUserInfo;
import com.fennedex.android.rtc.yunxincallkit.service.CallStateManager;
import com.fennedex.android.rtc.yunxincallkit.utils.NECallback;
import com.fennedex.android.rtc.yunxincallkit.utils.TimeUtil;
import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;
import com.fennedex.android.rtc.yunxincallkit.view.InTheVideoCallBottomBar;
import com.fennedex.base.base.BaseEvent;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be a CallActivity, because onAttach casts the context to it and later calls rely
 * on its call engine, hangup and floating-window methods.
 */
public class InTheVideoCallFragment extends InTheBaseCallFragment {

    private static final String TAG = "InTheVideoCallFragment";

    private CallActivity activity;

    private YunxinCallkitFragmentInVideoCallBinding binding;

    private NECallEngine rtcCall;

    private Long mChannelId;

    private CallRechargeDialog mCallRechargeDialog;
    /**
     * Absolute end of the paid call in epoch milliseconds, compared against
     * System.currentTimeMillis; 0 means no end time is known yet.
     */
    private long mEndTime;

    /**
     * Latest security tip, kept so that swapping the views can apply it again.
     */
    private CallSpamBean mData;
    /**
     * Timer that removes the security masks when it runs out; only one is kept, and releaseTimer
     * cancels the previous one.
     */
    private CountDownTimer mTimer;

    /**
     * Set only when a tips event reports a positive total reward; together with rewardPerMin it
     * decides whether the exit prompt is shown.
     */
    private boolean isEarner;
    private Double rewardPerMin;
    /**
     * Keeps the end-time event from opening the recharge dialog more than once; a tap on the
     * recharge tip still opens it.
     */
    private boolean rechargeDialogAutoShown;

    /**
     * Makes the reward exit prompt appear at most once per view, so a second hangup tap ends the
     * call directly.
     */
    private boolean hangUpExitRewardShown;

    /**
     * Whatever the countdown dialog reports on close, the call is ended.
     */
    private final CountdownDialog.OnCloseListener mCountDownListener = keepTalking -> {
        handleHangupEvent();
    };

    /**
     * Redraws every control from view-model state after a floating-window event, because the view
     * model keeps mute, speaker, camera and layout state while the views show only what was last
     * set on them.
     */
    private void refreshUIByFloatWindowEvent() {
        binding.bottomBar.getViewBinding().ivMicrophone.setImageResource(viewModel.isMuteLocalAudio() ? R.drawable.icon_microphone_mute : R.drawable.icon_microphone);
        binding.bottomBar.getViewBinding().ivAudio.setImageResource(viewModel.isSpeakerOn() ? R.drawable.icon_audio : R.drawable.icon_audio_mute);
        binding.bottomBar.getViewBinding().ivOpenOrCloseCamera.setImageResource(viewModel.isLocalCameraIsOpen() ? R.drawable.icon_camera_open : R.drawable.icon_camera_close);
        handleInTheVideoCallUI();
        switchVideosCanvas(viewModel.isSelfInSmallUi());
        handleUi();
    }

    /**
     * Resizes textureView to the video's aspect ratio. With a 1080x1920 view, a 640x480 video
     * gives scaleW 1.6875 and scaleH 4; the minimum keeps it whole at 1080x810. A 480x640 video
     * gives 2.25 and 3; the maximum fills the height at 1440x1920 and spills past the width.
     */
    private void handleVideoSizeChanged(int width, int height) {
        // 视频分辨率变化时需要更新textureView，以正确的比例渲染视频
        if (width > 0 && height > 0) {
            float scaleW = binding.textureView.getWidth() * 1f / width;
            float scaleH = binding.textureView.getHeight() * 1f / height;
            float scale;
            if (width > height) {
                // 横向满屏为准
                scale = Math.min(scaleW, scaleH);
            } else {
                // 纵向满屏为准
                scale = Math.max(scaleW, scaleH);
            }
            int w = Math.round(width * scale);
            int h = Math.round(height * scale);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.textureView.getLayoutParams();
            params.width = w;
            params.height = h;
            binding.textureView.setLayoutParams(params);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (CallActivity) context;
        // Passing the fragment as lifecycle owner below means the confirmation only takes over the
        // back button while the fragment is started, and the callback is removed when it is
        // destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new AlertDialog.Builder(activity).
                        setTitle(activity.getString(R.string.yunxin_callkit_end_call)).
                        setMessage(activity.getString(R.string.yunxin_callkit_sure_end_call)).
                        setPositiveButton(activity.getString(R.string.kit_common_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                handleHangupEvent();
                            }
                        }).
                        setNegativeButton(activity.getString(R.string.kit_common_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();

            }
        };
        activity.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The engine is read before the base view is created, because the remote-view observer and
        // switchVideosCanvas dereference rtcCall.
        rtcCall = activity.getRtcCall();
        BeautyManager.getInstance().startBeauty(requireActivity(), false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Hides the texture container and shows the big video view, the layout this fragment renders
     * into.
     */
    public void handleInTheVideoCallUI() {
        binding.textureViewContainer.setVisibility(View.GONE);
        binding.bigVideo.setVisibility(View.VISIBLE);
    }

    @Override
    protected View getRoot(LayoutInflater inflater, ViewGroup container) {
        binding = YunxinCallkitFragmentInVideoCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The canvas is cleared first so the local stream detaches from whichever view held it; then
     * video is enabled and bound to the new view. This lets the stream move between the small and
     * big views.
     */
    private void setupLocalView(NERtcVideoView localView) {
        NERtcEx.getInstance().setupLocalVideoCanvas(null);
        NERtcEx.getInstance().enableLocalVideo(true);
        localView.setScalingType(2);
        NERtcEx.getInstance().setupLocalVideoCanvas(localView);
    }

    @Override
    protected void subscribeUi() {
        super.subscribeUi();

        // Marks the active call type with the same value onReceiveEvent requires for end-time
        // events; onDestroyView sets it back to -1.
        RTCCallState.setCallType(1);
        // Registered here and unregistered in onDestroyView; events reach onReceiveEvent on the
        // main thread.
        EventBus.getDefault().register(this);

        //避免层级不对
        binding.smallVideo.setZOrderMediaOverlay(true);
        // Only the small view is a media overlay, so it is drawn above the big view.
        binding.bigVideo.setZOrderMediaOverlay(false);
        binding.bigVideo.setScalingType(2);


        viewModel.refresh(activity.getCallParams());

        viewModel.loadLockStatus();

        // Local video is bound only after this device has joined the channel.
        viewModel.getSelfJoinChannelSuccessData().observe(getViewLifecycleOwner(), jsonObject ->
        {//本地用户入会成功,渲染自己画面
            setupLocalView(binding.smallVideo);
        });

        viewModel.getOtherInfo().observe(getViewLifecycleOwner(), new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo otherUserInfo) {
                binding.tvNickname.setText(otherUserInfo.getNickname());
                ImageLoaderKit.loadAvatar(binding.ivAvatar, otherUserInfo.getAvatar());
            }
        });

        // Tips from the view model apply only when they match the channel this device joined;
        // before the join, mChannelId is null and they are dropped.
        viewModel.getSecurityTipsModel().observe(getViewLifecycleOwner(), data -> {
            if (data != null && channelIdValid(data.getChannelId())) {
                mData = data;
                handleSecurityTips(data);
            }
        });

        // Tips from the shared call state manager are applied without the channel check.
        CallStateManager.getInstance().getSecurityTipsModel().observe(getViewLifecycleOwner(), mData -> {
            if (mData != null) {
                this.mData = mData;
                handleSecurityTips(mData);
            }
        });

        CallStateManager.getInstance().getDuration().observe(getViewLifecycleOwner(), aLong -> binding.tvDuration.setText(TimeUtil.formatSecondTime(aLong)));

        viewModel.getRemoteVideoMute().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mute) {
                handleUi();
            }
        });

        // Each new remote uid binds the remote stream to the big view, so a join resets the layout
        // to self in the small view.
        viewModel.getOtherRtcUid().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                //渲染用户画面
                rtcCall.setupRemoteView(binding.bigVideo);
            }
        });
        // Feeds channelIdValid; hangup sets it to 0 and onDestroyView to null, and both make later
        // checks fail.
        viewModel.getSelfJoinChannelId().observe(getViewLifecycleOwner(), aLong -> mChannelId = aLong);
    }

    /**
     * Picks one of three layouts from the tips. With a positive charge per minute, the free card
     * shows a countdown to freeEndTime, or an exhausted state that the user can tap away, and is
     * hidden when no free end time is set. With a positive total reward, the earnings panel shows
     * and the reward per minute is stored for the exit prompt. Otherwise both panels are hidden.
     */
    private void updateCallTipsView(RTCCallInfoBean tipsBean) {
        if (tipsBean.getChargePerMin() != null && tipsBean.getChargePerMin() > 0) {
            binding.clCallEarnings.setVisibility(View.GONE);
            if (tipsBean.getFreeEndTime() == null || tipsBean.getFreeEndTime() == 0) {
                binding.clFreeVideoCard.setVisibility(View.GONE);
                return;
            }
            // 有免费时长模式下的逻辑，隐藏收益模块，显示体验卡模块
            long timeRemaining = tipsBean.getFreeEndTime() - System.currentTimeMillis();
            if (timeRemaining > 0) {
                // 时长显示
                binding.tvCardCharge.setText(String.format("%s金币/分钟", tipsBean.getChargePerMin()));
                binding.cvFreeDuration.start(timeRemaining);
            } else {
                binding.llCardRemark.setVisibility(View.GONE);
                binding.cvFreeDuration.stop();
                binding.tvFreeDuration.setText("时长已用完");
                binding.cvFreeDuration.setVisibility(View.GONE);
                binding.llFreeDuration.setOnClickListener(v -> {
                    binding.tvCardTitle.setVisibility(View.GONE);
                    binding.llFreeDuration.setVisibility(View.GONE);
                });
            }
            binding.clFreeVideoCard.setVisibility(View.VISIBLE);
        } else if (tipsBean.getTotalReward() != null && tipsBean.getTotalReward() > 0) {
            // 收益模式下的逻辑，隐藏体验卡模块，显示收益模块
            isEarner = true;
            rewardPerMin = tipsBean.getRewardPerMin();
            binding.clFreeVideoCard.setVisibility(View.GONE);
            // The pattern "0.##" drops trailing zeros and keeps up to two decimals: 12.5 shows as
            // "12.5积分", 3.0 as "3积分".
            binding.tvEarningsValue.setText(String.format("%s积分", new DecimalFormat("0.##")
                    .format(tipsBean.getTotalReward())));
            binding.clCallEarnings.setVisibility(View.VISIBLE);
        } else {
            binding.clCallEarnings.setVisibility(View.GONE);
            binding.clFreeVideoCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleFloatWindowEvent() {
        refreshUIByFloatWindowEvent();
    }

    private void handleUi() {

        //小窗UI
        handleSmallVideoUi();

        //大窗UI
        handleBigVideoUi();

    }

    /**
     * When self is not in the small view, the big view holds the local stream, so the local camera
     * state decides; otherwise the remote camera state does.
     */
    private void handleBigVideoUi() {
        if (!viewModel.isSelfInSmallUi()) {
            //大窗是用户
            showBigVideoView(viewModel.isLocalCameraIsOpen(), true);
        } else {
            //大窗是对方
            showBigVideoView(viewModel.isRemoteCameraIsOpen(), false);
        }
    }

    /**
     * With the camera off, the video view is hidden and a text and page background take its place;
     * the text says whose camera is off.
     */
    private void showBigVideoView(boolean isOpenCamera, boolean self) {
        if (isOpenCamera) {
            binding.bigVideo.setVisibility(View.VISIBLE);
            binding.tvBigVideoDesc.setVisibility(View.GONE);
            binding.clRoot.setBackgroundResource(0);
        } else {
            binding.bigVideo.setVisibility(View.GONE);
            binding.tvBigVideoDesc.setVisibility(View.VISIBLE);
            binding.clRoot.setBackgroundResource(R.drawable.yunxin_callkit_bg_video_call_page);
            if (self) {
                binding.tvBigVideoDesc.setText(R.string.already_close_camera);

            } else {
                binding.tvBigVideoDesc.setText(R.string.other_already_close_camera);
            }
        }
    }

    /**
     * Same rule as the big view, mirrored: the owner of the small view decides whether video or
     * the camera-off text is shown.
     */
    private void handleSmallVideoUi() {
        //小窗是用户
        if (viewModel.isSelfInSmallUi()) {
            if (viewModel.isLocalCameraIsOpen()) {
                binding.smallVideo.setVisibility(View.VISIBLE);
                binding.tvSmallVideoDesc.setVisibility(View.GONE);
            } else {
                binding.smallVideo.setVisibility(View.GONE);
                binding.tvSmallVideoDesc.setVisibility(View.VISIBLE);
                binding.tvSmallVideoDesc.setText(R.string.already_close_camera);
            }

        }
        //小窗是对方
        else {
            if (viewModel.isRemoteCameraIsOpen()) {
                binding.smallVideo.setVisibility(View.VISIBLE);
                binding.tvSmallVideoDesc.setVisibility(View.GONE);
            } else {
                binding.smallVideo.setVisibility(View.GONE);
                binding.tvSmallVideoDesc.setVisibility(View.VISIBLE);
                binding.tvSmallVideoDesc.setText(R.string.other_already_close_camera);
            }
        }
    }

    /**
     * The bar countdown is restarted from mEndTime before the checks, so it is refreshed even when
     * the dialog is not opened. The dialog opens only with a known end time more than 5 seconds
     * away and a loaded peer; for example, 4000 ms left returns early. The dialog's listener shows
     * the bar again and restarts its countdown, or hides it.
     */
    public void showCallRechargeDialog() {
        if (AppUtils.isContextDestroyed(requireContext())) {
            return;
        }
        binding.clRechargeTips.cvCountdownView.stop();
        binding.clRechargeTips.cvCountdownView.start(mEndTime - new Date().getTime());
        if (mEndTime <= 0 || mEndTime - System.currentTimeMillis() <= 5 * 1000) {
            return;
        }
        if (viewModel.getOtherInfo() == null || viewModel.getOtherInfo().getValue() == null) {
            return;
        }
        mCallRechargeDialog = new CallRechargeDialog(requireContext(), 1);
        mCallRechargeDialog.setAvatarPair(AppKit.getUserInfoProvider().getUserInfo().getAvatarS(),
                        viewModel.getOtherInfo().getValue().getAvatar())
                .setDurationMs(mEndTime - new Date().getTime())
                .setListener(show -> {
                    if (show) {
                        binding.clRechargeTips.clContainer.setVisibility(View.VISIBLE);
                        binding.clRechargeTips.cvCountdownView.stop();
                        binding.clRechargeTips.cvCountdownView.start(mEndTime - new Date().getTime());
                    } else {
                        binding.clRechargeTips.clContainer.setVisibility(View.INVISIBLE);
                    }
                });
        mCallRechargeDialog.start();
        mCallRechargeDialog.show();
        rechargeDialogAutoShown = true;
    }

    /**
     * True only when a channel was joined, is nonzero and equals the given id; for example,
     * mChannelId 88 with id 88 passes, and 0 after hangup never does.
     */
    private boolean channelIdValid(long channelId) {
        return mChannelId != null && mChannelId != 0 && mChannelId == channelId;
    }

    /**
     * Remaining seconds of the tip are cast to int and then made milliseconds, e.g. 30 s gives
     * 30000. The text shows with a timed display only while the end time is in the future. MASK
     * covers both views until a countdown of that length ends; any other action clears the masks.
     * HANGUP ends the call after that delay, or after 2000 ms when none remains.
     */
    private void handleSecurityTips(CallSpamBean data) {
        int endTime = (int) DateUtils.remainingSeconds(data.getEndTime()) * 1000;
        //文案更新
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.securityTips.setVisibility(View.VISIBLE);
            binding.securityTips.setText(data.getContent());
            if (DateUtils.isAfterNow(data.getEndTime())) {
                binding.securityTips.show(endTime);
            }
        } else {
            binding.securityTips.setVisibility(View.GONE);
        }
        if (ECallSpamActionType.MASK.getCode().equals(data.getAction())) {
            binding.smallVideoSecurityMask.setVisibility(View.VISIBLE);
            binding.bigVideoSecurityMask.setVisibility(View.VISIBLE);
            // The previous mask timer is cancelled so an earlier, shorter timer cannot remove a
            // newer mask.
            releaseTimer();
            mTimer = new CountDownTimer(endTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    binding.smallVideoSecurityMask.setVisibility(View.GONE);
                    binding.bigVideoSecurityMask.setVisibility(View.GONE);
                }
            }.start();
        } else {
            binding.smallVideoSecurityMask.setVisibility(View.GONE);
            binding.bigVideoSecurityMask.setVisibility(View.GONE);
        }
        if (ECallSpamActionType.HANGUP.getCode().equals(data.getAction())) {
            new Handler(Looper.getMainLooper()).postDelayed(this::handleHangupEvent, endTime > 0 ? endTime : 2000);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Swapping needs a loaded peer uid. The flag is flipped first because switchVideosCanvas
        // and handleUi both read it, and the tip is applied again to match the new layout.
        binding.flSmallVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.getOtherInfo() == null || viewModel.getOtherInfo().getValue() == null || TextUtils.isEmpty(viewModel.getOtherInfo().getValue().getUid())) {
                    return;
                }
                //切换UI
                viewModel.updateSelfInSmallFlag(!viewModel.isSelfInSmallUi());
                //切换画面
                switchVideosCanvas(viewModel.isSelfInSmallUi());
                //刷新UI
                handleUi();
                //主动刷新一次tips
                if (mData != null && channelIdValid(mData.getChannelId())) {
                    handleSecurityTips(mData);
                }
            }
        });
        binding.bottomBar.setOnItemClickListener(new InTheVideoCallBottomBar.OnItemClickListener() {
            @Override
            public void onMicroPhoneButtonClick() {
                handleMircoPhoneEvent();
            }

            @Override
            public void onAudioButtonClick() {
                handleMuteAudioEvent();
            }

            @Override
            public void onSwitchCameraButtonClick() {
                handleSwitchCamera();
            }

            @Override
            public void onOpenOrCloseCameraButtonClick() {
                handleOpenOrCloseCamera();
            }

            @Override
            public void onHangupButtonClick() {
                onClickHangup();
            }
        });
        binding.sendGift.setOnClickListener(view -> showGiftDialog(IRechargeEntry.SOURCE.CALL_VIDEO_DIALOG.getCode()));
        binding.floatWindow.setOnClickListener(v -> activity.doShowFloatingWindow());
        // The bar is hidden before the dialog opens; the dialog's listener shows it again when the
        // dialog reports show as true.
        binding.clRechargeTips.tvRecharge.setOnClickListener(v -> {
            binding.clRechargeTips.clContainer.setVisibility(View.INVISIBLE);
            showCallRechargeDialog();
        });
    }

    /**
     * Passing the current open state asks the view model to mute video when the camera is open and
     * unmute it when closed; the icon and layout then follow the new state.
     */
    private void handleOpenOrCloseCamera() {
        if (viewModel.getOtherInfo() == null || viewModel.getOtherInfo().getValue() == null || TextUtils.isEmpty(viewModel.getOtherInfo().getValue().getUid())) {
            return;
        }
        //直接本地关闭
        viewModel.doMuteVideo(viewModel.isLocalCameraIsOpen());
        binding.bottomBar.getViewBinding().ivOpenOrCloseCamera.setImageResource(viewModel.isLocalCameraIsOpen() ? R.drawable.icon_camera_open : R.drawable.icon_camera_close);
        handleUi();
    }

    private void handleSwitchCamera() {
        CallUIOperationsMgr.INSTANCE.doSwitchCamera();
    }

    /**
     * An earner with a positive per-minute reward is asked once to stay; only the negative button
     * ("仍要退出") reports yes as false and ends the call. Any later tap, or a user with no reward,
     * hangs up at once.
     */
    private void onClickHangup() {
        if (isEarner
                && rewardPerMin != null
                && rewardPerMin > 0
                && !hangUpExitRewardShown) {
            CustomDialog customDialog = new CustomDialog(requireContext());
            customDialog.setTitle("提示")
                    .setContent(String.format("当前每分钟享%s积分收益，确认要离开？可以收为小窗口，聊天视频两不误~",
                            new DecimalFormat("0.##").format(rewardPerMin)))
                    .setNegativeButton("仍要退出")
                    .setPositiveButton("继续聊聊");
            customDialog.setOnCloseListener(yes -> {
                if (!yes) {
                    handleHangupEvent();
                }
                customDialog.dismiss();
            });
            customDialog.show();
            hangUpExitRewardShown = true;
        } else {
            handleHangupEvent();
        }
    }

    /**
     * Does nothing once the activity is gone, so delayed hangups posted by security tips or the
     * mute event cannot act on a destroyed screen.
     */
    private void handleHangupEvent() {
        if (activity == null || AppUtils.isActivityDestroy(activity)) {
            return;
        }
        AppUtils.showToast(requireContext(), requireContext().getString(R.string.end_video));
        hangup();
    }

    /**
     * The hangup callbacks are empty, so the screen closes without waiting for the result. Setting
     * mChannelId to 0 makes channelIdValid reject any later tips.
     */
    private void hangup() {
        activity.rtcHangup(new NECallback<Integer>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(Integer param) {

            }
        });
        mChannelId = 0L;
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Flips the speaker through the view model and redraws the icon from the state it reports
     * back.
     */
    private void handleMuteAudioEvent() {
        viewModel.doConfigSpeaker(!viewModel.isSpeakerOn());
        binding.bottomBar.getViewBinding().ivAudio.setImageResource(viewModel.isSpeakerOn() ? R.drawable.icon_audio : R.drawable.icon_audio_mute);
    }

    /**
     * Flips local audio mute and sets the icon from the resulting state, not from the requested
     * one.
     */
    private void handleMircoPhoneEvent() {
        viewModel.doMuteAudio(!viewModel.isMuteLocalAudio());
        if (viewModel.isMuteLocalAudio()) {
            binding.bottomBar.getViewBinding().ivMicrophone.setImageResource(R.drawable.icon_microphone_mute);
        } else {
            binding.bottomBar.getViewBinding().ivMicrophone.setImageResource(R.drawable.icon_microphone);
        }
    }

    /**
     * Moves both streams together so the local and remote streams never share a view.
     */
    private void switchVideosCanvas(boolean self) {
        //self为true时自己在小窗、对方在大窗，否则相反
        if (self) {
            setupLocalView(binding.smallVideo);
            rtcCall.setupRemoteView(binding.bigVideo);
        } else {
            setupLocalView(binding.bigVideo);
            rtcCall.setupRemoteView(binding.smallVideo);
        }
    }

    private void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Each event type is cast to its own class after the type check. End-time events apply only
     * when their call type matches the value set in subscribeUi, and they open the recharge dialog
     * only once. A mute event that shows the countdown dialog also schedules a hangup after 2000
     * ms. Reminder and tips events are posted to the UI thread and skipped when the fragment or
     * binding is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        if (event.getType() == EventConstants.CALL_END_TIME_EVENT) {
            CallEndTimeEvent callTimeEvent = (CallEndTimeEvent) event;
            if (callTimeEvent.getCallType() == 1) {
                mEndTime = callTimeEvent.getTime();
                if (!rechargeDialogAutoShown) {
                    showCallRechargeDialog();
                }
            }
        } else if (event.getType() == EventConstants.CALL_MUTE_TIME_EVENT) {
            CallMuteTimeEvent muteTimeEvent = (CallMuteTimeEvent) event;
            if (viewModel != null && viewModel.tryShowCountDownDialog(requireContext(), mCountDownListener, muteTimeEvent.getUnlockTime())) {
                MultipleThreadExecutor.getInstance().runOnUiThread(this::handleHangupEvent,
                        2000L);
            }
        } else if (event.getType() == EventConstants.CALL_REMINDER_EVENT) {
            CallReminderEvent callReminderEvent = (CallReminderEvent) event;
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                if (isAdded() && getContext() != null) {
                    showReminderDialog(callReminderEvent.getTips());
                }
            });
        } else if (event.getType() == EventConstants.CALL_TIPS_EVENT) {
            CallTipsEvent callTipsEvent = (CallTipsEvent) event;
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                if (binding != null && !AppUtils.isActivityDestroy(requireActivity())) {
                    updateCallTipsView(callTipsEvent.getCallInfo());
                }
            });
        }
    }

    /**
     * One-button notice; closing it only dismisses it.
     */
    private void showReminderDialog(String tips) {
        CustomDialog customDialog = new CustomDialog(requireContext());
        customDialog.setTitle("提示")
                .setContent(tips)
                .setSingleButton(true)
                .setPositiveButton("我知道了");
        customDialog.setOnCloseListener(yes -> customDialog.dismiss());
        customDialog.show();
    }

    /**
     * Undoes subscribeUi's bus registration and clears the dialog, countdown, call type, end time
     * and channel, so a new view starts without the previous call's state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mCallRechargeDialog != null && mCallRechargeDialog.isShowing()) {
            mCallRechargeDialog.dismiss();
        }
        mCallRechargeDialog = null;
        binding.clRechargeTips.cvCountdownView.stop();
        RTCCallState.setCallType(-1);
        mEndTime = 0;
        binding = null;
        mChannelId = null;
        rechargeDialogAutoShown = false;

        releaseTimer();
        if (mEffectManager!=null) {
            mEffectManager.release();
        }
        isEarner = true;
        // Clearing the reward keeps onClickHangup from prompting until a new tips event sets it
        // again.
        rewardPerMin = null;
        hangUpExitRewardShown = false;
    }
}
