/*
 * Account data holder whose fields are all strings; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class ImAccountInfo {
    private String uid; //id
    private String token;
    private String nickname;
    private String gender;
    private String avatar;
    private String vip;
    private String status;
}
