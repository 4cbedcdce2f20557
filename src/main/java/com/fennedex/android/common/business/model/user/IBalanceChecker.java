/*
 * Declares balance checks around calls: the check methods run before starting a call and report
 * through PreCheckCallback, and the stream methods run when a stream arrives and report through
 * StreamCallback.
 */
package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.network.exception.ApiException;

public interface IBalanceChecker {

    /**
     * 发起音频通话前
     */
    void checkAudioCall(String uid, PreCheckCallback callback);

    /**
     * 发起视频通话前
     */
    void checkVideoCall(String uid, PreCheckCallback callback);

    /**
     * 接收到音频推流时
     */
    void onAudioStream(Long uid, StreamCallback callback);

    /**
     * 接收到视频推流时
     */
    void onVideoStream(Long uid, StreamCallback callback);

    /**
     * Both callback types inherit this one failure path, so errors are reported the same way.
     */
    public interface BaseCallback {

        void onError(ApiException e);

    }

    public interface PreCheckCallback extends BaseCallback {

        void onSuccess(P2PChatInfo p2PChatInfo);

    }

    public interface StreamCallback extends BaseCallback {

        /**
         * Here uid is a Long, as in the stream methods, while the pre-call checks take a String.
         */
        void onStream(int type, Long uid);

    }

}
