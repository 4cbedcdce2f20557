/*
 * Tracking payload of a sender uid and a session count, buildable through Lombok's builder or
 * either constructor.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 首页消息轮播点击：发送者与会话数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MessageLoopClickEvent implements Serializable {
    private String uid;
    private int sessions;
}
