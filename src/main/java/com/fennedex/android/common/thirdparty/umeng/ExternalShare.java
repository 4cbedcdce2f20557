/*
 * Shares links and QR-code posters from one Activity to QQ, WeChat and Douyin through the Umeng
 * share API. shareLink wraps the link in a UMWeb and hands it to ShareAction, except for Douyin
 * targets, which only get a dialog. shareQRImage downloads a background with Glide and draws a QR
 * code and the user's invite code on it in createPosterWithQRCode. It then either saves the poster
 * to the gallery, saves it and offers to open QQ or Douyin, or shares it directly. Each share
 * first checks that the target package is installed. Every ShareAction reports its outcome through
 * shareListener as a toast.
 */
package com.fennedex.android.common.thirdparty.umeng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareLinkBean;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareQRCodeBean;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.ImageUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ZXingUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * @className ExternalShare
 * @description 第三方平台分享
 */
public class ExternalShare {

    /**
     * Each supported SHARE_MEDIA value maps to one of these three package names, which are used
     * both for install checks and for launching the app.
     */
    private static final String BYTE_DANCE_PACKAGE = "com.ss.android.ugc.aweme";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static final String WX_PACKAGE = "com.tencent.mm";

    /**
     * The activity serves as the context for toasts, dialogs, Glide, Umeng and resources, and it
     * is held for the lifetime of this object.
     */
    private final Activity mActivity;

    public ExternalShare(Activity activity) {
        mActivity = activity;
    }

    /**
     * When the app agreement has not been agreed, no Umeng call is made at all.
     */
    public void release() {
        if (AppBizUtils.isAppAgreementAgreed()) {
            UMShareAPI.get(mActivity).release();
        }
    }

    public void shareLink(ShareLinkBean linkBean) {
        if (!isAppInstalled(linkBean.getMedia())) {
            AppUtils.showToast(mActivity, getNotInstalledTip(linkBean.getMedia()));
            return;
        }
        // 抖音直接弹出窗口即可
        if (linkBean.getMedia() == SHARE_MEDIA.BYTEDANCE
                || linkBean.getMedia() == SHARE_MEDIA.BYTEDANCE_FRIENDS
                || linkBean.getMedia() == SHARE_MEDIA.BYTEDANCE_PUBLISH) {
            // All three Douyin variants end here, so the link's URL, title and thumb are never
            // used for Douyin.
            showByteDanceDialog();
            return;
        }
        UMWeb web = new UMWeb(linkBean.getUrl());
        web.setTitle(linkBean.getTitle());//标题
        web.setThumb(new UMImage(mActivity, linkBean.getThumb()));  //缩略图
        web.setDescription(linkBean.getDescription());//描述
        // QQ 使用应用图标作为缩略图
        if (linkBean.getMedia() == SHARE_MEDIA.QQ || linkBean.getMedia() == SHARE_MEDIA.QZONE) {
            // Replaces the thumb set above, so linkBean's thumb is ignored for QQ and QZONE.
            web.setThumb(new UMImage(mActivity, com.fennedex.android.appcfg.R.mipmap.appcfg_ic_launcher));  //缩略图
        }
        // The result is reported only through shareListener's toasts.
        new ShareAction(mActivity).withMedia(web)
                .setPlatform(linkBean.getMedia())
                .setCallback(shareListener)
                .share();
    }

