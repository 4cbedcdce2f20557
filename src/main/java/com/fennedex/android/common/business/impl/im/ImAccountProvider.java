/*
 * Keeps the IM account of the signed-in user as a bean in account-scoped MMKV under a single key.
 * fetchAccount loads it from ImService for AppKit.getUid() and stores it, and getAccount and
 * getAccountId read it back. The login flag is held only in memory on this instance.
 */
package com.fennedex.android.common.business.impl.im;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.im.IImAccountProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 模块名称: 网易云信账号
 */
public class ImAccountProvider implements IImAccountProvider {
    /**
     * Changed only through setIsNimLogin; clear leaves it as it is.
     */
    private boolean mIsNimLogin = false;

    @Override
    public boolean isNimLogin() {
        return mIsNimLogin;
    }

    @Override
    public void setIsNimLogin(boolean login) {
        mIsNimLogin = login;
    }

    @Override
    public void setImAccount(ImAccountInfo imAccountInfo) {
        StorageUtils.accountMMKV().putObject("V3:IM:ACCOUNT", imAccountInfo);
    }

    @Override
    public String getAccountId() {
        // Returns null when nothing is stored, for example before the first fetch or after clear.
        ImAccountInfo imAccountInfo = getAccount();
        if (imAccountInfo != null) {
            return imAccountInfo.getUid();
        }
        return null;
    }

    @Override
    public ImAccountInfo getAccount() {
        return StorageUtils.accountMMKV().getObject("V3:IM:ACCOUNT",
                ImAccountInfo.class);
    }

    @Override
    public void fetchAccount(CallBack<ImAccountInfo> callBack) {
        // Results are delivered on the main thread only when a caller callback exists. With a null
        // callback the fetch just refreshes storage and asks for no thread switch.
        boolean requestMainThread = callBack != null;
        BackendClient.getService(ImService.class)
                .getYunxinUserInfo(AppKit.getUid())
                .observeOnMain(requestMainThread)
                .execute(new ApiCallBack<ImAccountInfo>() {

                    @Override
                    public void onStart() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(boolean isSuccess, ImAccountInfo accountInfo) {
                        // Stored before the caller is notified, so getAccount inside the callback
                        // already returns the new bean.
                        setImAccount(accountInfo);
                        if (callBack != null) {
                            callBack.onSuccess(isSuccess, accountInfo);
                        }
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        // super.onError runs first, so ApiCallBack's default error handling
                        // happens before the caller's own.
                        super.onError(apiException);
                        if (callBack != null) {
                            callBack.onError(apiException);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (callBack != null) {
                            callBack.onCompleted();
                        }
                    }

                }, true);
    }

    @Override
    public void clear() {
        // Removes the stored account bean and a stored login key.
        StorageUtils.accountMMKV().remove("V3:IM:ACCOUNT");
        StorageUtils.accountMMKV().remove("V1:IM:IS_LOGIN");
    }
}
