/*
 * Serializable pair of an account ID and account name; the constructor takes them in that order.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BindAccountBean implements Serializable {

    /**
     * 账户ID
     */
    private String accountId;

    /**
     * 账户名
     */
    private String accountName;
}
