/*
 * Serializable extension data attached to a message, created through Lombok's builder or either
 * constructor, with Lombok-generated accessors, equals and hashCode.
 */
package com.fennedex.android.im.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MessageExtBean implements Serializable {
    /**
     * 这条消息属于的用户
     */
    private List<Long> ownerUids;
    /**
     * 场景类型
     */
    private int sceneType;

    /**
     * 过期时间戳
     */
    private Long expireAt;

    /**
     * 底部提示
     */
    private String bottomTips;

    /**
     * 亲密度
     */
    private Double intimacy;

    /**
     * 客户端发消息时使用的id
     */
    private Integer clientId;
}
