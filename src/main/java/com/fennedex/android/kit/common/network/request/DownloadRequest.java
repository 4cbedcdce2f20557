/*
 * Downloads a URL with GET and saves the body under cacheDir/download, then hands the saved File
 * to onSuccess instead of parsing an envelope. EasyHttp.init must have run first, because the
 * directory comes from its Application.
 */
package com.fennedex.android.kit.common.network.request;

import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载请求：GET 地址，应答内容保存到 cacheDir/download 下（文件名取地址的最后一段），回调得到该文件
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {

    public DownloadRequest(String url) {
        super(url);
    }

    /**
     * 回调得到下载的 File
     */
    public <T> Disposable execute(CallBack<T> callBack) {
        return executeRequest(callBack);
    }

    @Override
    protected Request buildRequest() throws ApiException {
        return new Request.Builder().url(buildHttpUrl(true)).get().build();
    }

    @Override
    @SuppressWarnings("unchecked")
    <T> Result<T> handleResponse(Response response, Type type) throws Exception {
        // Any non-2xx status fails with the HTTP code, and the body is not read.
        if (!response.isSuccessful() || response.body() == null) {
            throw new ApiException(response.code(), "下载失败(" + response.code() + ")");
        }
        File dir = new File(EasyHttp.getContext().getCacheDir(), "download");
        dir.mkdirs();
        String name = new File(response.request().url().pathSegments().get(response.request().url().pathSize() - 1)).getName();
        // An empty, "." or ".." name would not name a file inside dir, so it becomes "download".
        File file = new File(dir, name.isEmpty() || name.equals(".") || name.equals("..") ? "download" : name);
        try (InputStream in = response.body().byteStream()) {
            // An earlier download with the same name is overwritten.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The callback must declare File, because this cast is unchecked; raw holds the absolute
        // path.
        return new Result<>(false, false, (T) file, file.getAbsolutePath());
    }
}
