/*
 * OkHttp interceptor that copies the supplier's current header map onto every outgoing request
 * before passing the request down the chain.
 */
package com.fennedex.android.kit.common.api.http.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求加上公共请求头，请求头在每次请求时从提供者重新读取（登录状态、位置等会变化）
 */
public class HeaderInterceptor implements Interceptor {

    private final Supplier<Map<String, String>> headersProvider;

    public HeaderInterceptor(Supplier<Map<String, String>> headersProvider) {
        this.headersProvider = headersProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = headersProvider.get();
        // A null map sends the request through unchanged.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null key or value are skipped.
                if (header.getKey() != null && header.getValue() != null) {
                    // header() replaces any header of the same name already on the request rather
                    // than adding a second one.
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
