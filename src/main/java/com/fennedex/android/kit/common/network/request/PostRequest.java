/*
 * POST request that sends either a body set by the caller or a form built from the parameters.
 */
package com.fennedex.android.kit.common.network.request;

import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST 请求：设置了请求体时发送该请求体（参数放在查询串中），否则参数作为表单发送
 *
 * @param <T> 应答 data 的类型，由执行时的回调决定
 */
public class PostRequest<T> extends BaseRequest<PostRequest<T>> {

    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> requestBody(RequestBody requestBody) {
        // Setting null restores form sending.
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected Request buildRequest() throws ApiException {
        RequestBody body = requestBody;
        // Without a set body, the non-null parameters become form fields and the URL gets no query
        // parameters.
        if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        }
        // buildHttpUrl adds the parameters to the query only when a body was set, so they are
        // never sent twice.
        return new Request.Builder().url(buildHttpUrl(requestBody != null)).post(body).build();
    }

    public Disposable execute(CallBack<T> callBack) {
        return executeRequest(callBack);
    }
}
