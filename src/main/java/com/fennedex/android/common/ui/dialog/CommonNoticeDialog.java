/*
 * Non-cancellable notice dialog with a title, text, an optional image and confirm/cancel buttons,
 * configured through chained setters after construction. init inflates the fixed layout and looks
 * up the views, so every setter can run straight away. Tapping the image opens a single-item
 * preview of the last URL given to setImage. Confirm first routes any link given to setBtnLink and
 * then closes, while cancel only closes.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;

import java.util.ArrayList;

/**
 * 通知弹框
 */
public class CommonNoticeDialog extends Dialog {

    /**
     * 主题样式
     */
    private final static int THEME_RES_ID = R.style.common_custom_dialog;
    /**
     * 布局样式
     */
    private final static int LAYOUT_RES_ID = R.layout.common_dialog_notice;

    private final Context mContext;
    private TextView mTitle;
    private TextView mContent;
    private ImageView mIvImage;
    private TextView mConfirm;
    private TextView mCancel;
    /**
     * Deep link routed on confirm; when it is null or empty, confirm only closes the dialog.
     */
    private String mAppLink;
    /**
     * Last non-empty URL passed to setImage; the image tap does nothing while it is unset.
     */
    private String mImage;

    public CommonNoticeDialog(Context context) {
        super(context, THEME_RES_ID);
        mContext = context;
        init();
    }

    private void init() {
        //1、初始化窗口相关
        setContentView(LAYOUT_RES_ID);
        // Back press and outside taps are both ignored, so the two buttons are the only way to
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //2、获取所有相关ui
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        mIvImage = findViewById(R.id.iv_image);
        mConfirm = findViewById(R.id.tv_confirm);
        mCancel = findViewById(R.id.tv_cancel);

        //3、设置相关监听器
        mIvImage.setOnClickListener((v) -> {
            // Builds a one-item preview list, opened at position 0 with the grid and indicator
            // hidden.
            if (!StringUtils.isNullOrEmpty(mImage)) {
                IntentImageVideoBean entity = new IntentImageVideoBean();
                entity.setUrl(mImage);
                ArrayList<IntentImageVideoBean> intentItems = new ArrayList<>();
                intentItems.add(entity);

                RouterUtils.startPagePreviewImageVideo(
                        mContext,
                        BrowsePictureParams.builder()
                                .intentItems(intentItems)
                                .position(0)
                                .showNineGrid(false)
                                .showIndicator(false)
                                .isMsgPicPre(true)
                                .build()
                );
            }
        });
        mConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mConfirm.setOnClickListener((v) -> {
            //当有路由跳转的时候就先执行动作，再关闭弹框
            if (!TextUtils.isEmpty(mAppLink)) {
                AppLinkUtils.route(mContext, mAppLink);
            }
            dismiss();
        });
        mCancel.setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * 设置标题
     *
     * @param text 标题内容
     * @return
     */
    public CommonNoticeDialog setTitle(String text) {
        // Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding it;
        // a CharSequence argument reaches the base method instead.
        mTitle.setText(text);
        return this;
    }

    /**
     * 设置内容
     *
     * @param text 内容
     * @return
     */
    public CommonNoticeDialog setContent(String text) {
        mContent.setText(text);
        return this;
    }

    /**
     * 设置配图
     *
     * @param url 图片地址
     * @return
     */
    public CommonNoticeDialog setImage(String url) {
        // A null or empty URL is ignored, leaving any earlier image and mImage unchanged.
        if (!StringUtils.isNullOrEmpty(url)) {
            mImage = url;
            ImageLoaderKit.loadImage(mIvImage, url);
        }
        return this;
    }

    /**
     * 设置确认按钮文本
     *
     * @param text 文本信息
     * @return
     */
    public CommonNoticeDialog setConfirm(String text) {
        // Empty text keeps the label from the layout.
        if (!TextUtils.isEmpty(text)) {
            mConfirm.setText(text);
        }
        return this;
    }

    /**
     * 设置取消按钮文本
     *
     * @param text 文本信息
     * @return
     */
    public CommonNoticeDialog setCancel(String text) {
        // Same rule as setConfirm: empty text keeps the layout's label.
        if (!TextUtils.isEmpty(text)) {
            mCancel.setText(text);
        }
        return this;
    }

    /**
     * 设置App跳转链接
     *
     * @param link
     * @return
     */
    public CommonNoticeDialog setBtnLink(String link) {
        // Stored as given; it is checked for emptiness only when confirm is tapped.
        mAppLink = link;
        return this;
    }

}
