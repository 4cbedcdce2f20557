package com.fennedex.im.oneonone.ui.event;

import android.text.TextUtils;

import com.fennedex.android.common.event.AbsHomeMessageLoopEvent;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.RecentContactBO;

import java.util.List;

public class HomeMessageLoopEvent extends AbsHomeMessageLoopEvent<RecentContactBO> {

    @Override
    public void setData(List<RecentContactBO> data) {
        for (int i = 0; i < data.size(); i++) {
            final RecentContactBO item = data.get(i);
            if (item.getUnread() > 0 && item.getSessionType() == ESessionType.P2P.getCode()) {
                final String mid = String.valueOf(item.getSessionId());
                final String avatar = item.getAvatar();
                final String userName = item.getShowName();
                final String message = item.getBody();
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(message) || TextUtils.isEmpty(avatar)) {
                    continue;
                }
                mData.add(new Data(userName, message, avatar, mid));
            }
        }
    }
}
