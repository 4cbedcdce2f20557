/*
 * Collects a feedback report made of free text capped at 200 characters, one to four picked
 * images, and one category from a fixed grid. The text watcher keeps a live counter and trims any
 * overflow. The photo-grid delegate keeps mSelectedImages in step with the grid, and the adapter's
 * click listener records the chosen category in mType. Submit checks all three inputs, resolves
 * the image paths and passes them to the view model. The result returns through onSuccess, which
 * closes the screen, or onFailed, which re-enables the button and shows a dialog.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.CustomThumbViewInfo;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.ZoomPreviewPictureHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.ToastUtil;
import com.fennedex.user.R;
import com.fennedex.user.adapter.SingleChoiceAdapter;
import com.fennedex.user.databinding.UserFeedbackBinding;
import com.fennedex.user.mvvm.view.IBindFeedbackView;
import com.fennedex.user.mvvm.viewmodel.FeedbackViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UserFeedbackActivity extends MvvmBaseActivity<UserFeedbackBinding, FeedbackViewModel> implements IBindFeedbackView {
    /**
     * Upper bound on the text length, enforced in afterTextChanged and shown as the counter's
     * denominator.
     */
    private static final int MAX_CONTENT_LENGTH = 200;
    /**
     * Serves both as the grid's item limit and as the picker's selection limit, so the two counts
     * cannot drift apart.
     */
    private static final int MAX_FEEDBACK_IMAGES = 4;
    /**
     * Picked media in grid order; entry i must match grid child i, because delete and preview both
     * address the grid and this list by the same position.
     */
    private final List<LocalMedia> mSelectedImages = new ArrayList<>();
    private List<String> mFeedbackTypes = new ArrayList<>();
    /**
     * Chosen category; it stays null until the user taps a type, and submit refuses to proceed
     * while it is null.
     */
    private String mType;
    private SingleChoiceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
        initListener();
    }

    private void initView() {
        viewDataBinding.photoGridView.setMaxItemCount(MAX_FEEDBACK_IMAGES);
        viewDataBinding.photoGridView.setEditable(true);
        viewDataBinding.photoGridView.setSortable(false);
        viewDataBinding.photoGridView.setPlusEnable(true);
        viewDataBinding.photoGridView.setDelegate(bgaNinePhotoDelegate);
        viewDataBinding.editContent.requestFocus();

        // Starts the counter from whatever the field already holds, for example "0 / 200" on an
        // empty field.
        updateContentLengthHint(viewDataBinding.editContent.length());

        viewDataBinding.rvFeedbackType.setHasFixedSize(true);
        // Four columns, so the nine categories below fill rows of 4, 4 and 1.
        viewDataBinding.rvFeedbackType.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        // Arrays.asList gives a fixed-size list; afterwards it is only read by index.
        mFeedbackTypes = Arrays.asList("账号问题", "认证问题", "金币问题", "积分问题", "充值问题", "提现问题", "诈骗问题", "举报投诉", "其他问题");
        mAdapter = new SingleChoiceAdapter(this, mFeedbackTypes);
        viewDataBinding.rvFeedbackType.setAdapter(mAdapter);
    }

    private void initListener() {
        // 返回按钮点击
        viewDataBinding.title.setOnBackClickListener(view -> {
            finish();
            return true;
        });

        viewDataBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts before any trimming, so a paste that reaches 230 characters briefly shows
                // "230 / 200" until the setText below fires this again with 200.
                updateContentLengthHint(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims overflow back to the limit; for example, 205 characters means deleting the
                // range 200..205, which leaves 200. setText re-enters this watcher, but the length
                // then equals the limit, so the branch does not repeat.
                if (s.length() > MAX_CONTENT_LENGTH) {
                    showToast("字数已达上限，不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    s.delete(MAX_CONTENT_LENGTH, s.length());
                    viewDataBinding.editContent.setText(s);
                    // setText resets the cursor, so it is moved back to the end to let typing
                    // continue from there.
                    viewDataBinding.editContent.setSelection(s.length());
                }
            }
        });

        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvBtn.setOnClickListener(view -> {
            final String text = viewDataBinding.editContent.getText().toString().trim();
            // Checks run in the order text, images, type, so only the first missing item is
            // reported.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(this, "请先填写反馈内容哦~");
                return;
            }
            if (mSelectedImages.isEmpty()) {
                ToastUtil.show(this, "请选择要上传的图片~");
                return;
            }
            if (mType == null) {
                ToastUtil.show(this, "请选择反馈类型~");
                return;
            }

            // Each image's available path is resolved to a real file path before being handed over
            // for upload.
            final List<String> urls = mSelectedImages.stream().map(item -> AppUtils.getRealPath(activity, item.getAvailablePath())).collect(Collectors.toList());
            viewModel.submit(mType, text, urls);
            // Disabled after dispatch to block repeat submissions; onFailed is the only place that
            // re-enables it, while onSuccess closes the screen.
            viewDataBinding.tvBtn.setClickable(false);
        });

        // Maps the tapped position to its category string; positions index the same list the
        // adapter was built from.
        mAdapter.setOnItemClickListener((view, pos) -> mType = mFeedbackTypes.get(pos));
    }


    private void updateContentLengthHint(int length) {
        viewDataBinding.tvTextNum.setText(String.format("%s / %s", length, MAX_CONTENT_LENGTH));
    }

    private final BGASortableNinePhotoLayout.Delegate bgaNinePhotoDelegate = new BGASortableNinePhotoLayout.Delegate() {
        // The picker receives mSelectedImages as the current selection, and its result replaces
        // the list rather than adding to it, after which the grid is rebuilt from the new list.
        private final OnResultCallbackListener<LocalMedia> plusClickCallback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 清除之前数据
                mSelectedImages.clear();
                mSelectedImages.addAll(result);

                // The grid shows resolved real paths in the same order as mSelectedImages, which
                // keeps the positions aligned.
                viewDataBinding.photoGridView.setData(new ArrayList<>(mSelectedImages.stream().map(media -> AppUtils.getRealPath(activity, media.getAvailablePath())).collect(Collectors.toList())));
            }

            @Override
            public void onCancel() {

            }
        };

        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            // The picker opens only when the image permission is granted; a refusal does nothing.
            PermissionHelper.requestImagePermission(activity, isGrant -> {
                if (isGrant) showPictureSelector();
            });
        }

        private void showPictureSelector() {
            PictureSelectorHelper.showPictureSelector(activity,
                    true,
                    MAX_FEEDBACK_IMAGES,
                    mSelectedImages,
                    plusClickCallback);
        }

        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // Removes the same position from both the grid and the list, so later entries still
            // line up with their grid children.
            viewDataBinding.photoGridView.removeItem(position);
            mSelectedImages.remove(position);
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // Builds one preview entry per selected image, pairing each with the grid child at the
            // same index, then opens the preview at the tapped position.
            if (!mSelectedImages.isEmpty()) {
                List<CustomThumbViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < mSelectedImages.size(); i++) {
                    final LocalMedia localMedia = mSelectedImages.get(i);
                    String path = localMedia.getRealPath();
                    CustomThumbViewInfo infoItem =
                            new CustomThumbViewInfo(sortableNinePhotoLayout.getChildAt(i), path, FileUtils.getFileExtension(path));
                    infos.add(infoItem);
                }
                ZoomPreviewPictureHelper.showPreview(activity, infos, position, true);
            }
        }

        // Nothing to do here, because sorting is turned off in initView.
        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        }
    };

    @Override
    protected FeedbackViewModel getViewModel() {
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * Re-enables submit so the user can retry after reading the error dialog.
     */
    @Override
    public void onFailed(String msg) {
        viewDataBinding.tvBtn.setClickable(true);
        AppUtils.showStatusDialog(this, false, msg);
    }

    /**
     * Closes the screen after the confirmation toast, so a completed report cannot be sent again
     * from here.
     */
    @Override
    public void onSuccess() {
        AppUtils.showToast(this, "我们已收到您的反馈，请耐心等候处理结果~", MToastConfig.MToastGravity.CENTRE);
        finish();
    }
}
