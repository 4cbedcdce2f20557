/*
 * Delivers converted Yunxin user-info results for the accounts in accountList to an IIMCallback.
 * Both the SDK success path and any direct caller of the public handleUsers go through the same
 * check, which treats a null or empty result as an error naming the requested accounts. SDK
 * failures pass the raw code with no message, and exceptions use -1 with the throwable's localized
 * message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 查询用户信息回调
 */
public final class FetchUsersCallback implements RequestCallback<List<NimUserInfo>> {

    /**
     * Used only to name the requested accounts in the not-found error message.
     */
    public final List<String> accountList;
    public final IIMCallback callback;

    public FetchUsersCallback(List<String> accountList, IIMCallback callback) {
        this.callback = callback;
        this.accountList = accountList;
    }

    @Override
    public void onSuccess(List<NimUserInfo> nimUserInfos) {
        handleUsers(nimUserInfos);
    }

    @Override
    public void onFailed(int i) {
        if (Objects.nonNull(callback)) {
            callback.onError(i, null);
        }
    }

    @Override
    public void onException(Throwable throwable) {
        if (Objects.nonNull(callback)) {
            callback.onError(-1, throwable.getLocalizedMessage());
        }
    }

    public final void handleUsers(List<NimUserInfo> userInfos) {
        if (Objects.isNull(callback)) return;
        if (Objects.isNull(userInfos) || userInfos.isEmpty()) {
            callback.onError(-1, "未找到对应的云信用户信息: " + accountList);
            return;
        }
        // Entries the converter maps to null are dropped; if all of them are dropped, the callback
        // still gets onSuccess with an empty list, not the not-found error.
        List<?> imUserInfoBOS = userInfos.stream()
                .map(YunxinConverter::toUserInfoBO)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        callback.onSuccess(imUserInfoBOS);
    }
}
