package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * 头像被驳回通知
 */
@Data
public class RpAvatarRejectedContent implements Serializable {
}
