/*
 * Wraps Glide calls that put images, GIFs and avatars into an ImageView, plus one blocking fetch
 * of a square bitmap for notifications. Each view-based method posts its work to the view so it
 * runs later on the UI thread. There it first checks AppUtils.isContextDestroyed on the view's
 * context and drops the request rather than handing Glide a context that has gone away. The bitmap
 * fetch instead runs on the calling thread and waits for Glide's future with a timeout.
 */
package com.fennedex.android.common.thirdparty.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.image.BlurCenterCorp;

import java.util.concurrent.TimeUnit;

public class ImageLoaderKit {
    /**
     * load 图片
     */
    public static void loadImage(final ImageView iv, final int resId) {
        // Posting defers the Glide call to the view's message queue, and the destroyed-context
        // check runs at that later moment, so a screen closed in between gets no load.
        iv.post(() -> {
            if (AppUtils.isContextDestroyed(iv.getContext())){
                return;
            }
            Glide.with(iv.getContext())
                    .asBitmap()
                    .load(resId)
                    .into(iv);
        });
    }

    /**
     * load 图片
     */
    public static void loadImage(final ImageView iv, final String url) {
        iv.post(() -> {
            if (AppUtils.isContextDestroyed(iv.getContext())){
                return;
            }
            Glide.with(iv.getContext())
                    .asBitmap()
                    .load(url)
                    .into(iv);
        });
    }

    /**
     * load gif
     */
    public static void loadGif(final ImageView iv, final int resId) {
        iv.post(() -> {
            if (AppUtils.isContextDestroyed(iv.getContext())){
                return;
            }
            // asGif decodes the resource as an animated GIF, while the asBitmap overloads show a
            // single still frame.
            Glide.with(iv.getContext())
                    .asGif()
                    .load(resId)
                    .into(iv);
        });
    }
    /**
     * load gif
     */
    public static void loadGif(final ImageView iv, final String url) {
        iv.post(() -> {
            if (AppUtils.isContextDestroyed(iv.getContext())){
                return;
            }
            Glide.with(iv.getContext())
                    .asGif()
                    .load(url)
                    .into(iv);
        });
    }

    @Deprecated
    public static void loadAvatar(final ImageView iv, final String avatar) {
        // A null or empty avatar string takes the else branch, which loads the bundled default
        // avatar instead; both branches show common_ic_img_failed if loading or decoding fails.
        if (!TextUtils.isEmpty(avatar)) {
            iv.post(() -> {
                if (AppUtils.isContextDestroyed(iv.getContext())){
                    return;
                }
                Glide.with(iv.getContext())
                        .asBitmap()
                        .load(avatar)
                        .error(R.drawable.common_ic_img_failed)
                        .into(new BitmapImageViewTarget(iv));
            });
        } else {
            iv.post(() -> {
                if (AppUtils.isContextDestroyed(iv.getContext())){
                    return;
                }
                Glide.with(iv.getContext())
                        .asBitmap()
                        .load(R.drawable.avatar_default) //没有头像显示默认头像
                        .error(R.drawable.common_ic_img_failed)
                        .into(new BitmapImageViewTarget(iv));
            });
        }
    }

    /**
     * Loads url through Glide, center-cropped and sized to the square notification avatar, then
     * blocks the caller until the bitmap arrives or timeoutMillis passes. Returns null for an
     * empty url and for any exception, including a timeout, so callers must handle a missing
     * bitmap.
     */
    public static Bitmap getNotificationBitmapFromCache(Context context, String url, long timeoutMillis) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        //自定义通知栏样式的头像大小
        int dimension = (int) context.getResources().getDimension(R.dimen.common_avatar_notification_size);
        // getDimension gives a float pixel size and the int cast drops the fraction, so 120.75
        // becomes 120 and the request is 120 by 120.
        try {
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().centerCrop().override(dimension, dimension))
                    .submit();
            //进行超时限制
            Bitmap bitmap = futureTarget.get(timeoutMillis, TimeUnit.MILLISECONDS);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * --》图片高斯模糊，居中剪裁
     * @param iv
     * @param imagePath
     */
    public static void loadBlurCenterCrop(final ImageView iv, String imagePath,int radius,int sampling) {
        // The BlurCenterCorp transformation receives radius and sampling exactly as passed; this
        // method puts no bounds on them.
        iv.post(() -> {
            if (AppUtils.isContextDestroyed(iv.getContext())){
                return;
            }
            Glide.with(iv.getContext())
                    .asBitmap()
                    .load(imagePath)
                    .transform(new BlurCenterCorp(radius,sampling))
                    .into(iv);
        });
    }
}
