/*
 * Composes and submits a post: text capped at 140 characters plus up to 9 media items, or a single
 * video, chosen through a picture selector and shown in a sortable nine-photo grid.
 * mMediaSelections is the working list that the grid mirrors; add, delete and drag-reorder each
 * update it so list indices match grid positions, and updateView then recomputes whether publish
 * is enabled and whether the plus cell shows. Publishing first checks the view model's cached mute
 * time, then passes the list and text to PublishManager and closes the screen. Page start and end
 * are reported to the tracker on resume and pause.
 */
package com.fennedex.android.moments.publish;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.impl.post.PublishManager;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.CustomThumbViewInfo;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.ZoomPreviewPictureHelper;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverActivityPublishTrendsBinding;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发朋友圈的activity
 */
public class PublishTrendsActivity extends MvvmBaseActivity<DiscoverActivityPublishTrendsBinding, PublishViewModel> {

    /**
     * 动态最大图片数量
     */
    private static final int MAX_POST_IMAGES = 9;

    /**
     * 最大动态长度限制
     */
    private static final int MAX_POST_TEXT_LENGTH = 140;

    /**
     * Page identifier sent to TrackerEvent on resume, on pause and with each button click.
     */
    private static final String PAGE_TRACK = "102104";

    /**
     * 存储图片选择的集合
     */
    private final List<LocalMedia> mMediaSelections = new ArrayList<>();
    /**
     * 点击删除/添加图片项回调
     */
    private final BGASortableNinePhotoLayout.Delegate bgaNinePhotoDelegate = new BGASortableNinePhotoLayout.Delegate() {
        // Tapping the plus cell asks for image and video permission first; the selector opens only
        // if permission is granted, and a denial does nothing.
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            // 添加图片
            PermissionHelper.requestImageVideoPermission(activity, has -> {
                if (has) {
                    showPictureSelector();
                }
            });

        }

        /**
         * 图片选择器完成之后的回调
         */
        private final OnResultCallbackListener<LocalMedia> plusClickCallback = new OnResultCallbackListener<LocalMedia>() {
            // New results are appended and the whole grid is rebuilt from the full list mapped
            // through getRealPath, which keeps grid positions and list indices aligned.
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 将选择的照片添加到图片选择列表中去
                mMediaSelections.addAll(result);
                viewDataBinding.photoGridView.setData(new ArrayList<>(mMediaSelections.stream()
                        .map(PublishTrendsActivity.this::getRealPath).collect(Collectors.toList())));
                updateView();

            }

