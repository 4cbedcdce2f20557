package com.fennedex.android.kit.common.api.promotion;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.promotion.HonorAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.HuaweiAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.OppoAttributionParams;
import com.fennedex.android.kit.common.api.bean.promotion.VivoAttributionParams;

/**
 * 推广
 */
public interface PromotionService {

    /**
     * 上报OPPO渠道归因
     */
    LazyRequest<Object> uploadOppoAttribution(OppoAttributionParams params);

    /**
     * 上报HONOR渠道归因
     */
    LazyRequest<Object> uploadHonorAttribution(HonorAttributionParams params);

    /**
     * 上报华为渠道归因
     */
    LazyRequest<Object> uploadHuaweiAttribution(HuaweiAttributionParams params);

    /**
     * 上报vivo渠道归因
     */
    LazyRequest<Object> uploadVivoAttribution(VivoAttributionParams params);
}
