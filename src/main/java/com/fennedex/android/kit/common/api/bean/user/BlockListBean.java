/*
 * Lombok @Data holder pairing a uid, avatar and nickname with a time string.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

@Data
public class BlockListBean {

    private String uid;

    private String avatar;

    private String nickname;

    private String time;

}
