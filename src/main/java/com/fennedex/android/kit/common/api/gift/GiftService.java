/*
 * Declares two calls that each return a LazyRequest of AppConfigBean, one general and one family
 * gift config.
 */
package com.fennedex.android.kit.common.api.gift;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.gift.AppConfigBean;

public interface GiftService {

    LazyRequest<AppConfigBean> getGiftConfig();

    LazyRequest<AppConfigBean> getFamilyGiftConfig();
}
