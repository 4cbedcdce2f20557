/*
 * Holds an invited user's uid, nick, avatar and time as strings, with Lombok accessors.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import lombok.Data;

@Data
public class InviteUserInfo {

    private String uid;
    private String nick;
    private String avatar;
    private String time;

}
