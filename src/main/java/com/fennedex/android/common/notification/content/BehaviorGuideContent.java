package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * 行为引导通知对象
 */
@Data
public class BehaviorGuideContent implements Serializable {
}
