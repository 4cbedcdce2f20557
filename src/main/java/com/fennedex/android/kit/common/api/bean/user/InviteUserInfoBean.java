/*
 * Lombok @Data holder of uid, gender, code, nick and avatar strings.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

@Data
public class InviteUserInfoBean {

    private String uid;

    private String gender;

    private String code;

    private String nick;

    private String avatar;

}
