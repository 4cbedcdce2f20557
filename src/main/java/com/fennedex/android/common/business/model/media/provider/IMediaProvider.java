package com.fennedex.android.common.business.model.media.provider;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.model.media.callback.OnDownloadListener;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 文件相关操作的Provider
 */
public interface IMediaProvider {

    /**
     * 文件上传
     *
     * @param localPath 文件地址
     * @param prefix 资源前缀
     */
    UploadFileBean upload(String localPath, EOSSPrefix prefix);

    /**
     * 文件上传，支持自定义回调
     *
     * @param media 文件信息
     * @param prefix 资源前缀
     * @param listener 回调通知
     */
    void upload(LocalMedia media, EOSSPrefix prefix, OnUploadListener listener);

    /**
     * 文件上传，支持自定义回调
     *
     * @param localPath 文件地址
     * @param prefix 资源前缀
     * @param listener 回调通知
     */
    void upload(String localPath, EOSSPrefix prefix, OnUploadListener listener);

    /**
     * 文件下载
     *
     * @param cacheDir 缓存文件夹
     * @param name 缓存文件名
     * @param listener 回调通知
     */
    void download(String cacheDir, String name, OnDownloadListener listener);

    /**
     * 列举资源列表
     *
     * @param resource 资源地址
     */
    @Deprecated
    List<String> listResourceUrl(List<String> resource);

    /**
     * 获取资源地址
     *
     * @param resource 资源
     */
    @Deprecated
    String getResourceURL(String resource);

}
