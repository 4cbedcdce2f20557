/*
 * Describes one prop record with display text, an icon, an integer amount and a time string.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable lets instances go through Java serialization; Lombok supplies accessors and
 * equality.
 */
@Data
public class UserPropDetailBean implements Serializable {
    /** 标题 */
    private String title;
    /** 名称 */
    private String name;
    /** 图标 */
    private String icon;
    /** 数量 */
    private int amount;
    /** 时间 */
    private String time;
}
