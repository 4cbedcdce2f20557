/*
 * Host callbacks for break-ice views, fired on a break tap and on a chat tap.
 */
package com.fennedex.android.common.ui.chat.view;

import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;

/**
 * 破冰监听
 */
public interface CommonBreakIceListener {

    void onBreakClick(String uid, EBreakTheIceSource src);

    void onChatClick(String uid, EBreakTheIceSource src);
}
