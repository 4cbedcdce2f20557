/*
 * Previews a list of images in a ViewPager, starting at the index given in BrowsePictureParams,
 * with a title, text, page counter, like button, break-ice view and download button for each page.
 * onCreate injects the params; initParameters checks and copies them and closes the page on bad
 * input; then initView, initData and initListener build the screen. mPosition is the shared
 * cursor: page changes update it, and updateView and every click handler read mParams and mImages
 * at that index. Likes are shown at once and rolled back if the request fails, and a video item
 * hands off to the video player and closes this page.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.bean.intent.IntentVideoBean;
import com.fennedex.android.common.bean.intent.VideoPlayParams;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.adapter.BrowsePictureAdapter;
import com.fennedex.user.databinding.BrowsePictureBinding;
import com.luck.picture.lib.photoview.PhotoView;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相册预览
 */
public class BrowsePictureActivity extends MvvmBaseActivity<BrowsePictureBinding, IMvvmBaseViewModel<?>> {
    /**
     * Public so that the generated injector can assign it directly from the intent extra.
     */
    public BrowsePictureParams mBrowseParams;
    private BrowsePictureAdapter mAdapter;
    /**
     * The item list that mPosition indexes; it only becomes non-null once the params pass the
     * check in initParameters.
     */
    private ArrayList<IntentImageVideoBean> mParams;
    private int mPosition;
    private boolean mShowNineGrid = false;
    private boolean mShowIndicator = true;
    private boolean isMsgPicPre = false;
    /**
     * Holds the URLs of mParams in the same order, so the single index mPosition addresses both
     * lists.
     */
    private List<String> mImages = new ArrayList<>();
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_picture;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used; data comes from the intent params and from direct service calls.
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Needed so that onReceiveEvent receives SendBreakIceEvent.
        return true;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //接收传递过来的参数
        ARouter.getInstance().inject(this);

        //侵入式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_black)
                .navigationBarColor(R.color.common_color_black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initParameters();
        // 参数错误时页面已关闭，不再初始化界面
        if (mParams == null) {
            return;
        }
        initView();
        initData();
        initListener();
    }

    //region 初始化数据
    private void initParameters() {
        // Rejects three cases: missing params, a null item list and an empty item list.
        if (mBrowseParams == null || mBrowseParams.getIntentItems() == null || mBrowseParams.getIntentItems().isEmpty()) {
            showToast("参数错误", MToastConfig.MToastGravity.CENTRE);
            finish();
            return;
        }
        mParams = mBrowseParams.getIntentItems();
        mPosition = mBrowseParams.getPosition();
        //相册
        mShowNineGrid = mBrowseParams.isShowNineGrid();
        mShowIndicator = mBrowseParams.isShowIndicator();
        isMsgPicPre = mBrowseParams.isMsgPicPre();
        mImages = mParams.stream().map(bean -> bean.getUrl()).collect(Collectors.toList());
    }

    private void initView() {
        viewDataBinding.ivNineGrid.setVisibility(mShowNineGrid ? View.VISIBLE : View.GONE);
        // Example: with one image the counter would only ever read "1/1", so it is hidden, and it
        // is also hidden when the params turn it off.
        viewDataBinding.tvIndicator.setVisibility(!mShowIndicator || mImages.size() <= 1 ? View.GONE : View.VISIBLE);

        // Fills the title, text, counter and bottom bar for the starting item at mPosition.
        updateView();
    }

    private void initData() {
        List<View> imageViewList = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            // Each image gets its own inflated page, so page i of the adapter shows
            // mImages.get(i).
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_browse_picture, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.photoView);
            //设置filter显示全图片，不然图片会居中裁剪
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            //加载图片
            ImageLoaderKit.loadImage(imageView, mImages.get(i));

