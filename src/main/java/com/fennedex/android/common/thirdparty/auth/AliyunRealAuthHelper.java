/*
 * Wraps the Alipay face-verification SDK for real-person checks. getMetaInfo reads the device meta
 * string, and verify runs the face flow for a given certifyId. The caller's OnResultListener gets
 * exactly one callback per SDK response. authType and requestId are not sent to the SDK; they are
 * only used to tag a failure log that goes to the backend.
 */
package com.fennedex.android.common.thirdparty.auth;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.user.UserService;

// 阿里云实人认证工具类
public class AliyunRealAuthHelper {

    /**
     * Callback for verify. onFailed always receives the same fixed retry message, whatever the SDK
     * code was.
     */
    public interface OnResultListener {
        void onSuccess();
        void onFailed(String reason);
    }

    /**
     * 获取认证的metaInfo
     *
     * @param appContext ApplicationContext
     * @return metaInfo
     */
    public static String getMetaInfo(Context appContext) {
        // Delegates straight to the SDK. Nothing is cached here, so each call queries it again.
        return ZIMFacade.getMetaInfos(appContext);
    }

    /**
     * 发起人脸认证
     *
     * @param activity  Activity
     * @param authType  认证类型
     * @param requestId 请求ID
     * @param certifyId 认证ID
     */
    public static void verify(Context activity, String authType, String requestId, String certifyId, OnResultListener listener) {
//        需要设置是否展示刷脸成功后的结果页面
        boolean showSuccessPage = true;
        final ZIMFacadeBuilder zimFacadeBuilder = ZIMFacadeBuilder.create(activity);
        zimFacadeBuilder.verify(certifyId, showSuccessPage, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // Only codes 1000 and 2006 count as success. Every other code is reported as
                // failed and logged with the full serialized response, so the raw code can be
                // examined later.
                if (response.code == 1000 || response.code == 2006) {
                    listener.onSuccess();
                } else {
                    listener.onFailed("认证失败，请重试~");
                    uploadLog(authType, requestId, String.valueOf(response.code), JSON.toJSONString(response));
                }
                return true;
            }
        });

    }

    /**
     * Sends the failure record to the backend. The callback is empty, so whether the upload
     * succeeds or fails never reaches the user flow.
     */
    private static void uploadLog(String authType, String requestId, String code, String response) {
        BackendClient.getService(UserService.class)
                .uploadAuthLog(authType, requestId, code, response)
                .observeOnMain(false)
                .execute(new ApiCallBack<Boolean>() {
                });
    }
}
