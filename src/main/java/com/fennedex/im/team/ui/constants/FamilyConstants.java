package com.fennedex.im.team.ui.constants;

/**
 * 类描述：
 * 亲友圈常量放这里
 */
public class FamilyConstants {
    /**
     * 亲友圈名称
     */
    public static final int FAMILY_PROFILE_NAME = 0;

    /**
     * 亲友圈简介
     */
    public static final int FAMILY_PROFILE_INTRO = 1;

    /**
     * 亲友圈公告
     */
    public static final int FAMILY_PROFILE_NOTICE = 2;

    /** 亲友圈背景简介最大字符 */
    public static final int FAMILY_PROFILE_MAX_LENGTH = 200;

    /** 亲友圈名称最大字符 */
    public static final int FAMILY_NAME_MAX_LENGTH = 10;

}
