package com.fennedex.android.common.notification.content;

import java.io.Serializable;

/**
 * 组队任务状态改变通知
 */
public class TeamQuestChangedContent implements Serializable {

}
