/*
 * Payload that UserVisitNotificationHandler copies field for field into a sticky UserVisitEvent.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * New visits to the user's page: the latest visitors' avatars and the visitor count.
 */
@Data
public class UserVisitNotificationContent implements Serializable {
    private List<String> avatars;
    private int visitors;
}
