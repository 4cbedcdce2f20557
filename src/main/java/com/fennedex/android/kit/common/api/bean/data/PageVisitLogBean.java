/*
 * Lombok data holder for one page visit record.
 */
package com.fennedex.android.kit.common.api.bean.data;

import java.util.Map;

import lombok.Data;

/**
 * 页面浏览类，记录页面访问
 */
@Data
public class PageVisitLogBean {
    private String eventId;
    /**
     * Boxed Long, so an unset time stays null instead of 0.
     */
    private Long startTime;
    private Long endTime;
    private String uid;
    private Map<String, Object> params;
}
