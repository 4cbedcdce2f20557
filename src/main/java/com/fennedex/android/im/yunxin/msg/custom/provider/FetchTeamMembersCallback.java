/*
 * Converts a fetched Yunxin team-member list into IMTeamMemberBO objects for an IIMCallback. SDK
 * failure codes are mapped to their ETeamBizCode remarks. Exceptions become the UNKNOWN code with
 * a fixed message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FetchTeamMembersCallback implements RequestCallback<List<TeamMember>> {

    public final IIMCallback callback;

    public FetchTeamMembersCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<TeamMember> members) {
        // If the SDK hands back a null list, neither onSuccess nor onError is called, so the
        // caller gets no reply at all.
        if (Objects.nonNull(callback) && Objects.nonNull(members)) {
            // Converted objects go into a new list rather than the SDK's list.
            final List<IMTeamMemberBO> bos = new ArrayList<>();
            members.forEach(member -> {
                IMTeamMemberBO bo = YunxinConverter.toTeamMemberBO(member);
                // Members the converter turns into null are skipped, so the delivered list can be
                // shorter than the input; for example, three members with one unconvertible yields
                // two.
                if (Objects.nonNull(bo)) bos.add(bo);
            });
            callback.onSuccess(bos);
        }
    }

    @Override
    public void onFailed(int i) {
        Log.e(YunxinTeamProvider.TAG, "fetch team members got exception, code: " + i);
        if (Objects.nonNull(callback)) {
            ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
            callback.onError(i, bizCode.getRemark());
        }
    }

    @Override
    public void onException(Throwable throwable) {
        Log.e(YunxinTeamProvider.TAG, "fetch team members got exception, msg: " + throwable.getMessage());
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "获取成员列表失败，请重试！");
        }
    }
}
