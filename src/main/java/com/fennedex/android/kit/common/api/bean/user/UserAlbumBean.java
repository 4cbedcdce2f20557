/*
 * Album entry whose generated constructor takes id, b and s in declared order.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserAlbumBean {
    private String id;
    private String b;
    private String s;
}
