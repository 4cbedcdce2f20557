/*
 * Runs balance and chat-info checks around one-to-one audio and video calls through ImService and
 * forwards the results to caller callbacks. Before a call, the check methods ask getChatInfo about
 * the peer, using a source code that marks the call as audio or video. During a call, the stream
 * methods ask getRTCCallInfo about the call id and report coins and end time. Every public method
 * wraps the caller's callback in a new one that forwards each event unchanged, and nothing is kept
 * between requests.
 */
package com.fennedex.android.common.business.impl.user;

import com.fennedex.android.common.business.model.user.IBalanceChecker;
import com.fennedex.android.common.notification.enums.EChatInfoSrc;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.bean.im.RTCCallInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 用户资金信息提供相关处理
 */
public class BalanceChecker implements IBalanceChecker {
    private static final String TAG = "BalanceChecker";

    static class InstanceHolder {
        static final BalanceChecker instance = new BalanceChecker();
    }

    /**
     * Returns the one instance created through InstanceHolder on first use.
     */
    public static BalanceChecker getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void checkVideoCall(String peerId, PreCheckCallback callback) {
        // Only the EChatInfoSrc code separates this from checkAudioCall; the wrapper forwards
        // errors and the returned P2PChatInfo as they are.
        preCheck(peerId, EChatInfoSrc.RTC_VIDEO.getCode(), new PreCheckCallback() {
            @Override
            public void onError(ApiException apiException) {
                callback.onError(apiException);
            }

            @Override
            public void onSuccess(P2PChatInfo chatInfo) {
                callback.onSuccess(chatInfo);
            }
        });
    }

    @Override
    public void checkAudioCall(String peerId, PreCheckCallback callback) {
        preCheck(peerId, EChatInfoSrc.RTC_AUDIO.getCode(), new PreCheckCallback() {
            @Override
            public void onError(ApiException apiException) {
                callback.onError(apiException);
            }

            @Override
            public void onSuccess(P2PChatInfo chatInfo) {
                callback.onSuccess(chatInfo);
            }
        });
    }

    @Override
    public void onAudioStream(Long callId, StreamCallback callback) {
        // Only the call id is sent, so onAudioStream and onVideoStream issue the same request.
        streamCheck(callId, new StreamCallback() {
            @Override
            public void onStream(int alreadyCoins, Long endTime) {
                callback.onStream(alreadyCoins, endTime);
            }

            @Override
            public void onError(ApiException apiException) {
                callback.onError(apiException);
            }
        });
    }

    @Override
    public void onVideoStream(Long callId, StreamCallback callback) {
        streamCheck(callId, new StreamCallback() {
            @Override
            public void onStream(int alreadyCoins, Long endTime) {
                callback.onStream(alreadyCoins, endTime);
            }

            @Override
            public void onError(ApiException apiException) {
                callback.onError(apiException);
            }
        });
    }

    /**
     * Unlike preCheck, this sets observeOnMain(true) and uses the single-argument execute; it
     * overrides neither onStart nor onCompleted, so callers hear only onStream or onError.
     */
    private void streamCheck(Long callId, StreamCallback callback) {
        //实时余额检查
        BackendClient.getService(ImService.class)
                .getRTCCallInfo(callId)
                .observeOnMain(true)
                .execute(new ApiCallBack<RTCCallInfoBean>() {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        callback.onError(apiException);
                    }

                    @Override
                    public void onSuccess(boolean isCache, RTCCallInfoBean result) {
                        //通知余额变化
                        callback.onStream(result.getCoins(), result.getEndTime());
                    }
                });

    }

    /**
     * 通话前查询聊天信息
     */
    private void preCheck(String peerId, String srcCode, PreCheckCallback callback) {
        // srcCode is the EChatInfoSrc code chosen by the public caller and is sent together with
        // the peer id.
        BackendClient.getService(ImService.class)
                .getChatInfo(peerId, srcCode)
                .execute(new ApiCallBack<P2PChatInfo>() {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base ApiCallBack error handling runs before the caller is told.
                        super.onError(apiException);
                        callback.onError(apiException);
                    }

                    @Override
                    public void onSuccess(boolean isCache, P2PChatInfo result) {
                        callback.onSuccess(result);
                    }
                }, true);
    }


}
