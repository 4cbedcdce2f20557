/*
 * Holds the app-wide backend setup in static state and hands out service implementations, each
 * created lazily from a fixed interface-to-class table and then cached. initEasyHttp configures
 * the shared HTTP client and a global RxJava error handler. The setters store the context, config
 * and user-context provider that other code reads back through the getters. Services extend
 * BaseService to wrap requests in LazyRequest objects. Executing one either runs the request
 * directly and registers its Disposable for a timed sweep, or, when batchable, joins callers with
 * the same request key onto one in-flight execution through SingletonRequestManager and
 * BatchCallBack.
 */
package com.fennedex.android.kit.common.api.impl;

import android.app.Application;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.audit.AuditService;
import com.fennedex.android.kit.common.api.data.DataService;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.gift.GiftService;
import com.fennedex.android.kit.common.api.http.interceptor.HeaderInterceptor;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.impl.audit.AuditServiceImpl;
import com.fennedex.android.kit.common.api.impl.data.DataServiceImpl;
import com.fennedex.android.kit.common.api.impl.finance.FinanceServiceImpl;
import com.fennedex.android.kit.common.api.impl.gift.GiftServiceImpl;
import com.fennedex.android.kit.common.api.impl.im.ImServiceImpl;
import com.fennedex.android.kit.common.api.impl.post.PostServiceImpl;
import com.fennedex.android.kit.common.api.impl.promotion.PromotionServiceImpl;
import com.fennedex.android.kit.common.api.impl.ucenter.UserCenterServiceImpl;
import com.fennedex.android.kit.common.api.impl.user.UserServiceImpl;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.media.MediaService;
import com.fennedex.android.kit.common.api.media.impl.MediaServiceImpl;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.clog.CLog;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.kit.common.network.request.BaseRequest;
import com.fennedex.android.kit.common.network.request.DownloadRequest;
import com.fennedex.android.kit.common.network.request.GetRequest;
import com.fennedex.android.kit.common.network.request.PostRequest;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BackendClientImpl {
    private static final String TAG = "BackendClient";
    private static Application context;
    private static BackendConfig backendConfig;
    private static IUserContextProvider userContextProvider;

    /**
     * Maps each public service interface to the class that implements it; getService returns null
     * for any interface not listed here.
     */
    private static final Map<Class<?>, Class<?>> implementationClasses = new HashMap<>();

    static {
        implementationClasses.put(AuditService.class, AuditServiceImpl.class);
        implementationClasses.put(UserService.class, UserServiceImpl.class);
        implementationClasses.put(ImService.class, ImServiceImpl.class);
        implementationClasses.put(GiftService.class, GiftServiceImpl.class);
        implementationClasses.put(MediaService.class, MediaServiceImpl.class);
        implementationClasses.put(FinanceService.class, FinanceServiceImpl.class);
        implementationClasses.put(PostService.class, PostServiceImpl.class);
        implementationClasses.put(UserCenterService.class, UserCenterServiceImpl.class);
        implementationClasses.put(DataService.class, DataServiceImpl.class);
        implementationClasses.put(PromotionService.class, PromotionServiceImpl.class);
    }


    /**
     * Holds at most one instance per interface once it has been created, keyed by the interface
     * class rather than the implementation class.
     */
    private static final Map<Class<?>, Object> serviceInstMap = new ConcurrentHashMap<>();


    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Class<?> implementationClass = implementationClasses.get(clazz);
        if (implementationClass == null) {
            return null;
        }
        
        if (!serviceInstMap.containsKey(clazz)) {
            try {
                // newInstance needs a no-argument constructor that this class can access.
                serviceInstMap.put(clazz, implementationClass.newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                // On failure the exception is only printed and nothing is cached, so the get below
                // returns null and the next call tries to construct it again.
                e.printStackTrace();
            }
        }
        return (T) serviceInstMap.get(clazz);
    }

    public static Application getContext() {
        return context;
    }

    public static BackendConfig getBackendConfig() {
        return backendConfig;
    }

    public static IUserContextProvider getUserContextProvider() {
        return userContextProvider;
    }

    /**
     * Must run before any request is sent. backendConfig and userContextProvider must be non-null,
     * because they are dereferenced below. The arguments are not stored in the static fields, so
     * the getters return only what the setters have set.
     */
    public static void initEasyHttp(Application application,
                                    BackendConfig backendConfig,
                                    IUserContextProvider userContextProvider) {
        EasyHttp.init(application);
        // Replaces RxJava's default handler for errors that have no subscriber to receive them, so
        // those errors are logged or dropped instead of reaching RxJava's default handling.
        RxJavaPlugins.setErrorHandler(throwable -> {
            CLog.w("RxJava", "Global error handler catch an exception: ", throwable);
            // RxJava wraps such errors in UndeliverableException, so the real cause is unwrapped
            // before it is classified.
            if (throwable instanceof UndeliverableException) {
                throwable = throwable.getCause();
            }
            if ((throwable instanceof IOException) || (throwable instanceof TimeoutException) || (throwable instanceof InterruptedException)) {
                // network, timeout and interruption errors are ignored
                return;
            }
            // Rethrows errors that RxJava treats as fatal, such as VirtualMachineError, rather
            // than logging them.
            Exceptions.throwIfFatal(throwable);
            // The throwable can be null here when an UndeliverableException carried no cause.
            if (null != throwable) {
                CLog.e(TAG, "RxJava error: ", throwable);
            }
        });
        // Read, write and connect timeouts are each 60000 ms, which is 60 s, and failed requests
        // are retried up to 3 times.
        EasyHttp.getInstance()
                .setBaseUrl(backendConfig.getEndpoint())
                .setReadTimeOut(60000)
                .setWriteTimeOut(60000)
                .setConnectTimeout(60000)
                .setRetryCount(3)
                .setCacheMode(backendConfig.getCacheMode())
                .addInterceptor(new HeaderInterceptor(userContextProvider::getCommonHeaders));
    }

    public static void setContext(Application context) {
        BackendClientImpl.context = context;
    }

    public static void setBackendConfig(BackendConfig backendConfig) {
        BackendClientImpl.backendConfig = backendConfig;
    }

    public static void setUserContextProvider(IUserContextProvider userContextProvider) {
        BackendClientImpl.userContextProvider = userContextProvider;
    }

    public static class BaseService {

        /**
         * Only wraps the request; nothing is sent until execute is called on the returned
         * LazyRequest.
         */
        protected <R extends BaseRequest<R>, T> LazyRequest<T> createLazyRequest(R request) {
            return new LazyRequestImpl<R, T>(request);
        }

        protected <T> RequestBody createRequestBody(T object) {
            // Serializes the object with Gson and sends it as a UTF-8 JSON body.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(object));
        }
    }

    /**
     * 延迟执行的请求；可合并的请求按请求键共享同一次执行
     */
    private static class LazyRequestImpl<R extends BaseRequest<R>, T> implements LazyRequest<T> {
        private final RequestExecutor<R, T> mExecutor;

        public LazyRequestImpl(R request) {
            this.mExecutor = new RequestExecutor<>(request);
        }

        @Override
        public LazyRequest<T> observeOnMain(boolean observeOnMain) {
            mExecutor.observeOnMain(observeOnMain);
            return this;
        }

        @Override
        public void execute(CallBack<T> callBack) {
            // Registers the subscription so that DisposableManager disposes it once it is old
            // enough.
            DisposableManager.add(mExecutor.execute(callBack));
        }

        @Override
        public void execute(CallBack<T> callBack, boolean batchable) {
            if (!batchable) {
                DisposableManager.add(mExecutor.execute(callBack));
            } else {
                // The class lock is held across the key check, the join and the execute. freeze
                // takes the same lock, so a key cannot be removed between being found and being
                // joined. Only GetRequest has a key; other request types throw here.
                synchronized (SingletonRequestManager.class) {
                    if (SingletonRequestManager.getInstance().exists(mExecutor.getRequestKey())) {
                        SingletonRequestManager.getInstance().batch(mExecutor.getRequestKey(), callBack);
                    } else {
                        // First caller for this key: batch creates the shared BatchCallBack and
                        // adds this callback to it. The request then runs with the BatchCallBack,
                        // so every event fans out to each joined caller.
                        BatchCallBack<T> callback = SingletonRequestManager.getInstance().batch(mExecutor.getRequestKey(), callBack);
                        mExecutor.execute(callback);
                    }
                }
            }
        }
    }


    private static class DisposableManager {
        /**
         * 60 s, used both as the maximum age of an item and as the sweep period.
         */
        private static final long TIMEOUT = 60 * 1000;
        private static final List<DisposableItem> mDisposables = new ArrayList<>();
        private static final Timer mTimer = new Timer();
        /**
         * Guarded by the class lock in init, so the timer is scheduled at most once.
         */
        private static boolean isInit = false;

        public static void init() {
            synchronized (DisposableManager.class) {
                if (isInit) {
                    return;
                } else {
                    isInit = true;
                }
            }
            // The first sweep runs after 60 s and then every 60 s, so an item lives between 60 and
            // 120 s. For example, an item added at 10 s has an age of 50 s at the 60 s sweep and
            // is kept, then has an age of 110 s at the 120 s sweep and is disposed.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (mDisposables) {
                        long now = new Date().getTime();
                        // Expired items are gathered first and removed after the loop, so the list
                        // is not changed while it is being walked by index.
                        List<DisposableItem> removeItems = new ArrayList<>();
                        for (int i = 0;i < mDisposables.size(); i++) {
                            DisposableItem item = mDisposables.get(i);
                            if (now - item.getCreateTime() >= TIMEOUT) {
                                if (!item.getDisposable().isDisposed()){
                                    item.getDisposable().dispose();
                                }
                                removeItems.add(item);
                            }
                        }
                        if (removeItems.size() > 0) {
                            mDisposables.removeAll(removeItems);
                        }
                    }
                }
            }, TIMEOUT, TIMEOUT);
        }

        /**
         * Starts the sweep timer lazily on the first registration.
         */
        public static void add(Disposable disposable) {
            init();
            synchronized (mDisposables) {
                mDisposables.add(new DisposableItem(disposable, new Date().getTime()));
            }
        }

        @Data
        static class DisposableItem {
            private Disposable disposable;
            private long createTime;

            public DisposableItem(Disposable disposable, long createTime) {
                this.disposable = disposable;
                this.createTime = createTime;
            }
        }
    }

    private static class RequestExecutor<R extends BaseRequest<R>, T> {

        private final R mRequest;

        public RequestExecutor(R request) {
            this.mRequest = request;
        }

        public RequestExecutor<R, T> observeOnMain(boolean observeOnMain) {
            this.mRequest.observeOnMain(observeOnMain);
            return this;
        }

        public Disposable execute(CallBack<T> callBack) {
            // Dispatches on the concrete request type; any other BaseRequest subclass throws.
            if (mRequest instanceof GetRequest) {
                return ((GetRequest) mRequest).execute(callBack);
            } else if (mRequest instanceof PostRequest) {
               return ((PostRequest) mRequest).execute(callBack);
            } else if (mRequest instanceof DownloadRequest) {
               return  ((DownloadRequest) mRequest).execute(callBack);
            } else {
                throw new RuntimeException("Unsupported request: " + mRequest);
            }
        }

        /**
         * Only a GetRequest supplies a key, so batching any other request type throws here.
         */
        public String getRequestKey() {
            if (mRequest instanceof GetRequest) {
                return ((GetRequest) mRequest).getRequestKey();
            } else {
                throw new RuntimeException("Unsupported request: " + mRequest);
            }
        }
    }

    /**
     * Fans one request's events out to several callers and records each event so that late joiners
     * catch up. For example, A starts key k and receives onStart; B then joins, gets onStart
     * replayed and receives onSuccess and onCompleted live; C arrives after onCompleted, finds no
     * entry for k and starts a new request.
     */
    private static class BatchCallBack<T> extends CallBack<T> {
        private final String requestKey;
        /**
         * Taken from the first callback that joined, so every joined caller shares the type used
         * to parse the response.
         */
        private final Type type;
        private final ConcurrentLinkedQueue<CallBack<T>> callbacks = new ConcurrentLinkedQueue<>();
        /**
         * Records every delivered event in order so that add can replay them to a callback that
         * joins later.
         */
        private final ConcurrentLinkedQueue<Function<CallBack<T>, Void>> replayFunctions = new ConcurrentLinkedQueue<>();

        public BatchCallBack(String requestKey, Type type) {
            this.requestKey = requestKey;
            this.type = type;
        }

        public BatchCallBack<T> add(CallBack<T> callBack) {
            // Shares this lock with the event methods, so a new callback gets each event either by
            // replay or live, never both and never neither.
            synchronized (this) {
                // 把前面已发送的方法重新发一次
                replayFunctions.forEach(function -> function.apply(callBack));
                callbacks.add(callBack);
                return  this;
            }
        }

        @Override
        public void onStart() {
            synchronized (this) {
                callbacks.forEach(callback -> {
                    if (callback != null) {
                        callback.onStart();
                    }
                });
                // Recorded after it is delivered, under the same lock, so current callbacks are
                // not sent it twice.
                replayFunctions.add(callback -> {
                    callback.onStart();
                    return null;
                });
            }
        }

        @Override
        public void onCompleted() {
            // The key is removed before delivery, so a caller arriving after this starts a fresh
            // request; callbacks that already joined still receive completion.
            freeze();
            synchronized (this) {
                callbacks.forEach(callback -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                });
                replayFunctions.add(callback -> {
                    callback.onCompleted();
                    return null;
                });
            }
        }

        @Override
        public void onError(ApiException e) {
            // As with completion, the key is released first and the error is then delivered to
            // each joined callback and recorded for replay.
            freeze();
            synchronized (this) {
                callbacks.forEach(callback -> {
                    if (callback != null) {
                        callback.onError(e);;
                    }
                });;
                replayFunctions.add(callback -> {
                    callback.onError(e);;
                    return null;
                });
            }
        }

        /**
         * Does not release the key; callers can keep joining until onCompleted or onError runs.
         */
        @Override
        public void onSuccess(boolean isCache, T t) {
            synchronized (this) {
                callbacks.forEach(callback -> {
                    if (callback != null) {
                        callback.onSuccess(isCache, t);;
                    }
                });;
                replayFunctions.add(callback -> {
                    callback.onSuccess(isCache, t);;
                    return null;
                });
            }
        }

        @Override
        public Type getType() {
            return type;
        }

        // 清理单例中的回调对象
        private void freeze() {
            synchronized (SingletonRequestManager.class) {
                SingletonRequestManager.getInstance().remove(requestKey);
            }
        }
    }


    public static class SingletonRequestManager {
        /**
         * Maps a request key to the BatchCallBack of the execution in flight; an entry lives from
         * the first batched call until that execution completes or fails.
         */
        private final ConcurrentHashMap<String, BatchCallBack<?>> batchCallBackMap = new ConcurrentHashMap<>();

        private SingletonRequestManager() {
        }

        public static SingletonRequestManager getInstance() {
            return SingletonRequestManager.InstanceHolder.instance;
        }


        public boolean exists(String requestKey) {
            synchronized (batchCallBackMap) {
                return batchCallBackMap.containsKey(requestKey);
            }
        }

        @SuppressWarnings("unchecked")
        public <T> BatchCallBack<T> batch(String requestKey, CallBack<T> callback) {
            synchronized (batchCallBackMap) {
                if (!batchCallBackMap.containsKey(requestKey)) {
                    batchCallBackMap.put(requestKey, new BatchCallBack<T>(requestKey, callback.getType()));
                }
                return ((BatchCallBack<T>) batchCallBackMap.get(requestKey)).add(callback);
            }
        }

        public void remove(String requestKey) {
            synchronized (batchCallBackMap) {
                batchCallBackMap.remove(requestKey);
            }
        }

        /**
         * The holder class is loaded on the first getInstance call, which creates the single
         * instance lazily and once.
         */
        private static class InstanceHolder {
            private static final SingletonRequestManager instance =  new SingletonRequestManager();
        }
    }
}
