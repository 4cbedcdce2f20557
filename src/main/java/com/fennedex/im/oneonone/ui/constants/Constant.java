/*
 * Holds shared integer constants: SortType lists positions 0 to 3 for the sort choices, and
 * RecentMsgState lists hour counts of 24, 48 and 192.
 */
package com.fennedex.im.oneonone.ui.constants;

public class Constant {


    public static class SortType{

        /**
         * 按时间排序
         */
        public static final int SORT_TIME_POS = 0;


        /**
         * 按亲密度排序
         */
        public static final int SORT_INTIMACY_POS = 1;


        public static final int REPLY_MINE_POS = 2;

        public static final int REPLY_OTHER_POS = 3;
    }
    
    public static class RecentMsgState {

        public static final int MIN_HOURS = 24;

        public static final int MAX_HOURS_BY_FEMALE = 48;

        public static final int MAX_HOURS_BY_MALE = 192;
    }
}
