/*
 * Final, serializable holder of a user's uid, avatar and nick, created through the Lombok builder.
 */
package com.fennedex.android.rtc.yunxincallkit.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public final class RTCUserBean implements Serializable {

    private String uid;
    private String avatar;
    private String nick;

}
