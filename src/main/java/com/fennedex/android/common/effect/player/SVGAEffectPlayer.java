/*
 * Plays SVGA animations one at a time in a full-screen view laid over an activity's content.
 * addSource queues a source and starts it at once when nothing is playing. The finish callback
 * then hides the view and polls the next queued source, so the queue drains in order. Each source
 * is loaded by kind: paths that are not network URLs are decoded from assets, and network URLs are
 * decoded from a cache file named by the URL's MD5. URLs that are not cached yet are first
 * downloaded with Glide and moved into that cache. Load failures and exceptions clear the
 * animating flag, so the next addSource polls and starts the queue head.
 */
package com.fennedex.android.common.effect.player;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.kit.common.libs.thread.LtTask;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import lombok.NonNull;

public class SVGAEffectPlayer {

    private static final String TAG = SVGAEffectPlayer.class.getSimpleName();
    /**
     * Name of the subdirectory under the activity's cache directory that holds downloaded
     * animations.
     */
    private static final String SVGA_CACHE_DIR = "scga_cache";
    private final Activity mActivity;
    private final SVGAImageView mSvgaImageView;
    /**
     * Sources waiting behind the one playing, drained first-in first-out by onFinished.
     */
    private final Queue<EffectSource> mQueue = new LinkedList<>();
    /**
     * One parser, shared by the asset and the input-stream decoding paths.
     */
    private final SVGAParser mSvgaParser;
    /**
     * Set true when a source is started and false on every failure or on release, so it
     * reflects whether something is loading or playing.
     */
    private boolean mIsAnimating = false;

    /**
     * 构造函数
     *
     * @param activity Activity引用
     * @param callback 回调接口
     */
    public SVGAEffectPlayer(@NonNull Activity activity, SVGACallback callback) {
        mActivity = activity;
        // mActivity must be assigned first, because createSVGAView reads it to find the content
        // frame.
        mSvgaImageView = createSVGAView();
        mSvgaParser = new SVGAParser(mActivity);
        // The caller's callback is wrapped so that queue advancement happens inside onFinished
        // before the caller is notified.
        mSvgaImageView.setCallback(createCallback(callback));
    }

    /**
     * 创建SVG播放控件View
     *
     * @return 创建的SVG播放控件实例
     */
    private SVGAImageView createSVGAView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        // The view is attached to the activity's content frame, so it overlays the layout without
        // the caller adding it.
        FrameLayout group = decorView.findViewById(android.R.id.content);

