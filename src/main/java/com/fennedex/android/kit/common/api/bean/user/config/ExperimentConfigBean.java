package com.fennedex.android.kit.common.api.bean.user.config;

import lombok.Data;

/**
 * 内测开关
 *
 */
@Data
public class ExperimentConfigBean {

    /**
     * 默认注销时间
     */
    private int cancelDuration = 15;
    /**
     * 关注流 发布作品
     */
    private boolean addPostFollowToggle;

    /**
     * 发现流 发布作品
     */
    private boolean addPostExploreToggle;
    /**
     * 附近流 发布作品
     */
    private boolean addPostLocalToggle;

    /**
     * 女性用户必须上传头像
     */
    private boolean femaleAvatarRequired = true;

    /**
     * 搜索最小年龄
     */
    private int searchMinAge = 18;

    /**
     * 搜索最大年龄
     */
    private int searchMaxAge = 55;

    /**
     * 通知设置说明文字
     */
    private String notifySettingGuide;

    /**
     * 通知设置GIF
     */
    private String notificationGif;

    /**
     * 弹框中的说明图片
     */
    private String popupGif;
    /**
     * 是否关闭邀请
     */
    private boolean inviteOff;

    /**
     * 行为准则H5链接
     */
    private String behaviorGuideLink;

    /**
     * 是否开启行为准则弹框
     */
    private boolean behaviorGuideDialogToggle;

}
