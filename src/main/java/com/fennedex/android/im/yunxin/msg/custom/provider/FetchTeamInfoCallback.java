/*
 * Turns the SDK's team search result into a list of IMTeamBO for the caller. A non-empty result is
 * converted item by item through YunxinConverter. An empty result becomes an UNKNOWN error naming
 * the requested ids. A failure code is mapped through ETeamBizCode, and an exception is reported
 * as -1 with its localized message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamInfoResult;

import java.util.List;
import java.util.stream.Collectors;

public final class FetchTeamInfoCallback implements RequestCallback<TeamInfoResult> {

    public final IIMCallback callback;
    /**
     * The searched team ids, used only to name them in the not-found error.
     */
    public final List ids;

    public FetchTeamInfoCallback(List ids, IIMCallback callback) {
        this.callback = callback;
        this.ids = ids;
    }

    @Override
    public final void onSuccess(TeamInfoResult result) {
        handleTeamInfoResult(result);
    }

    @Override
    public final void onFailed(int code) {
        if (callback != null) {
            callback.onError(code, ETeamBizCode.fromCode(code).getRemark());
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (callback != null) {
            callback.onError(-1, exception.getLocalizedMessage());
        }
    }

    public final void handleTeamInfoResult(TeamInfoResult result) {
        // With no callback there is nowhere to deliver the result, so nothing is converted.
        if (callback == null) {
            return;
        }

        if (!result.getTeamInfoList().isEmpty()) {
            // 把获取的云信群组信息转为业务群组信息返回给调用方
            List<IMTeamBO> teams = result.getTeamInfoList().stream().map(YunxinConverter::toTeamBO).collect(Collectors.toList());
            callback.onSuccess(teams);
            return;
        }

        // Reached when the search succeeded but matched no team; ids is appended through its
        // toString, for example "[1001, 1002]".
        callback.onError(ETeamBizCode.UNKNOWN.getCode(), "未找到对应的云信群组信息: " + ids);
    }
}
