package com.fennedex.im.oneonone.ui.utils;

import com.fennedex.android.im.core.enums.IMSceneType;

/**
 * IM匹配助手类
 * 用于处理文字匹配相关的业务逻辑
 */
public class IMMatchHelper {
    
    /**
     * 匹配限制时间（毫秒）
     */
    private static final long MATCH_LIMIT_MS = 4 * 60 * 1000L;
    
    /**
     * 判断是否是文字匹配类型
     *
     * @param sceneType 场景类型
     * @return true 是文字匹配类型，false 不是
     */
    public static boolean isMatchScene(int sceneType) {
        // Only the two text-match scenes count. Every other scene code returns false.
        return sceneType == IMSceneType.TEXT_FEMALE_MATCH.getCode() 
            || sceneType == IMSceneType.TEXT_MALE_MATCH.getCode();
    }
    
    /**
     * 判断是否应该显示匹配倒计时
     *
     * @param sceneType      场景类型
     * @param sessionCreateTime 会话创建时间（毫秒时间戳）
     * @return true 应该显示倒计时，false 不显示
     */
    public static boolean shouldShowCountdown(int sceneType, long sessionCreateTime) {
        // 不是匹配类型，不显示
        if (!isMatchScene(sceneType)) {
            return false;
        }
        
        // 计算已过去的时间
        long elapsedTime = System.currentTimeMillis() - sessionCreateTime;
        
        // 如果时间异常或已超过限制，不显示
        if (elapsedTime < 0 || elapsedTime >= MATCH_LIMIT_MS) {
            // The countdown shows only while 0 <= elapsed < 4 minutes. A create time in the future
            // gives a negative elapsed time and hides it.
            return false;
        }
        
        // 满足所有条件，应该显示倒计时
        return true;
    }
    
    /**
     * 计算剩余时间（毫秒）
     *
     * @param sessionCreateTime 会话创建时间（毫秒时间戳）
     * @return 剩余时间（毫秒），如果时间已到返回0
     */
    public static long getRemainTime(long sessionCreateTime) {
        long elapsedTime = System.currentTimeMillis() - sessionCreateTime;
        // Example: created 90 s ago gives 240000 - 90000 = 150000 ms. Only the lower end is
        // clamped, so a future create time yields more than 4 minutes.
        long remainTime = MATCH_LIMIT_MS - elapsedTime;
        return Math.max(0, remainTime);
    }
}
