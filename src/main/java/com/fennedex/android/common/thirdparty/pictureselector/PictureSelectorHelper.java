/*
 * Every picker is built by gallery(), which fixes the image engine, selection mode, limit and
 * camera entry. Each public method then adds its mime type and any extras and calls forResult. The
 * avatar method wraps the caller's listener so that each result is marked as cut before it is
 * passed on.
 */
package com.fennedex.android.common.thirdparty.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the media picker for images, for images and videos, or for one avatar image.
 */
public class PictureSelectorHelper {

    /**
     * One shared engine sends all four load calls to ImageLoaderKit and ignores the context and
     * the maximum sizes; pause and resume do nothing, so loads continue while a list scrolls.
     */
    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoaderKit.loadImage(imageView, url);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            ImageLoaderKit.loadImage(imageView, url);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            ImageLoaderKit.loadImage(imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoaderKit.loadImage(imageView, url);
        }

        @Override
        public void pauseRequests(Context context) {
        }

        @Override
        public void resumeRequests(Context context) {
        }
    };

    /**
     * multiple selects MULTIPLE or SINGLE mode. The limit is at least 1 in multiple mode and
     * always 1 in single mode: (true, 0) gives 1, (true, 9) gives 9 and (false, 9) gives 1.
     */
    private static PictureSelectionModel gallery(Context context, int mimeType, boolean multiple, int maxCount) {
        return PictureSelector.create(context)
                .openGallery(mimeType)
                .setImageEngine(IMAGE_ENGINE)
                .setSelectionMode(multiple ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(multiple ? Math.max(1, maxCount) : 1)
                .isDisplayCamera(true);
    }

    public static void showPictureSelector(Context context, boolean multiple, OnResultCallbackListener<LocalMedia> callback) {
        // With the default count of 1, multiple mode still allows only one picture.
        showPictureSelector(context, multiple, 1, callback);
    }

    public static void showPictureSelector(Context context, boolean multiple, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        // Images only, with the limit taken from maxCount.
        gallery(context, SelectMimeType.ofImage(), multiple, maxCount).forResult(callback);
    }

    /**
     * Opens with the given images already ticked, so the result replaces the earlier choice.
     */
    public static void showPictureSelector(Context context, boolean multiple, int maxCount, List<LocalMedia> selected,
                                           OnResultCallbackListener<LocalMedia> callback) {
        // A null list becomes an empty one, so the picker opens with nothing ticked.
        gallery(context, SelectMimeType.ofImage(), multiple, maxCount)
                .setSelectedData(selected == null ? new ArrayList<>() : selected)
                .forResult(callback);
    }

    public static void showAllSelector(Context context, boolean multiple, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        // ofAll lets images and videos be picked together, both counting against the same limit.
        gallery(context, SelectMimeType.ofAll(), multiple, maxCount).forResult(callback);
    }

    /**
     * One image for an avatar. The picture is used as picked (no crop step), so its path is also
     * given as the cut path that avatar callers read.
     */
    public static void showAvatarSelector(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Single mode with isDirectReturnSingle returns as soon as one image is tapped, without a
        // confirm step.
        gallery(activity, SelectMimeType.ofImage(), false, 1).isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null result is passed on unchanged.
                        if (result != null) {
                            for (LocalMedia media : result) {
                                media.setCut(true);
                                // The real path is copied into the cut path, so readers of
                                // getCutPath find the picked file; a picture at path p comes back
                                // with cut set to true and cut path p.
                                media.setCutPath(media.getRealPath());
                            }
                        }
                        callback.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation is passed straight through to the caller.
                        callback.onCancel();
                    }
                });
    }
}