    /**
     * The install state is checked again when the positive button is pressed, not only before the
     * dialog opens; every close dismisses the dialog.
     */
    private void showByteDanceDialog() {
        CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setTitle("温馨提示")
                .setContent("口令已复制，打开抖音邀请好友下载赚钱！")
                .setNegativeButton("取消")
                .setPositiveButton("打开");
        dialog.setOnCloseListener(isPositive -> {
            if (isPositive) {
                if (isAppInstalled(SHARE_MEDIA.BYTEDANCE)) {
                    AppUtils.goToApp(mActivity, BYTE_DANCE_PACKAGE);
                } else {
                    AppUtils.showToast(mActivity, getNotInstalledTip(SHARE_MEDIA.BYTEDANCE));
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showSaveDialog(SHARE_MEDIA media) {
        CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setTitle("已保存至相册")
                .setContent(String.format("到%s上传海报分享给好友后，好友下载注册%s，填写邀请码，你可获得现金红包。", getMediaDesc(media), AppUtils.getAppName(mActivity)))
                .setHiddenClose(false)
                .setSingleButton(true)
                .setPositiveButton(String.format("继续分享到%s", getMediaDesc(media)));
        // isPositive is ignored, so any close opens QQ for QQ or QZONE and Douyin for the Douyin
        // variants; any other media only dismisses the dialog.
        dialog.setOnCloseListener(isPositive -> {
            if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
                gotoQQ();
            } else if (media == SHARE_MEDIA.BYTEDANCE || media == SHARE_MEDIA.BYTEDANCE_FRIENDS || media == SHARE_MEDIA.BYTEDANCE_PUBLISH) {
                gotoByteDance();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * downloadOnly caches the background as a File, and preload starts the request without a view;
     * both listener methods return false, so Glide's default handling still runs.
     */
    public void shareQRImage(ShareQRCodeBean qrCodeBean) {
        // 1、加载背景图预下载到本地存储缓存目录
        Glide.with(mActivity).downloadOnly()
                .load(qrCodeBean.getBgUrl())
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // On a download failure, the user sees only this toast; no poster is
                        // built.
                        AppUtils.showToast(mActivity, "图片保存失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // 创建海报
                        Bitmap poster = createPosterWithQRCode(resource, qrCodeBean.getUrl());
                        // 仅保存到本地相册
                        if (qrCodeBean.isSaveOnly()) {
                            // Save-only mode skips the install check and the follow-up dialog; if
                            // permission is denied, nothing is saved and no message is shown.
                            PermissionHelper.requestImagePermission(mActivity, (isGranted) -> {
                                if (isGranted) {
                                    FileUtil.saveImageToGallery(mActivity, poster);
                                }
                            });
                            return false;
                        }
                        // 判断目标app是否安装
                        SHARE_MEDIA media = qrCodeBean.getMedia();
                        // This check runs after the download and poster drawing, so a missing app
                        // is reported only once the image is ready.
                        if (!isAppInstalled(media)) {
                            AppUtils.showToast(mActivity, getNotInstalledTip(media));
                            return false;
                        }
                        // 抖音、QQ 需要先保存至本地相册
                        if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE
                                || media == SHARE_MEDIA.BYTEDANCE || media == SHARE_MEDIA.BYTEDANCE_FRIENDS || media == SHARE_MEDIA.BYTEDANCE_PUBLISH) {
                            // QQ and Douyin poster shares go through the gallery: after saving,
                            // the dialog opens 200 ms later on the UI thread. WeChat media skip
                            // this branch and share the bitmap directly below.
                            PermissionHelper.requestImagePermission(mActivity, (isGranted) -> {
                                if (isGranted) {
                                    // 保存图片至相册
                                    FileUtil.saveImageToGallery(mActivity, poster);
                                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                                        showSaveDialog(media);
                                    }, 200L);
                                }
                            });
                            return false;
                        }

                        // 2、处理分享逻辑
                        UMImage image = new UMImage(mActivity, poster);
                        // A non-empty thumb string from the bean takes priority over the
                        // poster-derived thumb.
                        if (!TextUtils.isEmpty(qrCodeBean.getThumb())) {
                            image.setThumb(new UMImage(mActivity, qrCodeBean.getThumb()));
                        } else {
                            // 无缩略图地址时使用海报副本作为缩略图
                            Bitmap bmpScale = Bitmap.createScaledBitmap(poster, poster.getWidth(), poster.getHeight(), true);
                            image.setThumb(new UMImage(mActivity, bmpScale));
                        }
                        // 按比例压缩
                        image.compressStyle = UMImage.CompressStyle.SCALE;
                        new ShareAction(mActivity).withMedia(image)
                                .setPlatform(qrCodeBean.getMedia())
                                .setCallback(shareListener)
                                .share();
                        return false;
                    }
                }).preload();
    }

    /**
     * Shared by shareLink and shareQRImage; onStart does nothing, and the other three callbacks
     * each show one fixed toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppUtils.showToast(mActivity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppUtils.showToast(mActivity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppUtils.showToast(mActivity, "分享已取消");
        }
    };

    private void gotoByteDance() {
        AppUtils.goToApp(mActivity, BYTE_DANCE_PACKAGE);
    }

    private void gotoQQ() {
        AppUtils.goToApp(mActivity, QQ_PACKAGE);
    }

    private void gotoWx() {
        AppUtils.goToApp(mActivity, WX_PACKAGE);
    }

    /**
     * 底部中央绘制二维码图片
     *
     * @param file 背景图文件
     * @param url  二维码内容
     * @return 海报图片
     */
    public Bitmap createPosterWithQRCode(File file, String url) {
        String filePath = file.getAbsolutePath();
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);
        // Sizes are relative to a 196-unit-wide layout. For a 980 px background, pageScale is 5.0
        // and the QR code is 320 px. qrCodeY is 31*5 = 155 px, the font size is 14*5 = 70 px, and
        // the text offset is 10*5 = 50 px; ImageUtils takes them in dp, so each is divided by the
        // screen density (all truncated to int).
        double pageScale = bitmap.getWidth() * 1.0 / 196;
        float density = mActivity.getResources().getDisplayMetrics().density;
        // The QR size stays in pixels and is not divided by density, unlike the three dp values
        // below.
        int qrCodeSize = (int) (pageScale * 64);
        Bitmap qrCode = ZXingUtils.createQRImage(url, qrCodeSize, qrCodeSize, 0);

        int qrCodeY = (int) (31 * pageScale / density);
        // Each ImageUtils call returns a bitmap that replaces the local reference, so the text is
        // drawn onto the image that already has the QR code.
        bitmap = ImageUtils.createWaterMaskCenterHorizontal(mActivity, bitmap, qrCode, qrCodeY);
        int fontSize = (int) (14 * pageScale / density);
        bitmap = ImageUtils.drawTextCenterHorizontal(mActivity, bitmap, String.format("邀请码：%s", AppKit.getUserInfoProvider().getUserInfo().getInviteCode()),
                (int) (10 * pageScale / density), Color.WHITE, fontSize);
        return bitmap;
    }

    /**
     * Only QQ, QZONE, the three WEIXIN values and the three BYTEDANCE values are recognised; every
     * other media counts as not installed.
     */
    private boolean isAppInstalled(SHARE_MEDIA media) {
        switch (media) {
            case QQ:
            case QZONE:
                return AppUtils.isPackageInstalled(mActivity, QQ_PACKAGE);
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE:
                return AppUtils.isPackageInstalled(mActivity, WX_PACKAGE);
            case BYTEDANCE:
            case BYTEDANCE_FRIENDS:
            case BYTEDANCE_PUBLISH:
                return AppUtils.isPackageInstalled(mActivity, BYTE_DANCE_PACKAGE);
            default: return false;
        }
    }

    /**
     * WEIXIN_FAVORITE, BYTEDANCE_FRIENDS and BYTEDANCE_PUBLISH have no entry here, so they get the
     * generic message even though isAppInstalled checks their packages.
     */
    private String getNotInstalledTip(SHARE_MEDIA media) {
        switch (media) {
            case QQ:
            case QZONE:
                return "请先安装QQ";
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "请先安装微信";
            case BYTEDANCE:
                return "请先安装抖音";
            default: return "未检测到目标应用";
        }
    }

    /**
     * The name is inserted into the save-dialog sentences; an unlisted media inserts "暂不支持" into
     * the text.
     */
    private String getMediaDesc(SHARE_MEDIA media) {
        switch (media) {
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "微信";
            case BYTEDANCE:
            case BYTEDANCE_FRIENDS:
            case BYTEDANCE_PUBLISH:
                return "抖音";
            default: return "暂不支持";
        }
    }
}
