/*
 * Serializable payload reporting a user's new intimacy value as a double, plus which animation
 * type to show.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntimacyChangedContent implements Serializable {
    /**
     * 亲密度变化的用户uid
     */
    private String uid;
    /**
     * 变化后的亲密度值
     */
    private double intimacy;
    /**
     * 展示动画类型
     */
    private String animationType;
}
