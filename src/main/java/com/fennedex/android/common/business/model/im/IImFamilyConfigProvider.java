/*
 * Declares read access to the family config: fetchImFamilyConfigAsync loads it in the background,
 * and each getter returns the value from the last fetch.
 */
package com.fennedex.android.common.business.model.im;

/**
 * Three getters return a boxed Integer rather than int, so they can yield null, and unboxing them
 * directly could then throw NullPointerException.
 */
public interface IImFamilyConfigProvider {

    /**
     * 异步获取ImFamilyConfig配置
     */
    void fetchImFamilyConfigAsync();

    /**
     * 返回上次获取到的家族公会特色
     */
    String getFamilyIntro();

    /**
     * 返回上次获取到的家族公会提示
     */
    String getFamilyTips();

    /**
     * 返回上次获取到的红包最小积分数量
     */
    int getMinRedPacketCoins();

    /**
     * 返回上次获取到的最小分配个数
     */
    int getMinRedPacketCount();

    /**
     * 返回上次获取到的最大分配个数
     */
    int getMaxRedPacketCount();

    /**
     * 返回上次获取到的最大礼物参与数
     */
    int getMaxGiftUsers();

    /**
     * 返回上次获取到的创建入口是否开启
     */
    boolean familyCreateEntryEnabled();

    /**
     * 返回上次获取到的公会再创建时间
     */
    Integer getRecreateWaitHours();

    /**
     * 返回上次获取到的加入限制
     */
    Integer getMaxJoinFamilyNum();

    /**
     * 返回上次获取到的重加入间隔
     */
    Integer getRejoinWaitHours();

    /**
     * 返回上次获取到的加入入口是否开启
     */
    boolean familyJoinEntryEnabled();

}
