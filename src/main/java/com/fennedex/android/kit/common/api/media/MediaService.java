package com.fennedex.android.kit.common.api.media;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.media.enums.EOssAccessType;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.api.media.model.OssConfigBean;

/**
 * Both methods fetch the same temporary storage credentials for one bucket and access type. The
 * async form returns a request object; the sync form blocks.
 */
public interface MediaService {

    /**
     * 获取token
     * 异步方法
     * @param bucket 桶
     * @param accessType 访问权限
     */
    LazyRequest<OssConfigBean> getOssConfig(EOssBucket bucket, EOssAccessType accessType);


    /**
     * 获取oss配置
     * 同步方法
     * @param bucket 存储桶
     * @param accessType 权限
     */
    OssConfigBean getOssConfigSync(EOssBucket bucket, EOssAccessType accessType);


}
