/*
 * Declares the audit backend calls: risk protection, reporting content, fetching the market rating
 * config and uploading its result, and user feedback. Each returns a LazyRequest, which the caller
 * runs with execute and a CallBack, and can mark to deliver results on the main thread.
 */
package com.fennedex.android.kit.common.api.audit;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.audit.MarketRatingConfigBean;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;

public interface AuditService {
    /**
     * 获取风险保护步骤
     */
    LazyRequest<Boolean> riskProtect(int mobile, String ydToken, String deviceToken);

    /**
     * 举报
     */
    LazyRequest<Object> report(String targetId, EReportType reportType, EReportScene reportScene, String reason, String extension);

    /**
     * 获取用户评分配置
     */
    LazyRequest<MarketRatingConfigBean> getMarketRatingConfig();

    /**
     * 上报用户评分结果
     */
    LazyRequest<Boolean> marketRatingResult(String content, String score);
    /**
     * 用户反馈
     */
    LazyRequest<Boolean> feedback(String type, String feedback, String umShortName);
}
