/*
 * Holds a family's settings view as Lombok getters and setters over profile text and flags
 * choosing which sections and actions are shown.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

@Data
public class FamilySettingBean implements Serializable {
    private boolean allowEdit;
    private String avatar;
    private String name;
    private String intro;
    private boolean showIntro;
    private boolean showAnnouncement;
    private String announcement;
    private boolean showJoinCondition;
    private boolean enableMute;
    private boolean showAuditNewMembers;
    /**
     * As a primitive int, this starts at zero until set.
     */
    private int pendingMembers;
    private boolean showDismiss;
    private boolean showQuit;
}