            imageViewList.add(view);
            // 点击图片关闭预览
            imageView.setOnClickListener(v -> finish());
        }
        mAdapter = new BrowsePictureAdapter(imageViewList);
        viewDataBinding.viewPager.setAdapter(mAdapter);
        // Must come after setAdapter, because the pager ignores a current item while it has no
        // pages.
        viewDataBinding.viewPager.setCurrentItem(mPosition);

        mAdapter.notifyDataSetChanged();
    }


    private void initListener() {
        //监听滑动
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当前位置
                mPosition = position;
                // mPosition is set before updateView so the text, counter and break-ice view all
                // describe the newly selected item.
                updateView();
                viewDataBinding.layoutBottomButton.vBreakIce.setParams(mParams.get(mPosition).getUid(), EBreakTheIceSource.POST_PREVIEW_IMAGE_PAGE, true, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //点击相册跳转到用户主页
        viewDataBinding.ivNineGrid.setOnClickListener(v -> {
            // Acts only when the nine-grid button is enabled, which matches its visibility set in
            // initView.
            if (mShowNineGrid) {
                String uid = mParams.get(mPosition).getUid();
                RouterUtils.startPageUserAlbum(BrowsePictureActivity.this, uid);
                finish();
            }
        });

        viewDataBinding.ivDownload.setOnClickListener(v -> saveImgFile());

        //点赞
        viewDataBinding.layoutBottomButton.rlLikes.setOnClickListener(new OnLimitClickHelper(v -> {
            IntentImageVideoBean bean = mParams.get(mPosition);
            final int preLikes = bean.getLikes();
            final boolean preIsLike = bean.isLike();
            // Example: liked with 5 likes becomes unliked with 4; not liked with 0 becomes liked
            // with 1; unliking at 0 stays at 0 because of the max.
            final int mLikesNewCount = preIsLike ? Math.max(0, preLikes - 1) : (preLikes + 1);
            final boolean isLike = !preIsLike;

            //点击 UI 操作
            initLikeBtnUi(isLike, mLikesNewCount);
            //请求
            updateLike(preIsLike, preLikes, isLike, mLikesNewCount);
        }));

        // Uses the uid of the item shown at start; onPageSelected updates it for later pages.
        String uid = mParams.get(mPosition).getUid();
        viewDataBinding.layoutBottomButton.vBreakIce.setParams(uid, EBreakTheIceSource.POST_PREVIEW_IMAGE_PAGE, true, null);
    }
    //endregion

    //region 底部栏展示
    private void showBottomView() {
        // When logged in and not previewing a message picture, like and break-ice (unless the post
        // is the user's own) are shown and download is hidden; otherwise it is the reverse.
        if (AppKit.isLogin() && !isMsgPicPre) {
            viewDataBinding.layoutBottomButton.rlLikes.setVisibility(View.VISIBLE);
            // Runs last in updateView, so when logged out or previewing a message picture, this
            // hides break-ice even where updateView had shown it.
            viewDataBinding.layoutBottomButton.vBreakIce.setVisibility(StringUtils.equals(AppKit.getUid(), mParams.get(mPosition).getUid()) ? View.INVISIBLE : View.VISIBLE);
            viewDataBinding.ivDownload.setVisibility(View.GONE);
        } else {
            viewDataBinding.layoutBottomButton.rlLikes.setVisibility(View.GONE);
            viewDataBinding.layoutBottomButton.vBreakIce.setVisibility(View.GONE);
            viewDataBinding.ivDownload.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region 保存图片
    private void saveImgFile() {
        PermissionHelper.requestImagePermission(this, isGranted -> {
            if (isGranted) {
                // Saves the URL of the page shown when permission is granted; a denial does
                // nothing.
                FileUtil.saveImageToGallery(BrowsePictureActivity.this, mImages.get(mPosition));
            }
        });
    }
    //endregion

    //region 动态更新UI
    private void updateView() {
        //每次变换图片再更新
        IntentImageVideoBean bean = mParams.get(mPosition);
        if (bean.getTitle() != null) {
            viewDataBinding.title.setVisibility(View.VISIBLE);
            viewDataBinding.title.setTitle(bean.getTitle());
        } else {
            viewDataBinding.title.setVisibility(View.GONE);
        }

        if (bean.getContent() != null) {
            viewDataBinding.tvContent.setVisibility(View.VISIBLE);
            viewDataBinding.divider.setVisibility(View.VISIBLE);
            viewDataBinding.tvContent.setText(bean.getContent());
        } else {
            viewDataBinding.tvContent.setVisibility(View.GONE);
            viewDataBinding.divider.setVisibility(View.GONE);
        }
        // Converts the zero-based index for display, e.g. mPosition 2 of 5 images gives "3/5".
        String positionStr = String.valueOf(1 + mPosition) + "/" + mImages.size();
        viewDataBinding.tvIndicator.setText(positionStr);
        initLikeBtnUi(bean.isLike(), bean.getLikes());

        //判断是否自己是的帖子
        String mineUid = AppKit.getUid();
        String postUid = bean.getUid();
        // Break-ice is only offered on other users' posts; INVISIBLE keeps its space in the bar.
        if (mineUid.equals(postUid)) {
            //是自己的帖子不显示
            viewDataBinding.layoutBottomButton.vBreakIce.setVisibility(View.INVISIBLE);
        } else {
            //不是自己的贴子显示出来
            viewDataBinding.layoutBottomButton.vBreakIce.setVisibility(View.VISIBLE);
        }
        // A video item is copied field by field into an IntentVideoBean and opened in the player,
        // and this page closes; finish() does not return, so showBottomView still runs below.
        if (bean.isVideo()) {

            IntentVideoBean params = new IntentVideoBean();
            params.setId(bean.getId());
            params.setUid(bean.getUid());
            params.setLike(bean.isLike());
            params.setLikes(bean.getLikes());
            params.setUrl(bean.getUrl());
            params.setTitle(bean.getTitle());
            params.setContent(bean.getContent());
            RouterUtils.startPageVideoPlay(BrowsePictureActivity.this, VideoPlayParams.builder().intentItem(params).build());
            finish();
        }
        showBottomView();
    }
    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        // Only break-ice events from this page's source play the animation, so a greeting sent
        // from another screen does not animate here.
        if (StringUtils.equals(EBreakTheIceSource.POST_PREVIEW_IMAGE_PAGE.getCode(), event.getSource().getCode())) {
            //主动打招呼成功后上报接口后回调
            initChatUpTips();
        }
    }

    //region 点赞
    private void initChatUpTips() {
        BreakIceManager.getInstance().showAnim(activity, viewDataBinding.layoutSendBreakIce.rlSendBreak);
    }

    /**
     * 更新点赞状态
     *
     * @param preIsLike  上一次点赞状态
     * @param preLikes   上一次点赞数量
     * @param newIsLike  当前点赞状态
     * @param newLikes   当前点赞数量
     */
    private void updateLike(boolean preIsLike, int preLikes, boolean newIsLike, int newLikes) {
        // The bean is taken when the request starts, so the response updates that item even if the
        // pager has moved to another page.
        IntentImageVideoBean param = mParams.get(mPosition);
        BackendClient.getService(PostService.class)
                .updateLike(param.getId(), newIsLike)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean result) {
                        // The bean is only changed on success, so on error it still holds the old
                        // state that onError redraws.
                        param.setLike(newIsLike);
                        param.setLikes(newLikes);
                        initLikeBtnUi(newIsLike, newLikes);
                        // Posted as a sticky event so that subscribers which register later still
                        // get the new like state for this post.
                        new PostLikeEvent(param.getId(), newIsLike, newLikes).postSticky();
                    }

                    @Override
                    public void onError(ApiException e) {
                        initLikeBtnUi(preIsLike, preLikes);
                    }
                });
    }

    /**
     * Only redraws the count and icon; it never changes the bean.
     */
    private void initLikeBtnUi(boolean isLike, int likeCount) {
        viewDataBinding.layoutBottomButton.tvLikes.setText(String.valueOf(likeCount));
        viewDataBinding.layoutBottomButton.ivLike.setImageResource(isLike ? R.mipmap.common_icon_like : R.mipmap.common_icon_dislike);
    }
    //endregion
}
