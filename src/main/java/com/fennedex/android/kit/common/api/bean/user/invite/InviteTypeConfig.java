/*
 * Describes an invite type by type, icon, title and desc strings, with Lombok accessors.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import lombok.Data;

@Data
public class InviteTypeConfig {

    private String type;
    private String icon;
    private String title;
    private String desc;

}
