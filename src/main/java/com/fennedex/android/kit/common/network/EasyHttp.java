/*
 * Holds the process-wide network settings and the response cache that every request reads.
 * Requests copy the default cache mode when they are created and read the base URL, retry count
 * and client when they run. The OkHttpClient is built lazily and rebuilt after any timeout or
 * interceptor change. Cached text lives in a ConcurrentHashMap and, once init has supplied the
 * Application, also in one file per key; without init the cache is memory only.
 */
package com.fennedex.android.kit.common.network;

import android.app.Application;
import android.text.TextUtils;

import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.libs.utils.Utils;
import com.fennedex.android.kit.common.network.request.GetRequest;
import com.fennedex.android.kit.common.network.request.PostRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：全局配置（基础地址、超时、重试、默认缓存模式、拦截器）、请求的创建以及应答缓存。
 */
public final class EasyHttp {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile EasyHttp instance;
    /**
     * Set by init; cache file paths and DownloadRequest's output directory both depend on it.
     */
    private static Application sContext;

    private String baseUrl;
    /**
     * Timeouts are in milliseconds, so 60000 is 60 seconds.
     */
    private long readTimeOut = 60000;
    private long writeTimeOut = 60000;
    private long connectTimeout = 60000;
    private int retryCount = 0;
    /**
     * Default for requests created afterwards; BaseRequest copies it in its constructor.
     */
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient okHttpClient;

    /**
     * 缓存：内存中保留一份，初始化后同时写入 cacheDir/easyhttp
     */
    private final Map<String, String> memoryCache = new ConcurrentHashMap<>();

    private EasyHttp() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static Application getContext() {
        return sContext;
    }

    public static EasyHttp getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static void removeCache(String key) {
        getInstance().putCache(key, null);
    }

    public synchronized EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        // Dropping the client makes the next request get one built with the new timeout.
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        okHttpClient = null;
        return this;
    }

    /**
     * 网络失败（连接、超时等）时的重试次数；服务端的错误应答不重试
     */
    public synchronized EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public synchronized EasyHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        okHttpClient = null;
        return this;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    public synchronized int getRetryCount() {
        return retryCount;
    }

    public synchronized CacheMode getCacheMode() {
        return cacheMode;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // The rebuild runs under the same lock as the setters, so a client never mixes old and new
        // settings.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * @return 缓存的内容，没有则为 null
     */
    public String getCache(String key) {
        // A null key is not allowed here, because ConcurrentHashMap rejects it with
        // NullPointerException.
        String value = memoryCache.get(key);
        File file = cacheFile(key);
        // The file is read only on a memory miss, such as when memory is empty but a disk copy
        // exists.
        if (value == null && file != null && file.isFile()) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                // read may return fewer bytes than asked, so the loop runs until the buffer is
                // full or the stream ends.
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) break;
                    read += n;
                }
                value = new String(bytes, 0, read, StandardCharsets.UTF_8);
                // Later lookups of this key are served from memory. An IOException leaves value
                // null, which is reported as no cache.
                memoryCache.put(key, value);
            } catch (IOException ignored) {
            } finally {
                Utils.close(in);
            }
        }
        return value;
    }

    /**
     * 保存缓存；value 为 null 时删除
     */
    public void putCache(String key, String value) {
        // Null keys are ignored; an empty key is kept only in memory because cacheFile returns
        // null for it.
        if (key == null) {
            return;
        }
        File file = cacheFile(key);
        if (value == null) {
            memoryCache.remove(key);
            if (file != null) {
                file.delete();
            }
            return;
        }
        // Memory is updated before the disk write, so this process sees the new value even if
        // writing fails.
        memoryCache.put(key, value);
        if (file != null) {
            FileOutputStream out = null;
            try {
                // Creates the easyhttp directory on first use; write errors are swallowed.
                file.getParentFile().mkdirs();
                out = new FileOutputStream(file);
                out.write(value.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            } finally {
                Utils.close(out);
            }
        }
    }

    private File cacheFile(String key) {
        if (sContext == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            // MD5 turns any key, even one containing slashes, into a flat 32-character hex file
            // name; any failure gives null, meaning memory only.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(sContext.getCacheDir(), "easyhttp"), name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
