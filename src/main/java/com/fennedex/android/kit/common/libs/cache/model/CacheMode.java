package com.fennedex.android.kit.common.libs.cache.model;

/**
 * 请求的缓存策略。缓存按请求的 cacheKey 保存服务端返回的 data 部分。
 */
public enum CacheMode {

    /**
     * 不使用缓存：只请求远程，结果也不保存
     */
    NO_CACHE,

    /**
     * 先加载远程：远程成功则保存并回调；网络失败时回调已有的缓存，没有缓存才回调错误
     */
    FIRST_REMOTE,

    /**
     * 先加载缓存：有缓存只回调缓存；没有缓存才请求远程并保存
     */
    FIRST_CACHE,

    /**
     * 先回调缓存，再请求远程；远程结果与缓存不同时才再次回调，并保存
     */
    CACHE_AND_REMOTE_DISTINCT,
}
