/*
 * Places one 1:1 call from the parameters CallKitUI hands over. onCreate shows the ringing view,
 * asks the server for tips and starts the call on the shared NECallEngine with this page as
 * delegate. onCallConnected swaps in a video or audio fragment, starts BalanceCheckerService and
 * flags the global call state. onCallEnd and onDestroy undo this through endCall. Fragments use
 * getRtcCall, getCallParams and rtcHangup, and doShowFloatingWindow pairs with onRestart to
 * rebuild the fragment view.
 */
package com.fennedex.android.rtc.yunxincallkit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.beauty.core.BeautyManager;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.RTCCallingInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.fragment.InTheAudioCallFragment;
import com.fennedex.android.rtc.yunxincallkit.fragment.InTheVideoCallFragment;
import com.fennedex.android.rtc.yunxincallkit.model.OtherUserInfo;
import com.fennedex.android.rtc.yunxincallkit.service.BalanceCheckerService;
import com.fennedex.android.rtc.yunxincallkit.utils.NECallback;
import com.fennedex.android.rtc.yunxincallkit.viewmodel.CallViewModel;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

/**
 * The 1:1 call page (/imkit/page/rtc/p2p) that CallKitUI opens. It rings the other user, shows the
 * video or voice call once connected, has the in-call balance check run for the channel and closes
 * when the call ends.
 */
public class CallActivity extends AppCompatActivity implements NECallEngineDelegate {

    /**
     * Engine singleton, shared with the fragments through getRtcCall. This page is its delegate
     * only between onCreate and onDestroy.
     */
    private final NECallEngine rtcCall = NECallEngine.sharedInstance();
    private CallParam mCallParams;
    private CallViewModel viewModel;
    /** 0 voice, 1 video, as the app's server counts them. */
    private int mBizCallType;
    /**
     * True from onCallConnected until endCall. It guards endCall so the service stop and the state
     * reset happen once, even when both onCallEnd and onDestroy run.
     */
    private boolean mConnected;
    /**
     * Set by doShowFloatingWindow and cleared by onRestart, which then sets mFromFloatWindow.
     * mFromFloatWindow is never reset.
     */
    private boolean mInFloatWindow;
    private boolean mFromFloatWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallParams = CallKitUI.INSTANCE.takeCallParam();
        // Without params there is nothing to call. The page finishes before any view exists, and
        // onDestroy skips the hangup because mCallParams stays null.
        if (mCallParams == null) {
            finish();
            return;
        }
        setContentView(R.layout.yunxin_callkit_activity_call);
        // A VIDEO channel type maps to 1 and every other type maps to 0. This value then picks the
        // ringing text, the fragment and which call state is updated.
        mBizCallType = mCallParams.callType == ChannelType.VIDEO.getValue() ? 1 : 0;
        viewModel = new ViewModelProvider(this).get(CallViewModel.class);
        viewModel.getOtherInfo().observe(this, info -> {
            ((TextView) findViewById(R.id.tv_calling_nick)).setText(info.getNickname());
            ImageLoaderKit.loadAvatar((ImageView) findViewById(R.id.iv_calling_avatar), info.getAvatar());
        });
        viewModel.refresh(mCallParams);
        // Reads the current value right after refresh. If it is still null, loadCallingInfo
        // returns without a request and no tips appear.
        loadCallingInfo(viewModel.getOtherInfo().getValue());
        ((TextView) findViewById(R.id.tv_calling_status)).setText(mBizCallType == 1 ? R.string.yunxin_callkit_calling_video : R.string.yunxin_callkit_calling_audio);
        findViewById(R.id.tv_calling_hangup).setOnClickListener(v -> rtcHangup(null));

