/*
 * Serializable Lombok data holder for a named group of gift configuration items.
 */
package com.fennedex.android.kit.common.api.bean.gift;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftConfigBean implements Serializable {

    private String name;
    private List<GiftConfigItemBean> giftConfigItems;

}
