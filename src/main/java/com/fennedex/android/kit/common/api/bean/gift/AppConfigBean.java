/*
 * Serializable Lombok data holder grouping coins, gift amount options, gift config groups and a
 * page size.
 */
package com.fennedex.android.kit.common.api.bean.gift;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AppConfigBean implements Serializable {

    private int coins;
    private List<GiftAmountItemBean> giftAmountItems;
    private List<GiftConfigBean> giftConfig;
    private int pageSize;

}
