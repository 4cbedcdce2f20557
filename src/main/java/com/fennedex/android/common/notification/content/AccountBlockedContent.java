/*
 * Serializable blocked-account notification payload; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccountBlockedContent implements Serializable {
    /**
     * 封禁说明
     */
    private String tips;
    /**
     * 封禁用户uid
     */
    private String uid;
}
