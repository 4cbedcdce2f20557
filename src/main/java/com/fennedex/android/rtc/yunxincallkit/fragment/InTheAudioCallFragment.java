/*
 * Runs the connected voice call screen. subscribeUi marks the call type, registers on EventBus and
 * routes LiveData from the view model and CallStateManager into the views. initEvent wires up the
 * buttons. EventBus events supply the call end time, which drives the recharge dialog and its
 * countdown. They also supply mute time, reminders, and price or earnings tips. Security tips can
 * show text, cover the screen or schedule a hang-up through a main-thread Handler. Every exit goes
 * through handleHangupEvent. onDestroyView undoes the registration, pending callbacks, dialog and
 * shared call type.
 */
package com.fennedex.android.rtc.yunxincallkit.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.fennedex.android.base.utils.AppUtils;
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
import com.fennedex.android.rtc.yunxincallkit.databinding.YunxinCallkitFragmentInAudioCallBinding;
import com.fennedex.android.rtc.yunxincallkit.enums.ECallSpamActionType;
import com.fennedex.android.rtc.yunxincallkit.service.CallStateManager;
import com.fennedex.android.rtc.yunxincallkit.utils.NECallback;
import com.fennedex.android.rtc.yunxincallkit.utils.TimeUtil;
import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;
import com.fennedex.android.rtc.yunxincallkit.view.InTheAudioCallBottomBar;
import com.fennedex.base.base.BaseEvent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The connected voice call: the other user, the call time, price or earnings tips, security tips,
 * microphone/speaker/hang-up and gifts. Call type 0 throughout.
 */
public class InTheAudioCallFragment extends InTheBaseCallFragment {

    private CallActivity activity;
    private YunxinCallkitFragmentInAudioCallBinding binding;
    private CallRechargeDialog mCallRechargeDialog;
    /**
     * End of the paid call time, in epoch milliseconds, taken from the voice CALL_END_TIME_EVENT;
     * 0 means no end time has been received yet.
     */
    private long mEndTime;
    /**
     * Keeps the recharge dialog from being shown automatically again when later end-time events
     * arrive; it is reset in onDestroyView.
     */
    private boolean rechargeDialogAutoShown;
    /**
     * Channel this user joined; tips from the view model are applied only when their channel
     * matches this one.
     */
    private Long mChannelId;
    /**
     * Main-looper handler for the delayed mask hide and hang-up; onDestroyView clears all of its
     * callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads binding when it runs, so it must never fire after onDestroyView; that is why the
     * handler is emptied there before binding is set to null.
     */
    private final Runnable mHideMaskRunnable = () -> binding.vContentMask.setVisibility(View.GONE);

