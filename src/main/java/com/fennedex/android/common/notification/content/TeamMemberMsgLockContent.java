/*
 * Serializable mute-state payload; @AllArgsConstructor makes new TeamMemberMsgLockContent(lock)
 * the only constructor, so no no-arg one exists.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TeamMemberMsgLockContent implements Serializable {
    /**
     * 是否禁言
     */
    private boolean lock;
}
