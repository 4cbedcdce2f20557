/*
 * Uploads and downloads Alibaba Cloud OSS objects using temporary credentials fetched from the
 * backend. getOssConfig is the hub. It loads the config from memory, or from the device MMKV store
 * under "V3:OSS:CONFIG", and refreshes it from MediaService when it is missing or within 300 s of
 * expiry. createOSSClient builds or reuses an OSSClient for that config's endpoint, and
 * mCredentialProvider turns the same config into federation tokens. Upload has a blocking form
 * that returns an UploadFileBean and a callback form. Download and getTag follow the same order:
 * config first, then client. clear() drops the cached config, the client and the stored copy.
 */
package com.fennedex.android.common.thirdparty.oss;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.model.media.callback.OnDownloadListener;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.data.TrackFailedBean;
import com.fennedex.android.kit.common.api.media.MediaService;
import com.fennedex.android.kit.common.api.media.enums.EOssAccessType;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.api.media.model.OssConfigBean;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;

import java.io.File;

/**
 * oss 上传/下载实现类
 */
public class OssClient {
    private static final String TAG = OssClient.class.getSimpleName();
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile OssClient mInstance;

    private EOssBucket mOssBucket;

    private OssConfigBean mOssConfig;
    private OSS mOss;
    private String mOssEndpoint;

    /**
     * Sent as the scene argument with every eventOssUploadFailed tracker event.
     */
    private final String sceneName = "104100";

    /**
     * Set while an async config request is in flight, so buildCacheAsync calls that arrive
     * meanwhile do not start a second request.
     */
    private volatile boolean isFetchingOssConfig = false;

    /**
     * Only the first call's bucket is kept; later calls return the existing instance whatever
     * bucket they pass.
     */
    public static OssClient getInstance(EOssBucket bucket) {
        if (mInstance == null) {
            synchronized (OssClient.class) {
                if (mInstance == null) {
                    mInstance = new OssClient(bucket);
                }
            }
        }
        return mInstance;
    }

    private OssClient(EOssBucket ossBucket) {
        mOssBucket = ossBucket;
    }

    /**
     * The OSS SDK calls this whenever it needs credentials. Because it goes through getOssConfig,
     * a token within 300 s of expiry is refreshed here first. The key ID and secret are decrypted
     * with AppBizUtils.appDecrypt, and the expiration string is parsed as epoch seconds.
     */
    private final OSSCredentialProvider mCredentialProvider = new OSSFederationCredentialProvider() {
        @Override
        public OSSFederationToken getFederationToken() {
            OssConfigBean ossConfig = getOssConfig();

            if (ossConfig != null) {
                return new OSSFederationToken(
                        AppBizUtils.appDecrypt(ossConfig.getAccessKeyID(), "APP_DECRYPT_KEY_PLACEHOLDER"),
                        AppBizUtils.appDecrypt(ossConfig.getAccessKeySecret(), "APP_DECRYPT_KEY_PLACEHOLDER"),
                        ossConfig.getSecurityToken(),
                        Long.parseLong(ossConfig.getExpiration()));
            }

            // With no config, an empty token with expiration 0 is returned, so the request fails
            // instead of this method returning null.
            return new OSSFederationToken("", "", "", 0);
        }
    };

    /**
     * Blocks until the put finishes, so it belongs off the main thread. On success the bean
     * carries objectKey as the resource id plus its public URL. A missing client returns a bean
     * with neither set, and any exception returns a fresh empty bean after a failure event is
     * tracked.
     */
    public UploadFileBean ossUpload(String uploadFilePath, String contentType, String objectKey) {
        OssConfigBean ossConfig = getOssConfig();
        UploadFileBean result = new UploadFileBean();

        try {
            Log.d(TAG, String.format("ossUpload: uploadFile is %s, contentType is %s, objectKey is %s", uploadFilePath, contentType, objectKey));

            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType(contentType);
            // Content length is the local file size. File.length() gives 0 for a missing file, and
            // putObject then fails and lands in the catch.
            objectMetadata.setContentLength(new File(uploadFilePath).length());
            objectMetadata.setCacheControl("no-cache");

            objectMetadata.setContentDisposition("inline");
            objectMetadata.addUserMetadata("x-oss-object-acl", "public-read");

            PutObjectRequest request = new PutObjectRequest(ossConfig.getBucketName(), objectKey, uploadFilePath);
            request.setMetadata(objectMetadata);

            OSS ossClient = createOSSClient();
            if (ossClient == null) {
                return result;
            }

            // The synchronous put throws ClientException or ServiceException on failure; both
            // reach the catch below.
            ossClient.putObject(request);

            result.setResourceId(objectKey);
            result.setResourceUrl(getResourceUrl(objectKey));

            return result;
        } catch (Exception e) {
            Log.e(TAG, String.format("upload file %s got exception %s", uploadFilePath, e.getLocalizedMessage()));
            TrackFailedBean eventBean = new TrackFailedBean();
            eventBean.setMsg(e.getMessage());
            eventBean.setCode(null);
            TrackerEvent.getInstance().failedEvent("eventOssUploadFailed", sceneName, eventBean);
            return new UploadFileBean();
        }
    }