        rtcCall.addCallDelegate(this);
        rtcCall.call(new NECallParam(mCallParams.calledAccId, mCallParams.callType, mCallParams.rtcChannelName,
                mCallParams.callExtraInfo, mCallParams.pushConfig), (code, msg, info) -> {
            // Any non-success code shows the engine's message and closes the page; onDestroy then
            // still sends a hangup.
            if (code != NECallEngine.CODE_SUCCESS) {
                AppUtils.showToast(this, msg);
                finish();
            }
        });
    }

    /**
     * The server opens the call's record and answers the price tips shown while it rings.
     */
    private void loadCallingInfo(OtherUserInfo other) {
        if (other == null || TextUtils.isEmpty(other.getUid())) {
            return;
        }
        // The uid text is parsed with Long.valueOf, so it must be numeric. The boolean is true
        // when the other user is not the called party.
        BackendClient.getService(ImService.class).getRTCCallingInfo(Long.valueOf(other.getUid()), !other.isCalled())
                .observeOnMain(true)
                .execute(new ApiCallBack<RTCCallingInfoBean>() {
                    @Override
                    public void onSuccess(RTCCallingInfoBean info) {
                        if (info != null && !isFinishing()) {
                            ((TextView) findViewById(R.id.tv_calling_tips)).setText(info.getTips());
                        }
                    }
                });
    }

    @Override
    public void onCallConnected(NECallInfo info) {
        mConnected = true;
        updateCallState(true);
        findViewById(R.id.ll_calling).setVisibility(View.GONE);
        viewModel.onCallConnected(info);
        // The balance check charges the call by the minute and hangs up when the coins run out.
        Intent service = new Intent(this, BalanceCheckerService.class);
        service.putExtra("channel_id", info.channelId);
        service.putExtra("type", mBizCallType);
        startService(service);
        Fragment fragment = mBizCallType == 1 ? new InTheVideoCallFragment() : new InTheAudioCallFragment();
        // commitAllowingStateLoss is used because the engine can call back after the activity
        // state is saved, where commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_call_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCallEnd(NECallEndInfo info) {
        endCall();
        if (!isFinishing()) {
            finish();
        }
    }

    private void endCall() {
        if (mConnected) {
            mConnected = false;
            stopService(new Intent(this, BalanceCheckerService.class));
            updateCallState(false);
        }
    }

    private void updateCallState(boolean inCall) {
        if (mBizCallType == 1) {
            RTCCallState.updateInTheVideoState(inCall);
        } else {
            RTCCallState.updateInTheAudioState(inCall);
        }
    }

    /**
     * Sends the hangup but does not finish the page; closing follows from onCallEnd. A null
     * callback discards the result code.
     */
    public void rtcHangup(NECallback<Integer> callback) {
        rtcCall.hangup(new NEHangupParam(), (code, msg, channelId) -> {
            if (callback == null) {
                return;
            }
            if (code == NECallEngine.CODE_SUCCESS) {
                callback.onSuccess(code);
            } else {
                callback.onError(code, msg);
            }
        });
    }

    /**
     * Leaves the call running in the background (its notification stays); coming back restores
     * the call screen from the view model.
     */
    public void doShowFloatingWindow() {
        mInFloatWindow = true;
        // Passing true moves the whole task to the back even when this activity is not its root.
        moveTaskToBack(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mInFloatWindow) {
            mInFloatWindow = false;
            mFromFloatWindow = true;
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_call_container);
            if (fragment != null) {
                // Detaching and then attaching recreates the fragment's view, so it rebuilds the
                // call screen and can check isFromFloatWindow.
                getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss();
            }
        }
    }

    public boolean isFromFloatWindow() {
        return mFromFloatWindow;
    }

    public NECallEngine getRtcCall() {
        return rtcCall;
    }

    public CallParam getCallParams() {
        return mCallParams;
    }

    @Override
    protected void onDestroy() {
        // Removed first, so any end callback from the hangup below no longer reaches this page.
        rtcCall.removeCallDelegate(this);
        if (mCallParams != null) {
            // Leaving the page ends the call, also while it is still ringing.
            rtcHangup(null);
            // Needed here because onCallEnd can no longer reach this page. If the call is still
            // connected, it stops the service and resets the call state.
            endCall();
            BeautyManager.getInstance().stopBeauty();
        }
        super.onDestroy();
    }
}
