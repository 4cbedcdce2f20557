/*
 * Shows a bottom sheet that prompts the user to publish a post with media and optional text.
 * onCreate wires the views first and then loads the guide data: a badge title, an optional initial
 * image, and suggested texts from the post config provider. The suggestions are shown one at a
 * time as the input hint, behind an edit icon. The change button cycles through them, and the
 * media list grows to at most nine items through the picture selectors. Publish hands the media
 * plus either the typed text or the current suggestion to PublishManager and dismisses. The
 * publish button is enabled only while the media list is non-empty.
 */
package com.fennedex.android.common.ui.dialog.post;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.impl.post.PublishManager;
import com.fennedex.android.common.databinding.CommonPublishGuideDialogBinding;
import com.fennedex.android.common.ui.textview.CenteredImageSpan;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子引导弹窗
 */
public class PublishGuideDialog extends BottomSheetDialog {

    private final Context mContext;
    private CommonPublishGuideDialogBinding mBinding;
    private PublishGuideMediaAdapter mAdapter;
    private final PostPublishGuideBean mGuideData;
    /**
     * Suggested texts from the post config; when null or empty, no hint is applied and the change
     * button does nothing.
     */
    private List<String> mDefaultTexts;
    /**
     * Index into mDefaultTexts of the suggestion shown; starts at 0 to match the first text
     * applied in initData.
     */
    private int mTextIndex = 0;
    /**
     * True while the input shows a suggestion as its hint. Tapping or focusing the input clears
     * the hint and sets it false; applyDefaultText sets it true again.
     */
    private boolean mIsShowingDefault = true;
    /**
     * Last non-empty suggestion applied. It is kept after the hint is cleared so it can be
     * restored when focus is lost and published when the input is empty.
     */
    private String mCurrentDefaultText = "";

    public PublishGuideDialog(@NonNull Context context, PostPublishGuideBean guideData) {
        super(context, R.style.CommonBottomSheetDialogStyle);
        mContext = context;
        mGuideData = guideData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to run first, because initData uses mAdapter and mBinding, which initView
        // creates.
        initView();
        initData();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_publish_guide, null, false);
        setContentView(mBinding.getRoot());

        // 设置弹窗可点击外部取消
        setCanceledOnTouchOutside(true);

        // 显示切换按钮并初始化徽章文本
        mBinding.tvChange.setVisibility(View.VISIBLE);
        String appName = AppUtils.getAppName(mContext);
        // The app-name badge is a fallback; initData replaces it with the guide title when one is
        // present.
        mBinding.tvBadge.setText(mContext.getString(R.string.common_publish_guide_badge, appName));

        // 关闭按钮
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        // 切换按钮
        mBinding.tvChange.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvChange.setOnClickListener(view -> changeText());

        // 初始化媒体列表适配器
        mAdapter = new PublishGuideMediaAdapter(mContext);
        // The adapter reports taps on its add tile and remove buttons here, where the media list
        // and the publish button state are changed.
        mAdapter.setListener(new PublishGuideMediaAdapter.OnMediaActionListener() {
            @Override
            public void onAddClick() {
                openMediaSelector();
            }

            @Override
            public void onRemoveClick(int position) {
                removeMedia(position);
            }
        });
        mBinding.rvMedia.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMedia.setAdapter(mAdapter);

        // 发布按钮
        mBinding.tvPublish.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvPublish.setOnClickListener(view -> publish());

