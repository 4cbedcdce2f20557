/*
 * Lombok data holder pairing a uid string with a channel token.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class AVToken {

    private String uid;
    private String channelToken;
}
