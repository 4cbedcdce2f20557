/*
 * Runs one post publication at a time from a process-wide singleton: it uploads the picked media,
 * waits for every upload callback, then sends the post to the backend and announces the outcome
 * with a PostPublishEvent on EventBus. publish sets up the run and starts the uploads. Each upload
 * callback records into the success or failure queues and calls checkUploadFinished, which either
 * reports failure or joins the uploaded URLs and calls publishImpl. rePublish either resends the
 * post or restarts the failed uploads, using state kept from the previous run, so it only makes
 * sense after a publish.
 */
package com.fennedex.android.common.business.impl.post;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.enums.EPostFileType;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.views.PublishProgressView;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.bean.post.model.PostVideo;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.utils.ToastUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public class PublishManager {

    private static final String TAG = "PublishManager";

    /**
     * This post state is kept between publish and rePublish; mImages collects the uploaded URLs,
     * joined by semicolons, once all uploads succeed.
     */
    private String mText;
    private String mTopicId;
    private String mFileType;
    private String mImages;

    /**
     * This is the full media list of the current run. Its size is the number of uploads
     * checkUploadFinished waits for in an image post, and a video retry uploads it again.
     */
    private List<LocalMedia> mUploadRes = new ArrayList<>();

    /**
     * The queues are concurrent because upload callbacks may arrive from different threads.
     * Successes hold remote URLs, covers hold the video's cover URL, and failures hold the media
     * whose upload failed.
     */
    private ConcurrentLinkedQueue<String> mUploadSuccessIds         = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<String> mUploadSuccessIdCovers    = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<LocalMedia> mUploadFailedFiles    = new ConcurrentLinkedQueue<>();

    /*
     * 视频资源的一些特殊信息
     */
    private long duration;

    private PublishManager() {
    }

    /**
     * The holder class is loaded on the first call, so the JVM's class initialization creates the
     * instance lazily and only once.
     */
    public static PublishManager getInstance() {
        return PmHolder.INSTANCE;
    }

    public void publish(Context context, List<LocalMedia> mediaList, String content) {
        publish(context, mediaList, content, false);
    }

    /**
     * A retry keeps the text, file type and earlier successes, so only the failed files are
     * uploaded again. A video is uploaded again whole, with its cover (see rePublish).
     */
    public void publish(Context context, List<LocalMedia> mediaList, String content, boolean isRetry) {
        if (!isRetry) {
            mImages = "";
            // Only a list holding exactly one video makes a video post; an empty list, a mixed
            // list or several videos are sent as an image post.
            if (mediaList != null && mediaList.size() == 1 && PictureMimeType.isHasVideo(mediaList
                    .get(0)
                    .getMimeType())) {
                mFileType = EPostFileType.VIDEO.getCode();
            } else {
                mFileType = EPostFileType.IMAGE.getCode();
            }
            mText = content;

            /*
             * 更新资源列表以及资源上传结果集合
             */
            mUploadRes.clear();
            // Clearing every queue here stops an earlier run's results from counting toward this
            // run's totals.
            mUploadSuccessIds.clear();
            mUploadSuccessIdCovers.clear();
            mUploadFailedFiles.clear();

            if (mediaList != null && !mediaList.isEmpty()) {
                mUploadRes.addAll(mediaList);
            }
        }

        // With no media there is nothing to wait for, so the post goes straight to publishImpl.
        if (mediaList == null || mediaList.isEmpty()) {
            publishImpl(context, mImages, mText, mTopicId);
            return;
        }

        // All uploads start together; completion is detected by the callback counts, not by this
        // loop.
        for (LocalMedia media : mediaList) {
            upload(context, media);
        }
    }

    /**
     * 实际的发帖实现
     */
    public void publishImpl(Context context, String images, String content, String topicId) {
        AddPostParams params = new AddPostParams();
        // Images and file type are sent only when some upload produced a URL, so a text-only post
        // carries neither.
        if (!TextUtils.isEmpty(images)) {
            params.setFileType(mFileType);
            params.setImages(images);
        }

        // For a video, the head of each queue is used: the one video URL and its one cover URL.
        // peek gives null when a queue is empty.
        if (EPostFileType.VIDEO.getCode().equals(mFileType)) {
            PostVideo postVideo = new PostVideo();
            postVideo.setCover(mUploadSuccessIdCovers.peek());
            postVideo.setDuration(String.valueOf(duration));
            postVideo.setVideo(mUploadSuccessIds.peek());
            params.setVideoInfo(postVideo);
        }

        if (!TextUtils.isEmpty(content)) {
            params.setText(content);
        }

        if (!TextUtils.isEmpty(topicId)) {
            params.setTopicId(topicId);
        }

        BackendClient.getService(PostService.class)
                .add(params)
                .execute(new ApiCallBack<InsertBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e(TAG, "publish trend failed : " + e.getDisplayMessage());

                        // A backend failure leaves the uploaded URLs in mImages, so a rePublish
                        // with no failed files resends the same post without uploading again.
                        notifyPublishStatusImpl(false, e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(InsertBean insertBean) {
                        Log.d(TAG, "publish trend success : " + insertBean.getId());

                        notifyPublishStatusImpl(true, "");
                    }
                });
    }

    public void rePublish(Context context) {
        // No failed uploads means the failure came from the backend call, or nothing was uploaded,
        // so the post is simply sent again.
        if (mUploadFailedFiles.isEmpty()) {
            publishImpl(context, mImages, mText, mTopicId);
        } else {
            // The list is copied and the queue cleared before publish, so the retried uploads
            // count failures from zero.
            List<LocalMedia> failedFiles = new ArrayList<>(mUploadFailedFiles);
            mUploadFailedFiles.clear();
            if (EPostFileType.VIDEO.getCode().equals(mFileType)) {
                // A video is queued once per failed upload, and a retry uploads its video and
                // cover again, so it goes once and the last attempt's successes are dropped.
                failedFiles = new ArrayList<>(mUploadRes);
                mUploadSuccessIds.clear();
                mUploadSuccessIdCovers.clear();
            }
            publish(context, failedFiles, mText, true);
        }
    }

    /**
     * 上传附件
     */
    private void upload(Context context, LocalMedia media) {
        /*
         * 特殊处理
         * 如果出现网络素材，则直接添加其地址至上传成功列表
         */
        String availablePath = media.getAvailablePath();
        // Media already on the web counts as uploaded at once; its URL joins the success queue and
        // may complete the run.
        if (!TextUtils.isEmpty(availablePath) && (availablePath.startsWith("http://") || availablePath
                .startsWith("https://"))) {

            mUploadSuccessIds.add(availablePath);
            checkUploadFinished(context);
            return;
        }

        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        if (!isVideo) {
            // Images go to the POST_IMG_B prefix; each callback adds to one queue and then checks
            // for completion.
            AppKit.getMediaProvider().upload(media, EOSSPrefix.POST_IMG_B, new OnUploadListener() {
                @Override
                public void onProgress(long fileSize, long transferredSize) {

                }

                @Override
                public void onError(String msg) {
                    Log.e(TAG, "upload res failed : " + msg);

                    mUploadFailedFiles.add(media);
                    checkUploadFinished(context);
                }

                @Override
                public void onSuccess(UploadFileBean bean) {

                    mUploadSuccessIds.add(bean.getResourceUrl());
                    checkUploadFinished(context);
                }
            });
        }

        if (isVideo) {
            // The cover is a thumbnail taken from the video and saved as a JPEG before its upload
            // starts, which gives a video post two uploads.
            String coverPath = saveCoverImage(media);
            Log.d(TAG, String.format("cover image is %s", coverPath));

            // The toast does not stop the run: the cover upload still starts, with the null path.
            if (coverPath == null) {
                ToastUtil.show(context, "发布失败，请重试！");
            }
            AppKit.getMediaProvider().upload(coverPath,
                    EOSSPrefix.POST_O_COVER,
                    new OnUploadListener() {
                        @Override
                        public void onProgress(long fileSize, long transferredSize) {

                        }

                        @Override
                        public void onError(String msg) {
                            Log.e(TAG,
                                    String.format("Upload image to server failed with exception %s",
                                            msg));

                            // A failed cover counts as a failure of the video media itself, so the
                            // whole post fails.
                            mUploadFailedFiles.add(media);
                            checkUploadFinished(context);
                        }

                        @Override
                        public void onSuccess(UploadFileBean bean) {
                            mUploadSuccessIdCovers.add(bean.getResourceUrl());
                            // The duration is stored only when the cover succeeds, and it is the
                            // value publishImpl sends with the video.
                            duration = media.getDuration();

                            checkUploadFinished(context);
                        }
                    });

            AppKit.getMediaProvider().upload(media, EOSSPrefix.POST_VIDEO, new OnUploadListener() {
                @Override
                public void onProgress(long fileSize, long transferredSize) {

                }

                @Override
                public void onError(String msg) {
                    Log.e(TAG,
                            String.format("Upload video to oss failed with exception %s", msg));
                    mUploadFailedFiles.add(media);
                    checkUploadFinished(context);
                }

                @Override
                public void onSuccess(UploadFileBean bean) {
                    mUploadSuccessIds.add(bean.getResourceUrl());
                    checkUploadFinished(context);
                }
            });
        }
    }

    /**
     * 检查是否全部上传完成
     */
    private synchronized void checkUploadFinished(Context context) {

        // Callbacks arrive separately, and synchronized lets one caller at a time compare
        // successes plus failures with the upload count. A video post has two uploads, its video
        // and its cover, so its cover success counts too.
        boolean isVideo = EPostFileType.VIDEO.getCode().equals(mFileType);
        // Example: with three images and one failure, 2 successes plus 1 failure equals 3, so the
        // failure event is sent. A retry keeps the 2 successes and, if the retried image succeeds,
        // completes at 3 plus 0. For a video, a cover success and a video failure give 0 plus 1
        // plus 1, which equals 2.
        if (mUploadSuccessIds.size() + (isVideo ? mUploadSuccessIdCovers.size() : 0)
                + mUploadFailedFiles.size() == (isVideo ? 2 : mUploadRes.size())) {

            if (!mUploadFailedFiles.isEmpty()) {
                notifyPublishStatusImpl(false, "素材上传失败，请重试");
            } else {
                // Example: successes a and b become "a;b;", and then "a;b" once the trailing
                // separator is cut.
                for (String s : mUploadSuccessIds) {
                    mImages = mImages.concat(s)
                            .concat(";");
                }

                if (mImages.endsWith(";")) {
                    mImages = mImages.substring(0, mImages.lastIndexOf(";"));
                }
                publishImpl(context, mImages, mText, mTopicId);
            }
        }
    }

    private void notifyPublishStatusImpl(final boolean success, final String msg) {
        if (success) {
            /*
             * 设置发布进度展示，通过 Handler 来模拟
             */
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PostPublishEvent event = new PostPublishEvent(true, msg);
                    EventBus.getDefault()
                            .post(event);
                }
            }, PublishProgressView.PROGRESS_DURATION);
        } else {
            PostPublishEvent event = new PostPublishEvent(false, msg);
            EventBus.getDefault()
                    .post(event);
        }
    }

    /**
     * 保存视频封面到 pictures 目录下
     */
    private String saveCoverImage(LocalMedia media) {
        // A null thumbnail ends the method here with no file written.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(media.getRealPath(),
                MediaStore.Images.Thumbnails.MINI_KIND);
        FileOutputStream fos = null;
        if (bitmap == null) {
            return null;
        }

        // The cover is saved under the external Pictures directory; mkdir creates only that last
        // folder.
        File file = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_PICTURES);
        if (!file.exists()) {
            file.mkdir();
        }

        // The current time in the name gives each cover its own file.
        String jpegName =
                "dating_video_cover_" + System.currentTimeMillis() + ".jpg";
        File fileName = new File(file, jpegName);
        try {
            fos = new FileOutputStream(fileName);
            // Quality 100 is the highest JPEG quality. The absolute path is returned only after
            // the write and flush succeed, and any exception falls through to return null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return fileName.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            // The stream is closed in finally, so it is released on both the success path and the
            // failure path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    private static class PmHolder {

        private final static PublishManager INSTANCE = new PublishManager();

    }
}