        // 点击输入框时清除默认提示文字
        View.OnClickListener etClickListener = view -> {
            // The click covers taps while the input already has focus, because the focus listener
            // fires only when focus changes.
            if (mIsShowingDefault) {
                mBinding.etContent.setHint("");
                mBinding.tvChange.setVisibility(View.GONE);
                mIsShowingDefault = false;
            }
        };
        mBinding.etContent.setOnClickListener(etClickListener);
        // Gaining focus clears the suggestion hint. Losing focus with no text puts the last
        // suggestion back, for example after the user deletes everything and taps elsewhere.
        mBinding.etContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // 获得焦点时，如果是默认文字，清空并隐藏按钮
                if (mIsShowingDefault) {
                    mBinding.etContent.setHint("");
                    mBinding.tvChange.setVisibility(View.GONE);
                    mIsShowingDefault = false;
                }
            } else {
                // 失去焦点时，如果文本为空，应用默认文字
                if (TextUtils.isEmpty(mBinding.etContent.getText())) {
                    applyDefaultText(mCurrentDefaultText);
                }
            }
        });
        // 监听文本输入框内容变化，更新字数统计
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text brings back the change button but reapplies the suggestion only when
                // unfocused, so the hint does not return under the cursor while the user types.
                if (TextUtils.isEmpty(text)) {
                    // 内容为空，隐藏字数统计并显示切换按钮
                    mBinding.tvCount.setVisibility(View.GONE);
                    mBinding.tvChange.setVisibility(View.VISIBLE);

                    // 如果不是聚焦状态，应用默认文字
                    if (!mBinding.etContent.isFocused()) {
                        applyDefaultText(mCurrentDefaultText);
                    }
                } else {
                    // 有内容，显示字数统计并隐藏切换按钮
                    mBinding.tvCount.setVisibility(View.VISIBLE);
                    mBinding.tvChange.setVisibility(View.GONE);
                    // Shows the character count over 200, for example 12 typed characters show
                    // 12/200; it also marks the suggestion as no longer showing.
                    mBinding.tvCount.setText(String.format("%d/200", text.length()));
                    mIsShowingDefault = false;
                }
            }
        });

        // 标题渐变效果
        mBinding.tvTitle.post(() -> {
            // 设置渐变效果
            float height = mBinding.tvTitle.getHeight();
            // Runs through post so the title has been laid out and getHeight is not 0. The
            // gradient goes from the first color at the top of the text to the second at the
            // bottom, and CLAMP repeats the edge colors beyond it.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                    new int[]{Color.parseColor("#F75D7A"), Color.parseColor("#FF9BDD")},
                    null, Shader.TileMode.CLAMP);
            // Changing the paint's shader does not redraw the view by itself, so invalidate
            // follows.
            mBinding.tvTitle.getPaint().setShader(linearGradient);
            mBinding.tvTitle.invalidate();
        });
    }

    private void initData() {
        // 如果有引导数据，设置标题徽章标题和媒体图
        if (mGuideData != null && !TextUtils.isEmpty(mGuideData.getTitle())) {
            mBinding.tvBadge.setText(mGuideData.getTitle());
        }

        // A guide image becomes the single initial media item, tagged with an image MIME type; it
        // counts toward the nine-item limit and enables publishing.
        if (mGuideData != null && !TextUtils.isEmpty(mGuideData.getImage())) {
            List<LocalMedia> initImages = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(mGuideData.getImage());
            media.setMimeType("image/jpeg");
            initImages.add(media);
            mAdapter.setData(initImages);
        }

        // 获取默认文案
        mDefaultTexts = AppKit.getPostConfigProvider().getDefaultTexts();
        if (mDefaultTexts != null && !mDefaultTexts.isEmpty()) {
            // Only the first suggestion is applied here, which matches mTextIndex starting at 0.
            applyDefaultText(mDefaultTexts.get(0));
        }

        // Runs after the optional guide image is set, so publish starts enabled only when that
        // image exists.
        updatePublishButtonState();
    }

    /**
     * 更新发布按钮状态
     * 有媒体时可用，否则不可用
     */
    private void updatePublishButtonState() {
        // Text is not required; media alone decides whether publish is enabled.
        boolean hasImage = !mAdapter.getData().isEmpty();
        mBinding.tvPublish.setEnabled(hasImage);
    }

    /**
     * 应用默认文字到文本输入框
     * 在默认文字前添加编辑图标
     *
     * @param text 默认文字
     */
    private void applyDefaultText(String text) {
        // Empty input is ignored, so mCurrentDefaultText keeps the previous suggestion.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mCurrentDefaultText = text;
        // 创建带符号的文本
        SpannableStringBuilder sb = new SpannableStringBuilder("  " + text);

        // 加载图标
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.common_ic_edit_with_underline);
        // The text gets two leading spaces. The icon span over range 0 to 1 covers the first one,
        // and the second separates the icon from the text; without the drawable, both stay plain
        // spaces.
        if (drawable != null) {
            // 设置图标大小为16dp
            drawable.setBounds(0, 0, AppUtils.dip2px(mContext, 16), AppUtils.dip2px(mContext, 16));
            // 创建图片ImageSpan并添加到SpannableStringBuilder
            // 使用CenteredImageSpan来实现文字垂直居中
            sb.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Set as a hint, not as text, so getText stays empty and publish falls back to
        // mCurrentDefaultText.
        mBinding.etContent.setHint(sb);
        mBinding.tvChange.setVisibility(View.VISIBLE);
        mIsShowingDefault = true;
    }

    /**
     * 切换默认文字
     */
    private void changeText() {
        if (mDefaultTexts == null || mDefaultTexts.isEmpty()) {
            return;
        }

        // Wraps around: with 3 suggestions, index 2 goes to 0.
        mTextIndex = (mTextIndex + 1) % mDefaultTexts.size();
        applyDefaultText(mDefaultTexts.get(mTextIndex));
    }

    /**
     * 打开媒体选择器
     */
    private void openMediaSelector() {
        // 如果没有附件，直接调用AllSelector选择最多9个附件
        List<LocalMedia> currentImages = mAdapter.getData();
        // With no media, the all-type selector allows up to 9 items and its result replaces the
        // list.
        if (currentImages.isEmpty()) {
            // 不限类型
            PictureSelectorHelper.showAllSelector(mContext, true, 9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    mAdapter.setData(result);
                    updatePublishButtonState();
                }

                @Override
                public void onCancel() {
                }
            });
            // Returns so that the appending selector below runs only when media already exists.
            return;
        }

        // 已有附件时调用PictureSelector选择，与已有附件数加起来不超过9个
        PictureSelectorHelper.showPictureSelector(mContext, true, 9 - currentImages.size(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }

                // 将新选择的追加到已有列表中
                List<LocalMedia> updatedImages = new ArrayList<>(currentImages);
                // Appends to a copy of the list captured when the selector opened. The selector
                // was given 9 minus the current count, so 4 existing items allow up to 5 more and
                // the total stays at most 9.
                updatedImages.addAll(result);
                mAdapter.setData(updatedImages);
                updatePublishButtonState();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 移除媒体
     *
     * @param position 要移除的媒体位置
     */
    private void removeMedia(int position) {
        // Removes from the adapter's own list in place and then refreshes the whole list; removing
        // the last item disables publish.
        mAdapter.getData().remove(position);
        mAdapter.notifyDataSetChanged();
        updatePublishButtonState();
    }

    /**
     * 发布内容
     */
    private void publish() {
        String content = mBinding.etContent.getText().toString();
        // An empty input publishes the current suggestion, which is an empty string if no
        // suggestion was ever applied.
        String text = TextUtils.isEmpty(content) ? mCurrentDefaultText : content;
        List<LocalMedia> data = mAdapter.getData();
        // Hands the media list and text to PublishManager, then dismisses.
        PublishManager.getInstance().publish(mContext, data, text);

        // 关闭当前界面
        dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks each ACTION_DOWN before normal dispatch and always passes the event on, so the
        // tap still reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardHelper.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断当前点击事件是否应该隐藏键盘
     *
     * @param v  当前获取焦点的View
     * @param ev 点击事件
     * @return 当前点击事件需要隐藏键盘时则返回true
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if ((v instanceof EditText)) {
            // 为EditText时判断点击是否在其范围内，在范围外应该隐藏键盘

            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Compares the touch position with the focused EditText's window location; a touch on
            // an edge counts as outside. With left 100 and width 200, the keyboard stays up only
            // for x strictly between 100 and 300.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        // 焦点不是EditText时忽略
        return false;
    }
}
