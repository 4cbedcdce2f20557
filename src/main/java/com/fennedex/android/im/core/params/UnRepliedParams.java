/*
 * Holds an unreplied-message query: a time window from lowerBound to upperBound plus two string
 * filters, with Lombok supplying accessors, equals, hashCode, a builder and an all-fields
 * constructor.
 */
package com.fennedex.android.im.core.params;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * <p>====================================================================================</p></br>
 * <p>
 * Description: 未回复消息查询参数
 * <p>
 * <p>====================================================================================</p></br>
 */

@Data
@Builder(builderClassName = "UnRepliedParamsBuilder")
@AllArgsConstructor
public class UnRepliedParams {

    /**
     * 拉取起点时间戳
     */
    private long lowerBound;

    /**
     * 拉取终点时间戳
     */
    private long upperBound;

    /**
     * 扩展参数
     */
    private String subTypes;

    /**
     * 扩展参数
     */
    private String scenes;

    /**
     * Lombok's generated equals calls canEqual on the other object, so two instances match when
     * all four fields match.
     */
    public boolean canEqual(Object o) {
        return o instanceof UnRepliedParams;
    }
}
