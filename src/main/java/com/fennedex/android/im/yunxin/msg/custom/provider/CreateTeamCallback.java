/*
 * Adapts the NIM SDK's create-team result to the app's IIMCallback. Success converts the created
 * Team to an IMTeamBO through YunxinConverter. Failure codes are logged and mapped to ETeamBizCode
 * remarks. Exceptions are logged and reported as the UNKNOWN code with a fixed message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

public final class CreateTeamCallback implements RequestCallback<CreateTeamResult> {

    public final IIMCallback callback;

    public CreateTeamCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(CreateTeamResult result) {
        // The conversion runs before the null check, so it happens even when no callback was
        // given.
        IMTeamBO imTeam = YunxinConverter.toTeamBO(result.getTeam());
        if (callback != null) {
            callback.onSuccess(imTeam);
        }
    }

    @Override
    public final void onFailed(int code) {
        Log.e(YunxinTeamProvider.TAG, "create team got exception, code: " + code);
        if (callback != null) {
            // The recreate-not-allowed code gets a message built from the configured wait hours;
            // for example, a setting of 24 yields "24小时内不可创建新家族". Every other code uses its enum
            // remark.
            if (ETeamBizCode.BIZ_RECREATE_NOT_ALLOWED.getCode() == code) {
                callback.onError(code, AppKit.getImFamilyConfigProvider().getRecreateWaitHours() + "小时内不可创建新家族");
            } else {
                callback.onError(code, ETeamBizCode.fromCode(code).getRemark());
            }
        }
    }

    @Override
    public final void onException(Throwable exception) {
        Log.e(YunxinTeamProvider.TAG, "create team got exception, msg: " + exception.getMessage());
        if (callback != null) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "创建失败，请重试！");
        }
    }
}
