/*
 * Screen where a user with a known uid files an account appeal by entering name, mobile and ID
 * number, picking three cropped ID-card photos and up to four evidence images, and then
 * submitting. ID photos go through selectIDCardImg to the view model for upload, and the view
 * model's URL LiveData drive refreshIDCardState, which switches delete buttons and the 0/1 status
 * values. Evidence images are kept in mMediaSelections, which is the single source for the grid.
 * Failed uploads are removed from that list, and grid sorting and deletes are mirrored into it.
 * submitAppeal encrypts the personal fields and hands the finished request to the view model,
 * which reports back through onAppealSuccess.
 */
package com.fennedex.user.appeal;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.CustomThumbViewInfo;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.ZoomPreviewPictureHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.AccountAppealInfo;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.BR;
import com.fennedex.user.R;
import com.fennedex.user.appeal.mvvm.AccAppealViewModel;
import com.fennedex.user.databinding.ActivityAccountAppealBinding;
import com.fennedex.user.enums.IDCardType;
import com.fennedex.user.mvvm.view.IAccAppealView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 账号申诉页面
 */
public class AccAppealActivity extends MvvmBaseActivity<ActivityAccountAppealBinding, AccAppealViewModel> implements IAccAppealView {
    private static final String TAG = "AccAppealActivity";
    /**
     * Caps both the grid size and the picker count. For example, with 1 image already chosen the
     * picker allows 4 - 1 = 3 more, and once 4 are held the plus tile is disabled.
     */
    private static final int MAX_VOUCHER_IMAGES = 4;
    /* 申诉信息加密密钥 */
    private static final String APPEAL_ENCODE_KEY = "APPEAL_ENCRYPT_KEY_PLACEHOLDER";
    /* 用户ID */
    @Autowired(name = "uid")
    public String mUid;
    /* 选中的媒体文件列表 */
    private final List<LocalMedia> mMediaSelections = new CopyOnWriteArrayList<>();

