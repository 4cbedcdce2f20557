/*
 * Declares integer codes for ordering the recent-contact list, plus the default choice.
 */
package com.fennedex.android.im.core.enums;

public interface RecentContactSortType {
    /**
     * 按消息时间降序排列
     */
    int TIME_DESC = 1;

    /**
     * 按消息时间升序排列
     */
    int TIME_ASC = 2;

    /**
     * 男聊天：按谊值降序排列
     * 女聊天：按消息时间降序排列
     */
    int INTIMACY_DESC = 3;

    /**
     * Returns TIME_DESC, so newest conversations come first by default.
     */
    static int getSortType() {
        return TIME_DESC;
    }
}
