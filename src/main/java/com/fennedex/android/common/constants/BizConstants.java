package com.fennedex.android.common.constants;

/**
 * 一些业务常用值
 */
public class BizConstants {

    /**
     * 从我的VIP进入购买
     */
    public static final int RECHARGE_ENTRY_MY_VIP = 1;

    /**
     * 从我的访客列表项开通VIP进入购买
     */
    public static final int RECHARGE_ENTRY_MY_VISITORS_ITEM_BUY_VIP = 2;

    /**
     * 从我的访客底部购买按钮进入购买
     */
    public static final int RECHARGE_ENTRY_MY_VISITORS_BOTTOM_BUY_BTN = 3;

    /**
     * 关系类型：黑名单
     */
    public static final int RELATION_TYPE_BLOCK = 1;

}
