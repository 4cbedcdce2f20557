/*
 * Receives a request's results. BaseRequest.executeRequest calls onStart first, then onSuccess
 * once per cached or remote data item, and ends with either onCompleted or onError carrying an
 * ApiException; getType tells it what to parse the response data into.
 */
package com.fennedex.android.kit.common.network.callback;

import com.fennedex.android.kit.common.libs.utils.Utils;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.lang.reflect.Type;

/**
 * 请求回调：onStart，随后 onSuccess（缓存与远程各可一次），最后 onCompleted 或 onError 之一。
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    /**
     * @param isCache 数据是否来自缓存
     */
    public abstract void onSuccess(boolean isCache, T t);

    /**
     * 应答 data 要解析成的类型：子类声明的 T（如 {@code new SimpleCallBack<List<String>>(){}} 为 List&lt;String&gt;）
     */
    public Type getType() {
        return Utils.getType(getClass(), CallBack.class, 0);
    }
}
