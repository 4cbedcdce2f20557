/*
 * Holds three checks made before an account is cancelled (balance, VIP and account), each as a met
 * flag paired with a description.
 */
package com.fennedex.android.kit.common.api.bean.user.cancel;

import lombok.Data;

/**
 * 注销账号前的资产检查
 */
@Data
public class CancelAssetBean {

    private boolean balanceMeet;

    private String balanceDesc;

    private boolean vipMeet;

    private String vipDesc;

    private boolean accountMeet;

    private String accountDesc;
}