    /**
     * The keepTalking value is ignored: closing the countdown dialog always ends the call.
     */
    private final CountdownDialog.OnCloseListener mCountDownListener = keepTalking -> handleHangupEvent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CallActivity, otherwise this cast throws ClassCastException.
        activity = (CallActivity) context;
        // Registered with this fragment as lifecycle owner, so back presses are intercepted only
        // while the fragment is active. They ask for confirmation before hanging up.
        activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.yunxin_callkit_end_call))
                        .setMessage(activity.getString(R.string.yunxin_callkit_sure_end_call))
                        .setPositiveButton(activity.getString(R.string.kit_common_yes), (d, i) -> handleHangupEvent())
                        .setNegativeButton(activity.getString(R.string.kit_common_no), (d, i) -> d.dismiss())
                        .show();
            }
        });
    }

    @Override
    protected View getRoot(LayoutInflater inflater, ViewGroup container) {
        binding = YunxinCallkitFragmentInAudioCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void subscribeUi() {
        super.subscribeUi();
        // Marks a voice call (type 0) as active; onDestroyView sets it back to -1.
        RTCCallState.setCallType(0);
        // Must be balanced by the unregister in onDestroyView, because EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        viewModel.refresh(activity.getCallParams());
        viewModel.loadLockStatus();
        viewModel.getOtherInfo().observe(getViewLifecycleOwner(), info -> {
            binding.tvNick.setText(info.getNickname());
            ImageLoaderKit.loadAvatar(binding.ivAvatar, info.getAvatar());
        });
        viewModel.getSelfJoinChannelId().observe(getViewLifecycleOwner(), id -> mChannelId = id);
        viewModel.getSecurityTipsModel().observe(getViewLifecycleOwner(), data -> {
            // Tips that arrive before the channel id is known, or that belong to another channel,
            // are dropped.
            if (data != null && mChannelId != null && mChannelId == data.getChannelId()) {
                handleSecurityTips(data);
            }
        });
        // Tips from CallStateManager are applied without the channel check.
        CallStateManager.getInstance().getSecurityTipsModel().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                handleSecurityTips(data);
            }
        });
        // The shared duration is shown as formatted call time under the nickname.
        CallStateManager.getInstance().getDuration().observe(getViewLifecycleOwner(),
                duration -> binding.tvSubtitle.setText(TimeUtil.formatSecondTime(duration)));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        binding.bottomBar.setOnItemClickListener(new InTheAudioCallBottomBar.OnItemClickListener() {
            @Override
            public void onMicroPhoneButtonClick() {
                // Toggles relative to the view model's current mute state, then redraws the icons
                // from that state.
                viewModel.doMuteAudio(!viewModel.isMuteLocalAudio());
                refreshButtons();
            }

            @Override
            public void onAudioButtonClick() {
                viewModel.doConfigSpeaker(!viewModel.isSpeakerOn());
                refreshButtons();
            }

            @Override
            public void onHangupButtonClick() {
                handleHangupEvent();
            }
        });
        binding.sendGift.setOnClickListener(v -> showGiftDialog(IRechargeEntry.SOURCE.CALL_AUDIO_DIALOG.getCode()));
        binding.floatWindow.setOnClickListener(v -> activity.doShowFloatingWindow());
        // Hides the tips bar while the dialog is open; the dialog's listener makes the bar visible
        // again when told to.
        binding.clRechargeTips.tvRecharge.setOnClickListener(v -> {
            binding.clRechargeTips.clContainer.setVisibility(View.INVISIBLE);
            showCallRechargeDialog();
        });
    }

    private void refreshButtons() {
        // Both icons are derived from view-model state, not toggled locally, so they stay correct
        // after any change made outside this screen.
        binding.bottomBar.getViewBinding().ivMicrophone.setImageResource(viewModel.isMuteLocalAudio() ? R.drawable.icon_microphone_mute : R.drawable.icon_microphone);
        binding.bottomBar.getViewBinding().ivAudio.setImageResource(viewModel.isSpeakerOn() ? R.drawable.icon_audio : R.drawable.icon_audio_mute);
    }

    @Override
    protected void handleFloatWindowEvent() {
        // State may have changed while the call was in the floating window, so the icons are
        // redrawn.
        refreshButtons();
    }

    private void handleSecurityTips(CallSpamBean data) {
        // Remaining seconds until the tip's end time, cast to int and then turned into
        // milliseconds in int arithmetic; for example, 12 s left gives 12000.
        int endTime = (int) DateUtils.remainingSeconds(data.getEndTime()) * 1000;
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.securityTips.setText(data.getContent());
            // The tip text stays on screen for endTime milliseconds.
            binding.securityTips.show(endTime);
        } else {
            binding.securityTips.setVisibility(View.GONE);
        }
        // Drops any hide scheduled by an earlier tip, so the newest tip alone controls the mask.
        mHandler.removeCallbacks(mHideMaskRunnable);
        // The mask is shown only for action MASK with time remaining; for example, action 1 with
        // 12000 ms left covers the screen and uncovers it 12 s later.
        binding.vContentMask.setVisibility(ECallSpamActionType.MASK.getCode().equals(data.getAction()) && endTime > 0 ? View.VISIBLE : View.GONE);
        if (binding.vContentMask.getVisibility() == View.VISIBLE) {
            mHandler.postDelayed(mHideMaskRunnable, endTime);
        }
        if (ECallSpamActionType.HANGUP.getCode().equals(data.getAction())) {
            // Hangs up at the tip's end time, or after 2 s if that time has already passed. A
            // later tip does not cancel this; only onDestroyView removes it.
            mHandler.postDelayed(this::handleHangupEvent, endTime > 0 ? endTime : 2000);
        }
    }

    private void updateCallTipsView(RTCCallInfoBean tipsBean) {
        // The paying side has a positive charge per minute: a free-time card with a countdown
        // shows only while the free period lasts. For example, a free end 30 s from now starts the
        // countdown at 30000 ms.
        if (tipsBean.getChargePerMin() != null && tipsBean.getChargePerMin() > 0) {
            binding.clCallEarnings.setVisibility(View.GONE);
            long timeRemaining = tipsBean.getFreeEndTime() == null ? 0 : tipsBean.getFreeEndTime() - System.currentTimeMillis();
            if (timeRemaining > 0) {
                // The text shows the charge rate in coins per minute.
                binding.tvCardCharge.setText(String.format("%s金币/分钟", tipsBean.getChargePerMin()));
                binding.cvFreeDuration.start(timeRemaining);
                binding.clFreeAudioCard.setVisibility(View.VISIBLE);
            } else {
                binding.cvFreeDuration.stop();
                binding.clFreeAudioCard.setVisibility(View.GONE);
            }
        } else if (tipsBean.getTotalReward() != null && tipsBean.getTotalReward() > 0) {
            binding.clFreeAudioCard.setVisibility(View.GONE);
            binding.tvEarningsValue.setText(String.format("%s积分", new DecimalFormat("0.##").format(tipsBean.getTotalReward())));
            binding.clCallEarnings.setVisibility(View.VISIBLE);
        } else {
            // With neither charge nor reward, both cards are hidden.
            binding.clCallEarnings.setVisibility(View.GONE);
            binding.clFreeAudioCard.setVisibility(View.GONE);
        }
    }

    private void showCallRechargeDialog() {
        if (AppUtils.isContextDestroyed(requireContext())) {
            return;
        }
        // The tips-bar countdown is restarted from the end time before the checks below, so the
        // bar keeps counting even when the dialog is skipped.
        binding.clRechargeTips.cvCountdownView.stop();
        binding.clRechargeTips.cvCountdownView.start(mEndTime - System.currentTimeMillis());
        // No dialog when the end time is unknown or 5 s or less remain; for example, an end time
        // 4000 ms away returns here.
        if (mEndTime <= 0 || mEndTime - System.currentTimeMillis() <= 5 * 1000) {
            return;
        }
        // The dialog needs the other user's avatar, so it waits until the other user's info has
        // loaded.
        if (viewModel.getOtherInfo() == null || viewModel.getOtherInfo().getValue() == null) {
            return;
        }
        // Type 0 matches the voice call type set in subscribeUi.
        mCallRechargeDialog = new CallRechargeDialog(requireContext(), 0);
        mCallRechargeDialog.setAvatarPair(AppKit.getUserInfoProvider().getUserInfo().getAvatarS(),
                        viewModel.getOtherInfo().getValue().getAvatar())
                .setDurationMs(mEndTime - System.currentTimeMillis())
                .setListener(show -> binding.clRechargeTips.clContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
        mCallRechargeDialog.start();
        mCallRechargeDialog.show();
        // Recorded here too, so a dialog opened from the tips bar also stops later automatic
        // shows.
        rechargeDialogAutoShown = true;
    }

    private void handleHangupEvent() {
        // Several paths lead here: the button, the back dialog, the mute countdown and a security
        // hang-up. Once the activity is gone, any later calls do nothing.
        if (activity == null || AppUtils.isActivityDestroy(activity)) {
            return;
        }
        AppUtils.showToast(requireContext(), requireContext().getString(R.string.end_audio));
        // The result is ignored; the screen closes whether the hang-up succeeds or fails.
        activity.rtcHangup(new NECallback<Integer>() {
            @Override
            public void onSuccess(Integer param) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // Set to 0 so that later view-model tips for the old channel no longer match.
        mChannelId = 0L;
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        if (event.getType() == EventConstants.CALL_END_TIME_EVENT) {
            CallEndTimeEvent callTimeEvent = (CallEndTimeEvent) event;
            // Only voice-call end times are used; each event updates mEndTime, but the dialog
            // opens automatically just once.
            if (callTimeEvent.getCallType() == 0) {
                mEndTime = callTimeEvent.getTime();
                if (!rechargeDialogAutoShown) {
                    showCallRechargeDialog();
                }
            }
        } else if (event.getType() == EventConstants.CALL_MUTE_TIME_EVENT) {
            CallMuteTimeEvent muteTimeEvent = (CallMuteTimeEvent) event;
            // When this call returns true, the call is hung up 2 s later on the UI thread,
            // whatever the user does in the dialog.
            if (viewModel != null && viewModel.tryShowCountDownDialog(requireContext(), mCountDownListener, muteTimeEvent.getUnlockTime())) {
                MultipleThreadExecutor.getInstance().runOnUiThread(this::handleHangupEvent, 2000L);
            }
        } else if (event.getType() == EventConstants.CALL_REMINDER_EVENT) {
            CallReminderEvent callReminderEvent = (CallReminderEvent) event;
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                // Runs later on the UI thread, so it first checks that the fragment is still
                // attached before building a dialog.
                if (isAdded() && getContext() != null) {
                    CustomDialog customDialog = new CustomDialog(requireContext());
                    customDialog.setTitle("提示")
                            .setContent(callReminderEvent.getTips())
                            .setSingleButton(true)
                            .setPositiveButton("我知道了");
                    customDialog.setOnCloseListener(yes -> customDialog.dismiss());
                    customDialog.show();
                }
            });
        } else if (event.getType() == EventConstants.CALL_TIPS_EVENT) {
            CallTipsEvent callTipsEvent = (CallTipsEvent) event;
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                // binding is null after onDestroyView, so a tips event that arrives late is
                // ignored.
                if (binding != null && !AppUtils.isActivityDestroy(requireActivity())) {
                    updateCallTipsView(callTipsEvent.getCallInfo());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the mask and hang-up callbacks before binding is cleared, so none of them can
        // reach a null binding.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (mCallRechargeDialog != null && mCallRechargeDialog.isShowing()) {
            mCallRechargeDialog.dismiss();
        }
        mCallRechargeDialog = null;
        // Stops the tips-bar countdown while the binding still exists.
        binding.clRechargeTips.cvCountdownView.stop();
        // -1 means no call type is active.
        RTCCallState.setCallType(-1);
        mEndTime = 0;
        binding = null;
        mChannelId = null;
        // Cleared along with the other state so that a new view starts fresh and can show the
        // recharge dialog automatically again.
        rechargeDialogAutoShown = false;
        // The effect manager comes from the base class and may be null; when present it is
        // released along with the view.
        if (mEffectManager != null) {
            mEffectManager.release();
        }
    }
}
