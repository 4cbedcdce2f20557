/*
 * Serializable call-reminder payload carrying one tip string, with @Data accessors.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class CallReminderContent implements Serializable {

    private String tips;//通知相关说明

}
