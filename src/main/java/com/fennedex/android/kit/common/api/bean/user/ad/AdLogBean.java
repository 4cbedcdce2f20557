/*
 * Holds one ad event record: entry point, id, time, error details, show, click, video and reward
 * flags, eCPM and ad network info, plus free-form extras.
 */
package com.fennedex.android.kit.common.api.bean.user.ad;

import java.util.Map;

import lombok.Data;

/**
 * 广告日志，由激励广告信息复制而来，entry 为广告位入口
 */
@Data
public class AdLogBean {

    private int entry;

    private String uuid;

    private long time;

    /**
     * The boxed fields stay null when nothing was recorded, while the primitive entry and time
     * default to 0.
     */
    private Integer errorCode;

    private String errorMessage;

    private Boolean show;

    private Boolean click;

    private Boolean videoComplete;

    private Boolean videoError;

    private Boolean skipVideo;

    private Boolean rewardVerify;

    private String preEcpm;

    private String adnName;

    private String adnRitId;

    private Integer biddingType;

    private Map<String, Object> extra;
}