        SVGAImageView imageView = new SVGAImageView(mActivity);
        // One loop per source makes onFinished fire after each animation, which is what advances
        // the queue.
        imageView.setLoops(1);
        group.addView(imageView, params);
        // Draws the animation above any content views added earlier.
        imageView.bringToFront();
        imageView.setClearsAfterStop(true);
        return imageView;
    }

    /**
     * 创建SVG的回调接口
     *
     * @param SVGACallback 指定需要接收回调的实例
     * @return 构建的回调接口实例
     */
    private com.opensource.svgaplayer.SVGACallback createCallback(SVGACallback SVGACallback) {
        // Each method forwards to the given callback only when it is non-null.
        return new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onPause() {
                Log.d(TAG, "onPause -> mIsAnimating = " + mIsAnimating);
                if (SVGACallback != null) {
                    SVGACallback.onPause();
                }
            }

            @Override
            public void onFinished() {
                Log.d(TAG, "onFinished -> mIsAnimating = " + mIsAnimating);
                // Hidden between animations; the next successful decode makes it visible again.
                mSvgaImageView.setVisibility(View.GONE);
                if (!mQueue.isEmpty()) {
                    // The next source is started while mIsAnimating stays true, so a concurrent
                    // addSource only enqueues.
                    playAnim(Objects.requireNonNull(mQueue.poll()));
                } else {
                    mIsAnimating = false;
                }
                // The caller is notified after the next source has already been requested.
                if (SVGACallback != null) {
                    SVGACallback.onFinished();
                }
            }

            @Override
            public void onRepeat() {
                Log.d(TAG, "onRepeat -> mIsAnimating = " + mIsAnimating);
                if (SVGACallback != null) {
                    SVGACallback.onRepeat();
                }
            }

            @Override
            public void onStep(int i, double v) {
                if (SVGACallback != null) {
                    SVGACallback.onStep(i, v);
                }
            }
        };
    }

    /**
     * 检测指定的{@code source}是否支持渲染
     *
     * @param source 待检测的实例
     * @return {@code true}支持，否则{@code false}
     */
    public boolean canRender(@Nullable EffectSource source) {
        // For example "gift/rose.svga" passes, while "gift/rose.SVGA" fails because endsWith is
        // case-sensitive, and a null source or empty anim fails.
        return source != null
                && !TextUtils.isEmpty(source.getAnim())
                && source.getAnim().endsWith(".svga");
    }

    /**
     * 注意{@code source}的anim属性是否有以svga结尾，否则会无法识别
     *
     * @param source 特效源
     */
    public synchronized void addSource(@NonNull EffectSource source) {
        // The source is queued without a canRender check.
        mQueue.add(source);
        Log.d(TAG, "addSource(" + source + ") -> queue size = " + mQueue.size());
        // When nothing is playing, the head of the queue is polled and started at once; the logged
        // size is the size before this poll. Otherwise the finish callback chains it later.
        if (!mIsAnimating) {
            mIsAnimating = true;
            playAnim(Objects.requireNonNull(mQueue.poll()));
        }
    }

    /**
     * 释放，销毁
     */
    public void release() {
        Log.d(TAG, "release");
        // Pending sources are dropped, so an animation added after release starts immediately.
        mQueue.clear();
        mIsAnimating = false;
        if (mSvgaImageView != null) {
            mSvgaImageView.stopAnimation(true);
            mSvgaImageView.setVisibility(View.GONE);
            mSvgaImageView.clear();
        }
    }

    /**
     * 播放SGVA特效资源
     *
     * @param source 待播放的特效源
     */
    private void playAnim(@NonNull EffectSource source) {
        Log.d(TAG, "playAnim(" + source + ")");
        if (URLUtil.isNetworkUrl(source.getAnim())) {
            if (isCached(source.getAnim())) {
                playWithCache(source.getAnim());
            } else {
                playWithRemote(source.getAnim());
            }
        } else {
            playWithAsset(source.getAnim());
        }
    }

    /**
     * Asset中的特效
     *
     * @param url 指定的Asset文件相对路径
     */
    private void playWithAsset(@NonNull String url) {
        try {
            // Decoding finishes in the completion callback, which makes the view visible, loads
            // the entity and starts it; a parse error only clears the flag.
            mSvgaParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    mIsAnimating = true;
                    mSvgaImageView.setVisibility(View.VISIBLE);
                    mSvgaImageView.setVideoItem(svgaVideoEntity);
                    mSvgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    mIsAnimating = false;
                }
            }, null);
        } catch (Exception e) {
            Log.d(TAG, "Failed to parse svga: " + e.getMessage(), e);
            mIsAnimating = false;
        }
    }

    /**
     * 本地缓存的SVG特效
     *
     * @param url SVG文件的URL地址
     */
    private void playWithCache(@NonNull String url) {
        // Resolves to the same MD5-named file that isCached checked, so a missing file here clears
        // the flag and nothing plays.
        File f = getCacheFile(url);
        if (!f.exists()) {
            Log.d(TAG, "playWithCache file not found(" + f.getAbsolutePath() + ")");
            mIsAnimating = false;
            return;
        }
        playWithLocalFile(f);
    }

    /**
     * 播放本地SVG文件
     * @param file 待播放的SVG文件本地路径
     */
    private void playWithLocalFile(@NonNull File file) {
        try {
            // A FileInputStream that cannot be opened throws before parsing, and the catch below
            // clears the flag.
            mSvgaParser.decodeFromInputStream(new FileInputStream(file), file.getName(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    Log.d(TAG, "onComplete Cached(" + file + ")");
                    mIsAnimating = true;
                    mSvgaImageView.setVisibility(View.VISIBLE);
                    mSvgaImageView.setVideoItem(svgaVideoEntity);
                    mSvgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    mIsAnimating = false;
                    Log.d(TAG, "playAnim Cached(" + file + ") got exception!");
                }
            }, true, null, null);
        } catch (Exception e) {
            Log.d(TAG, "Failed to parse svga: " + e.getMessage(), e);
            mIsAnimating = false;
        }
    }

    /**
     * 在线播放
     *
     * @param url SVG文件的URL地址
     */
    private void playWithRemote(@NonNull String url) {
        // The Glide download is started from the task's onCompleted callback rather than directly.
        MultipleThreadExecutor.getInstance().execute(new LtTask<Void>() {
            @Override
            public void onCompleted(@Nullable Void result) {
                download(url);
            }
        });
    }

    /**
     * 下载在线特效文件
     *
     * @param url SVG文件的URL地址
     */
    private void download(@NonNull String url) {
        Glide.with(mActivity)
                .downloadOnly()
                .load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try {
                            // Moves the downloaded file to the MD5 cache name so later plays of
                            // this URL skip the download; if the move fails, the downloaded file
                            // is played where it is.
                            if (resource.renameTo(getCacheFile(url))) {
                                playWithCache(url);
                            } else {
                                playWithLocalFile(resource);
                            }
                        } catch (Exception e) {
                            // An exception from the move or the decode leaves the flag false, so
                            // the next addSource can start.
                            mIsAnimating = false;
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mIsAnimating = false;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 获取缓存上下文目录对应的File实例
     *
     * @return File实例
     */
    private File getCacheDir() {
        // Created on demand so cache file paths under it can be built.
        File f = new File(mActivity.getCacheDir(), SVGA_CACHE_DIR);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    /**
     * 获取指定URL地址转换的本地文件名
     *
     * @param url 指定的URL文件
     * @return MD5Url.svga
     */
    private String getCacheFileName(@NonNull String url) {
        // For example, any URL maps to 32 hex digits plus ".svga", so equal URLs always share one
        // cache file.
        return md5(url) + ".svga";
    }

    /**
     * 获取指定URL地址的本地缓存文件
     *
     * @param url URL地址
     * @return 本地缓存文件，可能找不到
     */
    private File getCacheFile(@NonNull String url) {
        File f = getCacheDir();
        return new File(f, getCacheFileName(url));
    }

    /**
     * 判断文件是否已经缓存
     *
     * @param url 指定的URL地址
     * @return {@code true}已经缓存，{@code false}未缓存
     */
    private boolean isCached(@NonNull String url) {
        return getCacheFile(url).exists();
    }

    /**
     * 将字符串进行MD5编码
     *
     * @param target 待编码字符串
     * @return 编码后的字符串
     */
    private String md5(String target) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(target.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder md5 = new StringBuilder();
            for (byte b : messageDigest) {
                // Each of the 16 digest bytes becomes two lowercase hex digits; a byte of -1
                // formats as "ff", so the result is 32 characters.
                md5.append(String.format("%02x", b));
            }
            return md5.toString();
        } catch (Exception e) {
            // The fallback is still a fixed value for a given string, so cache lookups for the
            // same URL stay consistent.
            return String.valueOf(target.hashCode());
        }
    }
}
