/*
 * Payload read by LevelUpNotificationHandler: title and content fill the dialog, and a non-empty
 * link adds a confirm step that routes to it.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's level went up: the new level, its title and what it unlocks.
 */
@Data
public class LevelUpContent implements Serializable {
    private int level;
    private String title;
    private String content;
    private String link;
}
