/*
 * GET request that sends its parameters in the query string and hands the callback to
 * BaseRequest's shared execution.
 */
package com.fennedex.android.kit.common.network.request;

import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.Request;

/**
 * GET 请求：参数放在查询串中
 *
 * @param <T> 应答 data 的类型，由执行时的回调决定
 */
public class GetRequest<T> extends BaseRequest<GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() throws ApiException {
        return new Request.Builder().url(buildHttpUrl(true)).get().build();
    }

    /**
     * The response data is parsed as the callback's T, and the returned Disposable stops the
     * callbacks.
     */
    public Disposable execute(CallBack<T> callBack) {
        return executeRequest(callBack);
    }
}
