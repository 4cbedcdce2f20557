/*
 * Turns the Yunxin SDK's add-member result into calls on the app's IIMCallback. A failure code
 * keeps its number and gets the remark that ETeamBizCode maps it to. An exception collapses to the
 * UNKNOWN code with a fixed retry message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;
import java.util.Objects;

/**
 * 添加群成员回调
 */
public final class AddMemberCallback implements RequestCallback<List<String>> {

    /**
     * May be null, and every handler checks it, so a null callback still logs failures but reports
     * nothing.
     */
    public final IIMCallback callback;

    public AddMemberCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<String> list) {
        if (Objects.nonNull(callback)) {
            // The account list from the SDK is discarded, so callers receive null on success.
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(int i) {
        Log.e(YunxinTeamProvider.TAG, "add member got exception, code: " + i);
        if (Objects.nonNull(callback)) {
            ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
            callback.onError(i, bizCode.getRemark());
        }
    }

    @Override
    public void onException(Throwable throwable) {
        Log.e(YunxinTeamProvider.TAG, "add member got exception, msg: " + throwable.getMessage());
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "加入失败，请重试！");
        }
    }
}