            // Cancelling the selector leaves both the list and the grid unchanged.
            @Override
            public void onCancel() {

            }
        };

        /**
         * 根据当前选择器的图片选择情况，显示图片选择器
         */
        private void showPictureSelector() {
            // 判断用户是否已选择图片
            if (mMediaSelections.size() > 0) {
                // 若选择了图片，判断是否还能继续选择图片
                if (mMediaSelections.size() == 1 && PictureMimeType.isHasVideo(mMediaSelections.get(0).getMimeType())) {
                    // 图片选择器只能允许添加一个视频
                    return;
                }

            } else {
                // 用户选择之前，直接显示图片选择器
                PictureSelectorHelper.showAllSelector(PublishTrendsActivity.this,
                        true, MAX_POST_IMAGES - mMediaSelections.size(), plusClickCallback);
                // With nothing selected, showAllSelector opens with room for all 9 items. Once
                // something is chosen, a lone video blocks any further picking; otherwise
                // showPictureSelector offers the remaining slots. For example, 3 chosen leaves 9 -
                // 3 = 6.
                return;
            }
            // 最后，使用默认方式显示图片选择器
            PictureSelectorHelper.showPictureSelector(PublishTrendsActivity.this,
                    true, MAX_POST_IMAGES - mMediaSelections.size(), plusClickCallback);
        }

        // The grid and the list drop the same index together so they stay aligned. updateView may
        // then restore the plus cell, or disable publish if the list has become empty.
        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // 删除图片
            viewDataBinding.photoGridView.removeItem(position);
            mMediaSelections.remove(position);
            updateView();
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // 预览图片
            if (mMediaSelections.size() == 0) {
                // With nothing selected there is nothing to preview.
                return;
            }

            List<CustomThumbViewInfo> views = new ArrayList<>();
            for (int i = 0; i < mMediaSelections.size(); ++i) {
                String real = getRealPath(mMediaSelections.get(i));
                // Each thumbnail is paired with the grid child at the same index, so the preview
                // relies on the grid's children being ordered like mMediaSelections.
                views.add(new CustomThumbViewInfo(sortableNinePhotoLayout.getChildAt(i),
                        real, FileUtils.getFileExtension(real)));
            }

            ZoomPreviewPictureHelper.showPreview(PublishTrendsActivity.this, views, position);

        }

        // Rather than swapping two entries, the whole list is re-sorted by each item's index in
        // the grid's new models, so the list follows the dragged order. This matching depends on
        // getRealPath producing the same strings the grid was given.
        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            // 交换两个图片的位置
            mMediaSelections.sort(new Comparator<LocalMedia>() {
                @Override
                public int compare(LocalMedia o1, LocalMedia o2) {
                    int p1 = models.indexOf(getRealPath(o1));
                    int p2 = models.indexOf(getRealPath(o2));
                    return Integer.compare(p1, p2);
                }
            });
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent with dark icons, and the header is padded as a title
        // bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.llyHead)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        viewModel.initModel();
        // loadData starts the lock-status request; the publish click later reads whatever has been
        // cached by then.
        viewModel.loadData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getIntent().getExtras());
    }

    @Override
    protected PublishViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PublishViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_activity_publish_trends;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    private void initView() {

        // 取消 发布动态
        viewDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "取消");
                // 用户取消此操作
                if (mMediaSelections.size() > 0) {
                    // The abandon prompt appears only when media is selected; text typed without
                    // media is discarded without asking.
                    new CustomDialog(PublishTrendsActivity.this)
                            .setTitle("温馨提示")
                            .setContent("您尚未发布这条动态，确认放弃吗")
                            .setPositiveButton("再想想")
                            .setNegativeButton("放弃")
                            .setOnCloseListener(new CustomDialog.OnCloseListener() {
                                @Override
                                public void onClick(boolean confirm) {
                                    // Only a false result closes the page; the other choice keeps
                                    // the draft open.
                                    if (!confirm)
                                        finish();
                                }
                            }).show();
                } else {
                    finish();
                }
            }
        });

        viewDataBinding.tvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        // 发布动态
        viewDataBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "发布");
                // 检测用户是否被禁用发布功能
                long lockTime = viewModel.getRemainMuteTime();
                // A mute with 1000 ms or more remaining shows a countdown and stops the publish.
                // For example, an unlock time 5000 ms ahead gives a 5 s countdown. Anything under
                // a second, including a negative value once the unlock time has passed, lets the
                // publish go ahead.
                if (lockTime >= 1000) {
                    // 剩余禁用时间不少于1秒，停止发布
                    CountdownDialog dialog = new CountdownDialog(activity);
                    dialog.setTitle("功能禁用");
                    dialog.setContent("系统检测到您有违规行为，暂时禁用您发布动态的功能。");
                    dialog.setDurationMs(lockTime);
                    dialog.start();
                    dialog.show();
                    return;
                }

                // 发布文本
                String text = viewDataBinding.etPostText.getText().toString();
                // The live selection list is handed over, and the screen finishes right after
                // posting the event.
                PublishManager.getInstance().publish(PublishTrendsActivity.this, mMediaSelections, text);
                // 发送发布事件
                new BaseEvent(3)
                        .post();
                // 退出当前页面
                finish();
            }
        });

        viewDataBinding.tvPublish.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        // setOnClickListener makes a view clickable, so clickability is cleared after the listener
        // is attached. updateView at the end of initView then enables it only when media is
        // present.
        viewDataBinding.tvPublish.setClickable(false);

        // 文本框输入监听 - 最多只能输入140字
        viewDataBinding.etPostText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超出140字后，自动删除超出的文本
                if (s.length() > MAX_POST_TEXT_LENGTH) {
                    // Deleting from the Editable triggers afterTextChanged again, but by then the
                    // length is 140 and the check fails, so there is no loop. For example, pasting
                    // text that brings the total to 150 keeps the first 140 characters and places
                    // the cursor at the end.
                    showToast("不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    s.delete(MAX_POST_TEXT_LENGTH, s.length());
                    viewDataBinding.etPostText.setText(s);
                    viewDataBinding.etPostText.setSelection(s.length());
                }
            }
        });

        // 设置图片点击监听器
        viewDataBinding.photoGridView.setMaxItemCount(MAX_POST_IMAGES);
        // Editable allows the delete badge, sortable allows drag reordering, and the delegate
        // routes add, delete, preview and reorder events to the selection list.
        viewDataBinding.photoGridView.setEditable(true);
        viewDataBinding.photoGridView.setSortable(true);
        viewDataBinding.photoGridView.setPlusEnable(true);
        viewDataBinding.photoGridView.setDelegate(bgaNinePhotoDelegate);

        // Removing the location clears its text and hides the whole location row.
        viewDataBinding.ivDeleteLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDataBinding.tvLocation.setText("");
                viewDataBinding.rlLocation.setVisibility(View.GONE);
            }
        });
        // Runs once with an empty list, so publish starts grey and unclickable and the plus cell
        // is shown.
        updateView();
    }


    /**
     * 根据图片选择的结果更新视图
     */
    private void updateView() {
        // Publish is enabled exactly when at least one media item is selected; text alone cannot
        // enable it.
        if (mMediaSelections.size() > 0) {
            viewDataBinding.tvPublish.setTextColor(getResources().getColor(R.color.common_font_pink, null));
            viewDataBinding.tvPublish.setClickable(true);
        } else {
            viewDataBinding.tvPublish.setTextColor(getResources().getColor(R.color.common_font_gray, null));
            viewDataBinding.tvPublish.setClickable(false);
        }

        // 如果动态选择了太多的图片，应该禁止添加
        if (mMediaSelections.size() >= MAX_POST_IMAGES ||
                mMediaSelections.size() == 1 &&
                        PictureMimeType.isHasVideo(mMediaSelections.get(0).getMimeType())) {
            // The plus cell is hidden at 9 items or when the only item is a video, matching the
            // early return in showPictureSelector.
            viewDataBinding.photoGridView.setPlusEnable(false);
        } else {
            viewDataBinding.photoGridView.setPlusEnable(true);
        }
    }

    /**
     * 获取真实的地址
     */
    private String getRealPath(LocalMedia media) {
        // The grid models, the preview paths and the reorder matching all come from this
        // conversion, so they stay comparable with one another.
        return AppUtils.getRealPath(this, media.getAvailablePath());
    }
}
