/*
 * Uploads local media files to an OSS bucket and turns stored object paths into URLs that can be
 * shown. Both upload forms check that the file exists, build a random object key under a dated
 * folder, and guess a MIME type from the file name before handing off to OssClient. One form
 * reports through an OnUploadListener and the other returns an UploadFileBean. The LocalMedia
 * overload first resolves the picker's path to a file path and then takes the listener route.
 */
package com.fennedex.android.common.business.impl.media;

import android.content.Context;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.model.media.callback.OnDownloadListener;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.business.model.media.provider.IMediaProvider;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.thirdparty.oss.OssClient;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.ResourceUtils;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MediaProvider implements IMediaProvider {

    private static final String TAG = "MediaProvider";

    private OssClient mOssClient;
    private Context mContext;

    public MediaProvider(EOssBucket ossBucket, Context context) {
        // The client is chosen by the bucket given here, so every upload, download and URL lookup
        // made by this instance goes to that bucket.
        mOssClient = OssClient.getInstance(ossBucket);
        mContext = context;
    }

    @Override
    public void upload(LocalMedia localMedia, EOSSPrefix prefix, OnUploadListener uploadListener) {
        // AppUtils first resolves the picker's available path into the file path that the
        // existence check and the upload use.
        String realPath = AppUtils.getRealPath(mContext, localMedia.getAvailablePath());
        upload(realPath, prefix, uploadListener);
    }

    @Override
    public void upload(String realPath, EOSSPrefix prefix, OnUploadListener uploadListener) {
        // A null or missing path is reported through onError, and the client is never called.
        if (realPath == null || !new File(realPath).exists()) {
            uploadListener.onError("文件不存在！");
            return;
        }

        String objectKey = buildObjectKey(prefix, realPath);

        // The lookup uses only the file name's extension; an unknown extension gives a null
        // content type, which is still passed on.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(realPath);

        Log.d(TAG, String.format("contentType is %s, mediaType is %s, objectKey %s", contentType, realPath, objectKey));

        mOssClient.ossUpload(realPath, contentType, objectKey, uploadListener);
    }

    @Override
    public UploadFileBean upload(String realPath, EOSSPrefix prefix) {
        if (realPath == null || !new File(realPath).exists()) {
            // Unlike the listener overload, a missing file gives back an empty bean rather than an
            // error.
            return new UploadFileBean();
        }

        String objectKey = buildObjectKey(prefix, realPath);

        String contentType = URLConnection.getFileNameMap().getContentTypeFor(realPath);

        Log.d(TAG, String.format("contentType is %s, mediaType is %s, objectKey %s", contentType, realPath, objectKey));

        return mOssClient.ossUpload(realPath, contentType, objectKey);
    }

    @Override
    public void download(String ossPath, String localPath, OnDownloadListener callback) {
        mOssClient.ossDownload(ossPath, localPath, callback);
    }

    @Override
    public String getResourceURL(String ossPath) {
        if (ossPath == null) {
            return null;
        }

        // Delegates to the list form with a one-element list and takes its only result, so both
        // methods share the same URL rules.
        return listResourceUrl(Arrays.asList(ossPath)).get(0);
    }

    @Override
    public List<String> listResourceUrl(List<String> ossPaths) {

        List<String> ossUrls = new ArrayList<>();
        // Each input gives one output, in the same order. The resource-link test runs first, then
        // paths that are not HTTP URLs are resolved by the OSS client, and HTTP URLs pass through
        // unchanged.
        for (String ossPath : ossPaths) {
            if (ResourceUtils.isResourceLink(ossPath)) {
                ossUrls.add(AppBizUtils.formatImgURL(ossPath));
            } else if (!ResourceUtils.isHttpUrl(ossPath)) {
                ossUrls.add(mOssClient.getResourceUrl(ossPath));
            } else {
                ossUrls.add(ossPath);
            }
        }
        return ossUrls;
    }

    /**
     * objectKey 生成规则：取 uuid 的前 15 个字符，拼接后缀以及上传文件的时间（精确到小时）
     */
    private String buildObjectKey(EOSSPrefix prefix, String filePath) {
        // Example: a photo at /sdcard/a.jpg under prefix P gives P/yyyy/MM/dd/HH/ followed by the
        // first 15 of the UUID's 32 hex digits, then .jpg. The random part makes two keys in the
        // same hour folder unlikely to collide.
        String fileName = UUID.randomUUID().toString().replace("-", "").substring(0, 15);
        // A path with no dot, or whose only dot is its first character, gets no extension.
        String suffix = filePath.lastIndexOf(".") > 0 ? filePath.substring(filePath.lastIndexOf(".")) : "";
        fileName += suffix;

        String parentDir = DateUtils.toString(new Date(), "yyyy/MM/dd/HH");
        return String.format("%s/%s/%s", prefix.getPrefix(), parentDir, fileName);
    }
}
