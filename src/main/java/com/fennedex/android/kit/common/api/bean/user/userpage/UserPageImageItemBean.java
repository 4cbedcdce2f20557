/*
 * Wraps one image URL for the banner and album lists in UserPageBean.
 */
package com.fennedex.android.kit.common.api.bean.user.userpage;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserPageImageItemBean {
    private String url;
}
