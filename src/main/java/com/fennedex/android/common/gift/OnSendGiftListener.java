/*
 * Callback contract for handing the gift and the amount picked in the panel to the code that sends
 * it.
 */
package com.fennedex.android.common.gift;

import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;

public interface OnSendGiftListener {
    void onSendGift(GiftConfigItemBean gift, GiftAmountItemBean amount);
}