    @Override
    protected AccAppealViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same AccAppealViewModel instance
        // across configuration changes, so entered values and upload state survive rotation.
        return new ViewModelProvider(this).get(AccAppealViewModel.class);
    }

    /* 设置ViewModel变量ID */
    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    /* 获取页面布局ID */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_appeal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any submit, because it fills mUid from the "uid" extra, and both
        // submitAppeal and onAppealSuccess read that field.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /* 初始化页面视图 */
    private void initView() {
        viewDataBinding.setActivity(this);
        // The lifecycle owner lets layout expressions bound to LiveData refresh themselves while
        // this screen is active.
        viewDataBinding.setLifecycleOwner(this);
        viewModel.initModel();
        // 手机号输入框设置
        viewDataBinding.layoutMobile.etInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // 身份证号输入框设置
        viewDataBinding.layoutIdCard.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 隐藏删除按钮
        viewDataBinding.layoutIdCardImg.idHandDelete.setVisibility(View.GONE);
        // All three delete buttons start hidden and only appear once refreshIDCardState sees a
        // non-empty URL for that card side.
        viewDataBinding.layoutIdCardImg.idFrontDelete.setVisibility(View.GONE);
        viewDataBinding.layoutIdCardImg.idBackDelete.setVisibility(View.GONE);
        // 设置图片网格属性
        viewDataBinding.photoGridView.setMaxItemCount(MAX_VOUCHER_IMAGES);
        // Editable and sortable together let the user delete and drag tiles, and each action is
        // reported to bgPhotoDelegate so mMediaSelections can follow.
        viewDataBinding.photoGridView.setEditable(true);
        viewDataBinding.photoGridView.setSortable(true);
        viewDataBinding.photoGridView.setPlusEnable(true);
        viewDataBinding.photoGridView.setDelegate(bgPhotoDelegate);
        // 提交按钮状态
        viewModel.submitEnable.observe(this, enabled -> {
            // The button background and its enabled flag are always set together from the same
            // value, so the look never disagrees with the clickability.
            if (enabled) {
                viewDataBinding.btnSubmit.setBackgroundResource(R.drawable.bg_text_login);
            } else {
                viewDataBinding.btnSubmit.setBackgroundResource(R.drawable.bg_text_login_unable);
            }
            viewDataBinding.btnSubmit.setEnabled(enabled);
        });
        // 添加身份证图片状态监听
        viewModel.idHandUrl.observe(this, url -> {
            // Every time the view model changes a card URL, the matching delete button and status
            // follow. A non-empty URL gives a visible delete button and status 1, and an empty one
            // restores the placeholder and gives status 0.
            refreshIDCardState(IDCardType.HAND, url);
        });
        viewModel.idFrontUrl.observe(this, url -> {
            refreshIDCardState(IDCardType.FRONT, url);
        });
        viewModel.idBackUrl.observe(this, url -> {
            refreshIDCardState(IDCardType.BACK, url);
        });
    }

    /**
     * 查看申诉规则
     */
    public void gotoAppealRules(View view) {
        // Opens the rules page by its router path and passes no extras.
        RouterUtils.startActivity(this, "/appUser/page/appeal/rules");
    }

    /* 初始化事件监听 */
    private void initListener() {
        // 本人手持身份证监听
        viewDataBinding.layoutIdCardImg.idHand.setOnClickListener(v -> {
            selectIDCardImg(IDCardType.HAND);
        });
        // 身份证人脸面监听
        viewDataBinding.layoutIdCardImg.idFront.setOnClickListener(v -> {
            selectIDCardImg(IDCardType.FRONT);
        });
        // 身份证国徽面监听
        viewDataBinding.layoutIdCardImg.idBack.setOnClickListener(v -> {
            selectIDCardImg(IDCardType.BACK);
        });
        // 本人手持身份证删除监听
        viewDataBinding.layoutIdCardImg.idHandDelete.setOnClickListener(v -> {
            // postValue applies the empty URL later, so refreshIDCardState is also called directly
            // to update the UI at once. When the observer fires afterwards it repeats the same
            // empty-state refresh, which changes nothing.
            viewModel.idHandUrl.postValue("");
            refreshIDCardState(IDCardType.HAND, "");
        });
        // 身份证人脸面删除监听
        viewDataBinding.layoutIdCardImg.idFrontDelete.setOnClickListener(v -> {
            viewModel.idFrontUrl.postValue("");
            refreshIDCardState(IDCardType.FRONT, "");
        });
        // 身份证国徽面删除监听
        viewDataBinding.layoutIdCardImg.idBackDelete.setOnClickListener(v -> {
            viewModel.idBackUrl.postValue("");
            refreshIDCardState(IDCardType.BACK, "");
        });
    }

    /**
     * 更新身份证图片状态（刷新图片、删除按钮、状态值）
     * @param type IDCardType（HAND/FRONT/BACK）
     * @param url  图片路径（空值表示删除状态）
     */
    private void refreshIDCardState(IDCardType type, String url) {
        // The non-empty branches do not load an image, because selectIDCardImg has already shown
        // the local cropped file. Only the empty branches reload the placeholder artwork. The HAND
        // case posts its status, while FRONT and BACK set theirs synchronously.
        switch (type) {
            case HAND:
                if (StringUtils.isNullOrEmpty(url)) {
                    ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idHand, R.mipmap.ic_id_card_of_hand);
                    viewDataBinding.layoutIdCardImg.idHandDelete.setVisibility(View.GONE);
                    viewModel.idHandStatus.postValue(0);
                } else {
                    viewDataBinding.layoutIdCardImg.idHandDelete.setVisibility(View.VISIBLE);
                    viewModel.idHandStatus.postValue(1);
                }
                break;
            case FRONT:
                if (StringUtils.isNullOrEmpty(url)) {
                    ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idFront, R.mipmap.ic_id_card_of_front);
                    viewDataBinding.layoutIdCardImg.idFrontDelete.setVisibility(View.GONE);
                    viewModel.idFrontStatus.setValue(0);
                } else {
                    viewDataBinding.layoutIdCardImg.idFrontDelete.setVisibility(View.VISIBLE);
                    viewModel.idFrontStatus.setValue(1);
                }
                break;
            case BACK:
                if (StringUtils.isNullOrEmpty(url)) {
                    ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idBack, R.mipmap.ic_id_card_of_back);
                    viewDataBinding.layoutIdCardImg.idBackDelete.setVisibility(View.GONE);
                    viewModel.idBackStatus.setValue(0);
                } else {
                    viewDataBinding.layoutIdCardImg.idBackDelete.setVisibility(View.VISIBLE);
                    viewModel.idBackStatus.setValue(1);
                }
                break;
        }
    }

    /**
     * 选择身份证图片
     */
    private void selectIDCardImg(IDCardType type) {
        // 请求图片权限
        PermissionHelper.requestImagePermission(this, (granted) -> {
            // A denied permission does nothing, and no selector is shown.
            if (granted) {
                // 权限通过后，打开头像选择器（带裁剪）
                PictureSelectorHelper.showAvatarSelector(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the cropped file is used, so a result with no crop path, or an
                        // empty result, leaves the card unchanged.
                        if (result.isEmpty() || result.get(0).getCutPath() == null) {
                            return;
                        }
                        String cutFilePath = result.get(0).getCutPath();
                        switch (type) {
                            case HAND:
                                // The local crop is shown right away, before the upload, so the
                                // user sees the choice even while the upload is still pending.
                                ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idHand, cutFilePath);
                                viewModel.uploadIDCardImg(AccAppealActivity.this, cutFilePath, IDCardType.HAND);
                                break;
                            case FRONT:
                                ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idFront, cutFilePath);
                                viewModel.uploadIDCardImg(AccAppealActivity.this, cutFilePath, IDCardType.FRONT);
                                break;
                            case BACK:
                                ImageLoaderKit.loadImage(viewDataBinding.layoutIdCardImg.idBack, cutFilePath);
                                viewModel.uploadIDCardImg(AccAppealActivity.this, cutFilePath, IDCardType.BACK);
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 图片选择取消
                    }
                });
            }
        });
    }

    /* 提交申诉 */
    public void submitAppeal(View v) {
        // The uid and the appeal reason are sent as they are. Name, mobile, ID number and the
        // three card URLs are each passed through appEncrypt with the same key.
        AccountAppealInfo accountAppealInfo = new AccountAppealInfo();
        String mobile = AppBizUtils.appEncrypt(viewModel.mobile.getValue(), APPEAL_ENCODE_KEY);
        String idCard = AppBizUtils.appEncrypt(viewModel.idCard.getValue(), APPEAL_ENCODE_KEY);
        String realName = AppBizUtils.appEncrypt(viewModel.realName.getValue(), APPEAL_ENCODE_KEY);
        String idHandUrl = AppBizUtils.appEncrypt(viewModel.idHandUrl.getValue(), APPEAL_ENCODE_KEY);
        String idFrontUrl = AppBizUtils.appEncrypt(viewModel.idFrontUrl.getValue(), APPEAL_ENCODE_KEY);
        String idBackUrl = AppBizUtils.appEncrypt(viewModel.idBackUrl.getValue(), APPEAL_ENCODE_KEY);
        accountAppealInfo.setUid(mUid);
        accountAppealInfo.setRealName(realName);
        accountAppealInfo.setMobile(mobile);
        accountAppealInfo.setIdCard(idCard);
        accountAppealInfo.setHoldIdCardUrl(idHandUrl);
        accountAppealInfo.setIdCardFrontUrl(idFrontUrl);
        accountAppealInfo.setIdCardBackUrl(idBackUrl);
        accountAppealInfo.setReason(viewModel.appealReason.getValue());
        // The values of the LinkedHashMap keep their insertion order, so evidence URLs are sent in
        // the order they were added to the map. When the map is null or empty, setEvidenceUrls is
        // skipped entirely.
        LinkedHashMap<String, String> evidenceMap = viewModel.evidenceMap.getValue();
        if (evidenceMap != null && !evidenceMap.isEmpty()) {
            accountAppealInfo.setEvidenceUrls(new ArrayList<>(evidenceMap.values()));
        }
        viewModel.submitAppeal(v.getContext(), accountAppealInfo);
    }

    /**
     * 处理批量上传失败
     * @param failList 失败列表
     */
    private void handleUploadFailure(List<String> failList) {
        // A null or empty failure list means everything uploaded, so the grid is left alone and no
        // toast is shown.
        if (failList == null || failList.isEmpty()) {
            return;
        }
        // Matching is done on resolved real paths, so failList entries have to use the same path
        // form that onResult passed in uploadList. Any selection whose path failed is dropped
        // before the grid is rebuilt.
        mMediaSelections.removeIf(item -> failList.contains(getRealPath(item)));
        refreshPhotoGridView();
        showToast("部分图片上传失败，请重试", MToastConfig.MToastGravity.CENTRE);
    }

    /**
     * 刷新九宫格图片显示
     */
    private void refreshPhotoGridView() {
        // The grid is always rebuilt from mMediaSelections in list order, which keeps grid
        // position i and list index i pointing at the same image.
        List<String> displayList = mMediaSelections.stream()
                .map(this::getRealPath)
                .collect(Collectors.toList());
        viewDataBinding.photoGridView.setData(new ArrayList<>(displayList));
        updatePhotoView();
    }

    /**
     * 更新图片添加按钮状态
     */
    private void updatePhotoView() {
        // Recomputed after every change to the selections. For example, 3 selected gives 3 < 4, so
        // adding stays enabled, and 4 selected gives 4 < 4 false, so the plus tile is disabled.
        boolean canAdd = mMediaSelections.size() < MAX_VOUCHER_IMAGES;
        viewDataBinding.photoGridView.setPlusEnable(canAdd);
    }

    /**
     * 获取媒体文件真实路径
     * @param media 媒体对象
     * @return 真实路径
     */
    private String getRealPath(LocalMedia media) {
        // Every path comparison in this class goes through this one method, so grid models, upload
        // paths and failure paths all share a single path form.
        return AppUtils.getRealPath(this, media.getAvailablePath());
    }

    /**
     * 图片选择回调监听
     */
    private final OnResultCallbackListener<LocalMedia> plusClickCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty pick is ignored, so nothing is added and nothing is uploaded.
            if (result == null || result.isEmpty()) {
                return;
            }
            // Media whose real path resolves empty are left out of the upload list. They are still
            // added to mMediaSelections below, because addAll takes the whole result.
            List<String> uploadList = result.stream()
                    .map(media -> getRealPath(media))
                    .filter(path -> !TextUtils.isEmpty(path))
                    .collect(Collectors.toList());
            // Adding before the upload makes the images appear in the grid at once. Failures are
            // taken back out later through handleUploadFailure.
            mMediaSelections.addAll(result);
            refreshPhotoGridView();
            // 批量上传图片
            viewModel.uploadEvidenceBatch(uploadList, (successList, failList) -> {
                handleUploadFailure(failList);
            });
        }
        @Override
        public void onCancel() {
            // 图片选择取消
        }
    };

    /* 九宫格图片操作 */
    private final BGASortableNinePhotoLayout.Delegate bgPhotoDelegate = new BGASortableNinePhotoLayout.Delegate() {
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            PermissionHelper.requestImagePermission(activity, (granted) -> {
                if (granted) {
                    // 权限通过后，打开图片选择器
                    int maxCount = MAX_VOUCHER_IMAGES - mMediaSelections.size();
                    PictureSelectorHelper.showPictureSelector(activity, true, maxCount, plusClickCallback);
                }
            });
        }
        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // The view model is told which path to drop. The list removal is guarded by position
            // because grid and list indexes are only equal while both have been updated in step.
            viewModel.removeEvidence(model);
            if (position < mMediaSelections.size()) {
                mMediaSelections.remove(position);
            }
            viewDataBinding.photoGridView.removeItem(position);
            updatePhotoView();
         }
        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            // With nothing selected there is nothing to preview, so the loop below never runs
            // against an empty grid.
            if (mMediaSelections.isEmpty()) {
                return;
            }
            List<CustomThumbViewInfo> imageList = new ArrayList<>();
            for (int i = 0; i < mMediaSelections.size(); i++) {
                String imagePath = getRealPath(mMediaSelections.get(i));
                String fileExtension = FileUtils.getFileExtension(imagePath);
                // Grid child i serves as the thumbnail origin for image i, which depends on the
                // grid order and the list order being the same.
                CustomThumbViewInfo thumbViewInfo = new CustomThumbViewInfo(sortableNinePhotoLayout.getChildAt(i), imagePath, fileExtension);
                imageList.add(thumbViewInfo);
            }
            // The preview opens on the tapped tile, and the list holds every selected image so the
            // user can swipe between them.
            ZoomPreviewPictureHelper.showPreview(activity, imageList, position);
        }
        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            // 图片位置变化
            mMediaSelections.sort((o1, o2) -> {
                int index1 = models.indexOf(getRealPath(o1));
                int index2 = models.indexOf(getRealPath(o2));
                return Integer.compare(index1, index2);
            });
        }
    };

    @Override
    public void onAppealSuccess(String appealId) {
        // 申诉成功跳转申诉结果页面
        runOnUiThread(() -> {
            showToast("申诉已提交成功", MToastConfig.MToastGravity.CENTRE);
            RouterUtils.startPageAppealResult(this, mUid, appealId);
            this.finish();
        });
    }
}