    /**
     * Non-blocking variant: progress and the final result arrive on uploadListener, which may be
     * null. Every failure path sends the same message, whether the config or client is missing,
     * the put fails, or an exception is thrown while building the request.
     */
    public void ossUpload(String uploadFilePath, String contentType, String objectKey, OnUploadListener uploadListener) {
        OssConfigBean ossConfig = getOssConfig();
        if (ossConfig == null) {
            if (uploadListener != null) {
                uploadListener.onError("上传失败，请重试");
            }

            return;
        }

        try {
            Log.d(TAG, String.format("ossUpload: uploadFile is %s, contentType is %s, objectKey is %s", uploadFilePath, contentType, objectKey));

            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType(contentType);
            objectMetadata.setContentLength(new File(uploadFilePath).length());
            objectMetadata.setCacheControl("no-cache");

            objectMetadata.setContentDisposition("inline");
            objectMetadata.addUserMetadata("x-oss-object-acl", "public-read");

            PutObjectRequest request = new PutObjectRequest(ossConfig.getBucketName(), objectKey, uploadFilePath);
            request.setMetadata(objectMetadata);
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d(TAG, String.format("onProgress %s/%s", currentSize, totalSize));
                    if (uploadListener != null) {
                        uploadListener.onProgress(currentSize, totalSize);
                    }
                }
            });

            OSS ossClient = createOSSClient();
            if (ossClient == null) {
                if (uploadListener != null) {
                    uploadListener.onError("上传失败，请重试");
                }
                return;
            }

            // Both callbacks run on the SDK's worker thread, not on the caller's thread.
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d(TAG, String.format("ossUpload onSuccess: %s", result.getETag()));
                    if (uploadListener != null) {
                        UploadFileBean resultBean = new UploadFileBean();
                        resultBean.setResourceId(objectKey);
                        resultBean.setResourceUrl(getResourceUrl(objectKey));
                        uploadListener.onSuccess(resultBean);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Log.e(TAG, String.format("I am in with onFailure client %s, service %s", clientExcepion, serviceException));
                    // The tracked event combines the client-side message and the service error
                    // code; either may be absent.
                    TrackFailedBean eventBean = new TrackFailedBean();
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        clientExcepion.printStackTrace();
                        eventBean.setMsg(clientExcepion.getMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        String errorCode = serviceException.getErrorCode();
                        Log.e(TAG, "onFailure: errorCode: " + errorCode);
                        eventBean.setCode(errorCode);
                    }
                    if (uploadListener != null) {
                        uploadListener.onError("上传失败，请重试");
                    }

                    TrackerEvent.getInstance().failedEvent("eventOssUploadFailed", sceneName, eventBean);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (uploadListener != null) {
                uploadListener.onError("上传失败，请重试");
            }
            TrackFailedBean eventBean = new TrackFailedBean();
            eventBean.setMsg(e.getMessage());
            eventBean.setCode(null);
            TrackerEvent.getInstance().failedEvent("eventOssUploadFailed", sceneName, eventBean);
        }
    }


    /**
     * Mirrors the async upload. A missing config or client, a request failure, an empty body and a
     * failed file write all end in downloadListener.onError. Success is only reported after the
     * whole stream is written to dstFilePath.
     */
    public void ossDownload(String objectKey, String dstFilePath, final OnDownloadListener downloadListener) {
        OssConfigBean ossConfig = getOssConfig();
        if (ossConfig == null) {
            if (downloadListener != null) {
                downloadListener.onError("下载失败，请重试");
            }

            return;
        }

        try {
            Log.d(TAG, String.format("ossDownload: objectKey is %s, dstFile is %s", objectKey, dstFilePath));

            final GetObjectRequest getObjectRequest = new GetObjectRequest(ossConfig.getBucketName(), objectKey);

            getObjectRequest.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    if (downloadListener != null) {
                        downloadListener.onProgress(currentSize, totalSize);
                    }
                }
            });

            OSS ossClient = createOSSClient();
            if (ossClient == null) {
                if (downloadListener != null) {
                    downloadListener.onError("下载失败，请重试");
                }
                return;
            }

            ossClient.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult getObjectResult) {
                    // An object with content length 0 or less is reported through onError.
                    long contentLength = getObjectResult.getContentLength();
                    if (contentLength > 0) {
                        // The known length is passed on so FileUtil can write exactly that many
                        // bytes from the object stream.
                        boolean writeResult = FileUtil.writeStream(getObjectResult.getObjectContent(), contentLength, dstFilePath);
                        if (writeResult) {
                            if (downloadListener != null) {
                                downloadListener.onSuccess();
                            }
                        } else {
                            Log.e(TAG, "write download file failed!");
                            if (downloadListener != null) {
                                downloadListener.onError("写文件失败");
                            }
                        }
                    } else {
                        Log.e(TAG, "download content length is empty or unknown!");
                        try {
                            // The body stream is closed here because it is not handed to
                            // writeStream in this branch.
                            getObjectResult.getObjectContent().close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (downloadListener != null) {
                            downloadListener.onError("下载失败，请重试");
                        }
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Log.e(TAG, "ossDownload onFailure: ");
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e(TAG, "ossDownload ErrorCode" + serviceException.getErrorCode());
                        Log.e(TAG, "ossDownload RequestId" + serviceException.getRequestId());
                        Log.e(TAG, "ossDownload HostId" + serviceException.getHostId());
                        Log.e(TAG, "ossDownload RawMessage" + serviceException.getRawMessage());
                    }

                    if (downloadListener != null) {
                        downloadListener.onError("下载失败，请重试");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (downloadListener != null) {
                downloadListener.onError("下载失败，请重试");
            }
        }
    }

    public String getResourceUrl(String objectKey) {
        return "http://" + getOssConfig().getCnameEndpoint() + "/" + objectKey;
    }

    /**
     * Fetches the ETag with a blocking HEAD request and returns null if the config, client or
     * request is unavailable.
     */
    public String getTag(String objectKey) {
        ObjectMetadata metadata = getOssMetadata(objectKey);

        if (metadata == null) {
            return null;
        }

        return metadata.getETag();
    }

    /**
     * Client and service exceptions are logged and turned into null, so callers never see the
     * SDK's checked exceptions.
     */
    private ObjectMetadata getOssMetadata(String objectKey) {
        OssConfigBean ossConfig = getOssConfig();
        OSS ossClient = createOSSClient();
        ObjectMetadata metadata;

        if (ossConfig == null || ossClient == null) {
            return null;
        }

        try {
            HeadObjectRequest request = new HeadObjectRequest(ossConfig.getBucketName(), objectKey);
            HeadObjectResult headObjectResult = ossClient.headObject(request);
            metadata = headObjectResult.getMetadata();
        } catch (ClientException e) {
            e.printStackTrace();
            Log.e(TAG, "getMetadata client exception " + e.getLocalizedMessage());
            return null;
        } catch (ServiceException e) {
            e.printStackTrace();
            Log.e(TAG, "getMetadata service exception " + e.getLocalizedMessage());
            return null;
        }

        return metadata;
    }


    /**
     * 缓存到内存中
     */
    public void buildCache() {
        // Blocking warm-up that loads or refreshes the config before the first transfer.
        getOssConfig();
    }

    /**
     * 异步缓存到内存中
     */
    public void buildCacheAsync() {
        // Non-blocking warm-up; transfers started before it completes still refresh the config
        // themselves through getOssConfig.
        getOssConfigAsync();
    }

    /**
     * Removing the stored copy too means the next getOssConfig finds nothing locally and must
     * fetch from the backend.
     */
    public void clear() {
        mOssConfig = null;
        mOss = null;

        StorageUtils.deviceMMKV().remove("V3:OSS:CONFIG");
    }

    /**
     * Returns the cached config, loading it from MMKV when memory is empty, and refreshes it in
     * place when isOssConfigValid reports a refresh is due. May return null.
     */
    private OssConfigBean getOssConfig() {

        if (mOssConfig == null) {
            mOssConfig = StorageUtils.deviceMMKV().getObject("V3:OSS:CONFIG", OssConfigBean.class);
        }

        if (isOssConfigValid()) {
            // The request always names PUBLIC_IMG with READWRITE access, and its result replaces
            // the in-memory config directly.
            mOssConfig = BackendClient.getService(MediaService.class).getOssConfigSync(EOssBucket.PUBLIC_IMG, EOssAccessType.READWRITE);
            // A null reply is returned and leaves mOssConfig null while the stored copy stays, so
            // the next call reloads the stored copy and tries the refresh again.
            if (mOssConfig == null) {
                return mOssConfig;
            }

            StorageUtils.deviceMMKV().putObject("V3:OSS:CONFIG", mOssConfig);
        }

        return mOssConfig;
    }

    /**
     * Returns true when a refresh is needed: no config, or expiry less than 300 s away. Example:
     * expiration 1000 with the clock at 800 gives 1000 < 800 + 300, so true; with the clock at
     * 600, 1000 < 900 is false.
     */
    private boolean isOssConfigValid() {
        if (mOssConfig == null) {
            return true;
        }

        // 缓存过期时间 (提前300s过期)
        long aheadSecond = 300;

        long currentSecond = System.currentTimeMillis() / 1000;
        // Long.parseLong throws NumberFormatException if the stored expiration is not a plain
        // integer.
        long expireSecond = Long.parseLong(mOssConfig.getExpiration());

        if (expireSecond < currentSecond + aheadSecond) {
            return true;
        }

        return false;
    }

    private void getOssConfigAsync() {
        if (mOssConfig == null) {
            mOssConfig = StorageUtils.deviceMMKV().getObject("V3:OSS:CONFIG", OssConfigBean.class);
        }

        // Needs both a due refresh and no request in flight; the flag is a plain volatile
        // check-then-set, not a lock.
        if (isOssConfigValid() && !isFetchingOssConfig) {
            isFetchingOssConfig = true;
            BackendClient.getService(MediaService.class)
                    .getOssConfig(EOssBucket.PUBLIC_IMG, EOssAccessType.READWRITE)
                    .observeOnMain(false)
                    .execute(new ApiCallBack<OssConfigBean>() {
                        @Override
                        public void onSuccess(boolean isServerCache, OssConfigBean ossConfigBean) {
                            // The flag is cleared in both callbacks so a later buildCacheAsync can
                            // try again after either outcome.
                            isFetchingOssConfig = false;
                            mOssConfig = ossConfigBean;
                            StorageUtils.deviceMMKV().putObject("V3:OSS:CONFIG", mOssConfig);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            isFetchingOssConfig = false;
                            Log.e(TAG, "getAsyncOssConfig: throwable " + e.getDisplayMessage());
                        }
                    });
        }

    }

    /**
     * Returns a shared OSS client for the current config's endpoint, creating it on first use or
     * when the endpoint changes.
     */
    private OSS createOSSClient() {
        OssConfigBean ossConfig = getOssConfig();
        if (ossConfig == null) {
            // With no config, whatever client is cached is returned, which is null after clear()
            // or before the first success.
            return mOss;
        }

        if (mOss == null || !TextUtils.equals(ossConfig.getOssEndpoint(), mOssEndpoint)) {
            // Built with 15 s connect and socket timeouts, at most 5 concurrent requests and 2
            // retries. The client is cached in mOss until clear() or until a refreshed config
            // names another endpoint.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            mOss = new OSSClient(BaseApplication.getInstance(), ossConfig.getOssEndpoint(), mCredentialProvider, conf);
            mOssEndpoint = ossConfig.getOssEndpoint();
        }

        return mOss;
    }
}
