/*
 * Lombok builder parameter object whose build() throws NullPointerException on a null nickname,
 * birthday or gender; avatar and inviteCode may be null.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
public class CompleteRegInfoParams {

    private String avatar;

    @NonNull
    private String nickname;

    @NonNull
    private String birthday;

    @NonNull
    private String gender;

    private String inviteCode;

}
