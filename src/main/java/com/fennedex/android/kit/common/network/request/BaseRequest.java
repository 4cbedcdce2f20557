/*
 * Shared engine for every request type. Subclasses supply buildRequest, and executeRequest turns
 * the request into an RxJava stream that fetches on the io scheduler, parses the envelope in
 * handleResponse and mixes in cached data according to the cache mode. Each emission is a Result,
 * either the start marker or a data item, and the observer turns each one into a CallBack call.
 */
package com.fennedex.android.kit.common.network.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求的公共部分：地址、参数、缓存策略、回调线程，以及执行与应答解析。
 * <p>
 * 服务端应答的格式为 {"code": 200, "msg": "...", "data": ...}：code 为 200 时 data 按回调声明的类型解析后交给
 * onSuccess；否则以 code 与 msg 构造 ApiException（data 同样解析后放入 ApiException#getData）交给 onError。
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    /**
     * 应答成功的 code
     */
    public static final int CODE_SUCCESS = 200;

    private static final Gson GSON = new Gson();
    private static Scheduler mainScheduler;

    protected final String url;
    /**
     * Insertion order is kept for the query string and the form; a repeated key overwrites the
     * value in its first position.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected boolean observeOnMain = true;

    protected BaseRequest(String url) {
        this.url = url;
        // Copies the global default when the request is created, so later EasyHttp.setCacheMode
        // calls do not affect this request.
        this.cacheMode = EasyHttp.getInstance().getCacheMode();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /**
     * 按用户区分的缓存键：uid + "_" + key
     */
    public R cacheKey(String uid, String key) {
        return cacheKey(uid + "_" + key);
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Values become strings through String.valueOf; nulls stay null and are later left
                // out of the query or form.
                this.params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return (R) this;
    }

    /**
     * @param observeOnMain true（默认）时回调在主线程执行，否则在请求线程执行
     */
    public R observeOnMain(boolean observeOnMain) {
        this.observeOnMain = observeOnMain;
        return (R) this;
    }

    /**
     * 同一地址、同一组参数的请求得到同一个键
     */
    public String getRequestKey() {
        // Sorting through TreeMap makes insertion order irrelevant: b=2 then a=1 on GetRequest
        // "/x" gives "GetRequest:/x?{a=1, b=2}". Parameter names must be non-null, since TreeMap
        // cannot order a null key.
        return getClass().getSimpleName() + ":" + url + "?" + new TreeMap<>(params);
    }

    /**
     * 生成 OkHttp 请求
     */
    protected abstract Request buildRequest() throws ApiException;

    protected HttpUrl buildHttpUrl(boolean withParams) throws ApiException {
        String full = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String base = EasyHttp.getInstance().getBaseUrl();
            if (TextUtils.isEmpty(base)) {
                throw new ApiException(ApiException.UNKNOWN, "未设置接口地址");
            }
            if (base.endsWith("/") && url.startsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            full = base + url;
        }
        // HttpUrl.parse returns null for malformed input, which is reported as an ApiException
        // instead.
        HttpUrl httpUrl = HttpUrl.parse(full);
        if (httpUrl == null) {
            throw new ApiException(ApiException.UNKNOWN, "接口地址错误：" + full);
        }
        if (!withParams) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * 执行请求，按缓存策略回调
     *
     * @return 可用于取消请求
     */
    protected <T> Disposable executeRequest(CallBack<T> callBack) {
        final Type type = callBack.getType();
        // An explicit cacheKey wins; otherwise requests with the same class, URL and parameters
        // share one cache entry.
        final String key = cacheKey != null ? cacheKey : getRequestKey();
        // A null mode behaves as NO_CACHE.
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        final int retryCount = EasyHttp.getInstance().getRetryCount();

        // fromCallable calls fetch on every subscription, so each retry builds and sends a fresh
        // request, and a count of 2 allows 3 attempts. Only IOException is retried, so server
        // codes and parse errors fail at once.
        Observable<Result<T>> remote = Observable.fromCallable(() -> this.<T>fetch(type))
                .retry(retryCount, e -> e instanceof IOException);
        // Successful remote data is saved under key before it is emitted, except in NO_CACHE mode.
        Observable<Result<T>> saved = remote.doOnNext(result -> {
            if (mode != CacheMode.NO_CACHE) {
                EasyHttp.getInstance().putCache(key, result.raw);
            }
        });
        Observable<Result<T>> body;
        switch (mode) {
            case FIRST_REMOTE:
                body = saved.onErrorResumeNext(e -> {
                    // Only network failures fall back to the cache. A hit is delivered as a cached
                    // success followed by onCompleted, while server errors still reach onError.
                    Result<T> cached = e instanceof IOException ? readCache(key, type) : null;
                    return cached != null ? Observable.just(cached) : Observable.error(e);
                });
                break;
            case FIRST_CACHE:
                // defer postpones the cache read to subscription time, which puts it on the io
                // thread; a hit skips the network entirely.
                body = Observable.defer(() -> {
                    Result<T> cached = readCache(key, type);
                    return cached != null ? Observable.just(cached) : saved;
                });
                break;
            case CACHE_AND_REMOTE_DISTINCT:
                // Cached and fresh data are compared by their raw JSON text. Saving happens before
                // the filter, so equal data is written again, and a server error after the cached
                // success still reaches onError.
                body = Observable.defer(() -> {
                    Result<T> cached = readCache(key, type);
                    // With no usable cache, this is a plain remote load that saves its result.
                    if (cached == null) {
                        return saved;
                    }
                    // 已回调缓存：远程结果相同则不再回调，网络失败也不再回调错误
                    return Observable.concat(Observable.just(cached), saved
                            .filter(result -> !TextUtils.equals(result.raw, cached.raw))
                            .onErrorResumeNext(e -> e instanceof IOException ? Observable.empty() : Observable.error(e)));
                });
                break;
            case NO_CACHE:
            default:
                body = remote;
                break;
        }
        // The start marker travels through the same stream, so onStart runs on the callback thread
        // before any data; subscribeOn moves fetching and cache reads off the caller.
        Observable<Result<T>> events = Observable.concat(Observable.just(new Result<T>(true, false, null, null)), body)
                .subscribeOn(Schedulers.io());
        if (observeOnMain) {
            // With delayError set to true, an error waits behind items already queued, so a cached
            // onSuccess is not lost when the remote call fails fast.
            events = events.observeOn(mainScheduler(), true);
        }
        return events.subscribeWith(new DisposableObserver<Result<T>>() {
            @Override
            public void onNext(Result<T> result) {
                if (result.start) {
                    callBack.onStart();
                } else {
                    callBack.onSuccess(result.cache, result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every failure is converted here, so onError always receives an ApiException.
                callBack.onError(ApiException.handleException(e));
            }

            @Override
            public void onComplete() {
                callBack.onCompleted();
            }
        });
    }

    private static synchronized Scheduler mainScheduler() {
        if (mainScheduler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainScheduler = Schedulers.from(handler::post);
        }
        return mainScheduler;
    }

    private <T> Result<T> fetch(Type type) throws Exception {
        Request request = buildRequest();
        // try-with-resources closes the response after handleResponse has consumed its body.
        try (Response response = EasyHttp.getInstance().getOkHttpClient().newCall(request).execute()) {
            return handleResponse(response, type);
        }
    }

    /**
     * 解析应答（应答信封见类注释）
     */
    <T> Result<T> handleResponse(Response response, Type type) throws Exception {
        ResponseBody responseBody = response.body();
        // The whole body is read into a string; an empty or non-JSON body leaves no envelope.
        String text = responseBody == null ? "" : responseBody.string();
        JsonObject envelope = null;
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject() && element.getAsJsonObject().has("code")) {
                envelope = element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // 非 JSON 应答，下面按 HTTP 状态处理
        }
        if (envelope == null) {
            // Without an envelope, an HTTP failure reports the HTTP status as its code, for
            // example 404, while a 2xx response counts as a parse error.
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), TextUtils.isEmpty(response.message()) ? "请求失败(" + response.code() + ")" : response.message());
            }
            throw new ApiException(ApiException.PARSE_ERROR, "数据解析错误");
        }
        // When an envelope exists, its code decides success whatever the HTTP status; a string
        // code such as "200" also converts.
        int code = envelope.get("code").getAsInt();
        JsonElement msg = envelope.get("msg");
        // A missing data field is treated as JSON null, so the data is null and the raw text is
        // "null".
        JsonElement data = envelope.has("data") ? envelope.get("data") : JsonNull.INSTANCE;
        if (code != CODE_SUCCESS) {
            ApiException exception = new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            try {
                exception.setData(parse(data, type));
            } catch (RuntimeException ignored) {
                // 错误应答的 data 与返回类型不符时不附带
            }
            throw exception;
        }
        // raw holds only the data part as compact JSON, the text that gets cached and compared:
        // for {"code":200,"msg":"ok","data":{"id":1}} it is {"id":1}.
        return new Result<>(false, false, this.<T>parse(data, type), data.toString());
    }

    private <T> T parse(JsonElement data, Type type) {
        if (data == null || data.isJsonNull() || type == Void.class) {
            return null;
        }
        return GSON.fromJson(data, type);
    }

    private <T> Result<T> readCache(String key, Type type) {
        String raw = EasyHttp.getInstance().getCache(key);
        if (raw == null) {
            return null;
        }
        try {
            // The cached text is parsed with the callback's current type, giving a Result marked
            // as coming from the cache.
            return new Result<>(false, true, this.<T>parse(JsonParser.parseString(raw), type), raw);
        } catch (RuntimeException e) {
            // 缓存与当前类型不符，视为没有缓存
            return null;
        }
    }

    /**
     * 一次回调：开始标记，或一份数据（缓存或远程）
     */
    static final class Result<T> {
        final boolean start;
        final boolean cache;
        final T data;
        final String raw;

        Result(boolean start, boolean cache, T data, String raw) {
            this.start = start;
            this.cache = cache;
            this.data = data;
            this.raw = raw;
        }
    }
}
