/*
 * Shows one user's profile page, in an owner view or a visitor view chosen by comparing the
 * logged-in uid with mUid. onCreate fills the route fields and wires the static listeners, and
 * every onResume asks the view model for page config. onLoadConfig keeps the returned bean in
 * mData and rebuilds each section through updateView on the main thread. EventBus handlers request
 * the config again after follow, like, publish, album or post changes. An app bar offset listener
 * switches the title style once the header is scrolled past half its height, and visitors get a
 * delayed long-view tracking report.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.ERealNameAuthStatus;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.indicator.NumberIndicator;
import com.fennedex.android.common.tracker.bean.UserPageEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.AuthResultDialog;
import com.fennedex.android.common.views.BottomListDialog;
import com.fennedex.android.common.views.WarmTipsDialog;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageImageItemBean;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPagePostItemBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;
import com.fennedex.android.kit.common.api.enums.ETeamJoinStatus;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.adapter.UserPageImageVideoAdapter;
import com.fennedex.user.bean.ImageVideoItemBean;
import com.fennedex.user.databinding.UserActivityMinePageBinding;
import com.fennedex.user.mvvm.view.IBindUserPageView;
import com.fennedex.user.mvvm.viewmodel.UserPageViewModel;
import com.fennedex.user.view.RichCharmDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人详情主页
 */
public class UserPageActivity extends MvvmBaseActivity<UserActivityMinePageBinding, UserPageViewModel> implements IBindUserPageView {

    private static final String TAG = UserPageActivity.class.getSimpleName();

    /**
     * Runs the delayed long-view report on the main looper; onDestroy removes every pending
     * callback from it.
     */
    private final Handler mEndagementHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once the long-view report has fired, so startEngagementTimer never schedules a second
     * one; onDestroy resets it.
     */
    private boolean mHasReportedEngagement = false;
    private Runnable mEndagementRunnable;

    /**
     * mUid, mTrackId, mStrategy and mSrc are public so the generated injector can assign them from
     * intent extras during onCreate.
     */
    public String mUid;

    public String mTrackId;

    public String mStrategy;

    public int mSrc;

    /**
     * Most recent page payload. It is null until the first onLoadConfig, which showRichCharmDialog
     * checks for, and each reload replaces it whole.
     */
    private UserPageBean mData;
    /**
     * Collapse distance, equal to the toolbar height minus the status bar height, measured after
     * layout in updateTitleView. While it is still 0, any non-zero offset counts as past halfway.
     */
    private int offHeight;

    // 进入此页面的开始时间戳
    long pageStartTimeMs;

    /**
     * Keeps the audio player from being set up again when later reloads from onResume or events
     * call updateBannerView.
     */
    private boolean initAudio;
    /**
     * True when the loaded user has VIP data. It is set in the same posted runnable as offHeight
     * and passed to setTitle on every scroll.
     */
    private boolean titleRed;
    /**
     * Built on the first showReportDialog call and reused on every later call.
     */
    private BottomListDialog mReportDialog;

    // 处理阈值时长后的任务
    private static final long CHECK_EVENT_FLUSH_DURATION = 3 * 1000L;

    // 预定义上报事件
    private static final String TRACKER_PAGE_VIEW = "130001";
    /**
     * Event code of the delayed long-view report. TRACKER_PAGE_VIEW brackets the visit through
     * trackPageStart in onResume and pageEndEvent in onPause.
     */
    private static final String TRACKER_LONG_VIEW = "130002";

    /**
     * Example with offHeight 400: 400 / 2 = 200, so an offset of -200 keeps the light style and
     * -201 switches to the dark title, icons and status bar font. The listener fires on every
     * offset change, so setTitle and ImmersionBar are applied again throughout a scroll.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, offset) -> {
        //这里除以2表示的是滑动到中间位置，就展示吸顶样式
        boolean changMode = Math.abs(offset) > (offHeight) / 2;
        // 修改标题内容
        setTitle(titleRed, changMode);
        // 状态栏字体修改颜色
        ImmersionBar.with(this).statusBarDarkFont(changMode).init();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and any data request, because isMine and every
        // getUserPageConfig call read the injected mUid.
        ARouter.getInstance().inject(this);
        initView();
        // Posted to the root view so the immersion bar setup, which fits the toolbar container
        // below the status bar, runs after the first layout pass.
        viewDataBinding.getRoot().post(() ->
                ImmersionBar.with(this)
                        .titleBar(viewDataBinding.layoutTitle.toolbarContainer)
                        .navigationBarColor(android.R.color.white)
                        .autoDarkModeEnable(true)
                        .init());
    }

    /**
     * Wires only the listeners that need no loaded data. Listeners that read mData are attached in
     * the update methods after each load.
     */
    private void initView() {
        viewDataBinding.appBar.addOnOffsetChangedListener(offsetChangedListener);
        viewDataBinding.layoutTitle.flBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutTitle.flBack.setOnClickListener(view -> finish());
        viewDataBinding.layoutTitle.ivMore.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Owners go to their edit-info page. Visitors open chat settings for mUid, passing 2 and
        // the PROFILE report scene.
        viewDataBinding.layoutTitle.ivMore.setOnClickListener(view -> {
            if (isMine()) {
                RouterUtils.startPageMineEditInfo(this, false);
                return;
            }
            RouterUtils.startPageChatSettings(this, mUid, 2, EReportScene.PROFILE);
        });
        viewDataBinding.layoutBanner.clAudioSign.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // This entry is visible only to owners with no audio signature; updateBannerView controls
        // that.
        viewDataBinding.layoutBanner.clAudioSign.setOnClickListener(view -> {
            RouterUtils.startActivity(this, "/user/page/audio/signature");
        });
        viewDataBinding.layoutContent.llRichLevel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Owners open their own rich level page. Visitors get a dialog built from mData, which
        // does nothing if no data has loaded yet.
        viewDataBinding.layoutContent.llRichLevel.setOnClickListener(view -> {
            if (isMine()) {
                RouterUtils.startPageRichCharmLevel(this, ERichCharmLevel.RICH_LEVEL);
                return;
            }

            showRichCharmDialog(ERichCharmLevel.RICH_LEVEL);
        });
        viewDataBinding.layoutContent.llCharmLevel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.llCharmLevel.setOnClickListener(view -> {
            if (isMine()) {
                RouterUtils.startPageRichCharmLevel(this, ERichCharmLevel.CHARM_LEVEL);
                return;
            }

            showRichCharmDialog(ERichCharmLevel.CHARM_LEVEL);
        });
    }

    /**
     * Rebuilds every section from mData in order. Each step assumes mData is non-null, and each
     * run recreates adapters and sets listeners again rather than comparing with the previous
     * data.
     */
    private void updateView() {
        // 标题
        updateTitleView();

        // 顶部背景
        updateBannerView();

        // 财富魅力等级
        updateLevelView();

        // 认证信息
        updateAuthView();

        // 相册
        updateAlbumView();

        // 动态
        updatePostView();

        // 个人标签
        updateProfileView();

        // 个性签名
        updateSignView();

        // 加入的家族
        updateFamilyView();

        // 底部
        updateBottomView();
    }

    private void updateTitleView() {
        viewDataBinding.layoutTitle.tvTitle.setText(mData.getNick());
        if (mData.getActive() != null) {
            viewDataBinding.layoutTitle.tvTitleDesc.setVisibility(View.VISIBLE);
            viewDataBinding.layoutTitle.tvTitleDesc.setText(mData.getActive());
        } else {
            viewDataBinding.layoutTitle.tvTitleDesc.setVisibility(View.GONE);
        }
        viewDataBinding.layoutTitle.ivVip.setVisibility(mData.getVip() == null ? View.GONE : View.VISIBLE);
        // Posted so the toolbar height is read after layout. Until this runs, offHeight and
        // titleRed keep their previous values.
        viewDataBinding.toolbarLayout.post(() -> {
            offHeight = viewDataBinding.toolbarLayout.getHeight() - ImmersionBar.getStatusBarHeight(this);
            titleRed = mData.getVip() != null;
        });
    }

    private void updateBannerView() {
        // 显示语音的处理
        if (mData.getAudio() != null) {
            // Only the first load that has audio configures the player. Later reloads leave it
            // alone, even if the audio value differs.
            if (!initAudio) {
                viewDataBinding.layoutBanner.playView.setVisibility(View.VISIBLE);
                // The duration is integer-divided by 1000 before it is passed, so 15500 becomes
                // 15.
                viewDataBinding.layoutBanner.playView.setAutoPlay(true)
                        .setResource(mData.getAudio())
                        .setDuration(mData.getDuration() / 1000);
                viewDataBinding.layoutBanner.playView.bindToLifecycle(getLifecycle());
                initAudio = true;
            }
        } else {
            viewDataBinding.layoutBanner.playView.setVisibility(View.GONE);
        }

        // StringUtils also treats an empty string as missing, so an owner with empty audio sees
        // the prompt even though the null check above showed the player.
        if (isMine() && StringUtils.isNullOrEmpty(mData.getAudio())) {
            viewDataBinding.layoutBanner.clAudioSign.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.layoutBanner.clAudioSign.setVisibility(View.GONE);
        }

        // 顶部大图的处理
        if (mData.getBanner().isEmpty()) {
            // 显示默认图片
            viewDataBinding.layoutBanner.banner.setVisibility(View.GONE);
            viewDataBinding.layoutBanner.ivDefaultImg.setVisibility(View.VISIBLE);
            // Gender is compared as a string code, and any value other than the female code,
            // including null, gets the male placeholder.
            if (TextUtils.equals(EUserGender.FEMALE.getCode(), mData.getGender())) {
                viewDataBinding.layoutBanner.ivDefaultImg.setImageResource(R.drawable.common_avatar_female);
            } else {
                viewDataBinding.layoutBanner.ivDefaultImg.setImageResource(R.drawable.common_avatar_male);
            }
            // Returning here means no banner adapter is created when the banner list is empty.
            return;
        }

        viewDataBinding.layoutBanner.ivDefaultImg.setVisibility(View.GONE);
        viewDataBinding.layoutBanner.banner.setVisibility(View.VISIBLE);
        // Only the URLs are kept. startRotationBanner uses the same list for the carousel and for
        // the tap preview.
        final List<String> bgGallery = mData.getBanner().stream().map(bannerItem -> bannerItem.getUrl()).collect(Collectors.toList());
        startRotationBanner(bgGallery);
    }

    private void updateLevelView() {
        viewDataBinding.layoutContent.llRichLevel.setVisibility(mData.getRichName() != null ? View.VISIBLE : View.GONE);
        viewDataBinding.layoutContent.llCharmLevel.setVisibility(mData.getCharmName() != null ? View.VISIBLE : View.GONE);
        // The divider between the two level badges shows only when both the rich name and the
        // charm name are present.
        viewDataBinding.layoutContent.vDividerAuth.setVisibility(mData.getRichName() == null ||
                mData.getCharmName() == null ? View.GONE : View.VISIBLE);
        ImageLoaderKit.loadImage(viewDataBinding.layoutContent.ivRich, mData.getRichUrl());
        ImageLoaderKit.loadImage(viewDataBinding.layoutContent.ivCharm, mData.getCharmUrl());
    }

    private void showRichCharmDialog(ERichCharmLevel type) {
        if (mData == null) {
            return;
        }

        // Maps the raw gender through EUserGender and back to its code before it is given to the
        // dialog.
        String gender = EUserGender.fromCode(mData.getGender()).getCode();
        // The comparison is by code: the rich type takes the rich name, level and value, and any
        // other type takes the charm fields.
        boolean isRich = ERichCharmLevel.RICH_LEVEL.getCode().equals(type.getCode());

        RichCharmDialog.Param param = RichCharmDialog.Param.builder()
                .type(type)
                .gender(gender)
                .avatar(mData.getAvatar())
                .name(isRich ? mData.getRichName() : mData.getCharmName())
                .level(isRich ? mData.getRichLevel() : mData.getCharmLevel())
                .value(isRich ? mData.getRichValue() : mData.getCharmValue())
                .build();

        RichCharmDialog dialog = new RichCharmDialog(this, param);
        dialog.show();
    }

    private void updateAuthView() {
        viewDataBinding.layoutContent.groupAuth.tvGroup.setText("认证信息");
        // The tips are visible only to owners, yet their text is set whenever it is present.
        viewDataBinding.layoutContent.groupAuth.tvTips.setVisibility(isMine() &&
                mData.getAuthTips() != null ? View.VISIBLE : View.GONE);
        if (mData.getAuthTips() != null) {
            viewDataBinding.layoutContent.groupAuth.tvTips.setText(mData.getAuthTips());
        }
        viewDataBinding.layoutContent.groupAuth.ivRight.setVisibility(isMine() ? View.VISIBLE : View.GONE);
        // Only the APPROVED status checks the real-person mark; approving, pending and null all
        // leave it unchecked.
        if (ERealPersonAuthStatus.APPROVED.getCode().equals(mData.getRp())) {
            viewDataBinding.layoutContent.ivAuthRp.setChecked(true);
        } else {
            viewDataBinding.layoutContent.ivAuthRp.setChecked(false);
        }

        if (ERealNameAuthStatus.APPROVED.getCode().equals(mData.getRn())) {
            viewDataBinding.layoutContent.ivAuthRn.setChecked(true);
        } else {
            viewDataBinding.layoutContent.ivAuthRn.setChecked(false);
        }

        if (mData.isMp()) {
            viewDataBinding.layoutContent.ivAuthMp.setChecked(true);
        } else {
            viewDataBinding.layoutContent.ivAuthMp.setChecked(false);
        }

        // 以下为无权查看
        if (!isMine()) {
            // Visitors see only the check marks; the click handlers below are attached for owners
            // alone.
            return;
        }

        viewDataBinding.layoutContent.ivAuthRp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.ivAuthRp.setOnClickListener(view -> {
            // The status is read from mData at click time, so a tap reflects the latest reload,
            // not the data present when the listener was set.
            if (ERealPersonAuthStatus.APPROVED.getCode().equals(mData.getRp())) {
                new AuthResultDialog(activity).setStatus(AuthResultDialog.EStatus.SUCCESS)
                        .setTitle("真人认证已完成")
                        .setDescription("恭喜，您已完成真人认证。")
                        .show();
            } else if (ERealPersonAuthStatus.APPROVING.getCode().equals(mData.getRp())) {
                new AuthResultDialog(activity).setStatus(AuthResultDialog.EStatus.IN_PROGRESS)
                        .setTitle("真人认证审核中")
                        .setDescription("我们将尽快完成您的真人认证，请您耐心等待")
                        .show();
            } else {
                RouterUtils.startPageAuthRealPerson(activity);
            }
        });
        viewDataBinding.layoutContent.ivAuthRn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.ivAuthRn.setOnClickListener(view -> {
            // An approved real-name opens its result page. Otherwise real-person approval is
            // required first, and without it the tips dialog is shown.
            if (ERealNameAuthStatus.APPROVED.getCode().equals(mData.getRn())) {
                RouterUtils.startActivity(activity, "/user/page/auth/realName/result");
            } else if (ERealPersonAuthStatus.APPROVED.getCode().equals(mData.getRp())) {
                RouterUtils.startPageAuthRealName(activity);
            } else {
                showRealPersonDialog();
            }
        });
        viewDataBinding.layoutContent.ivAuthMp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.ivAuthMp.setOnClickListener(view -> {
            // A verified phone shows a success dialog. Otherwise the phone-binding page opens.
            if (mData.isMp()) {
                new AuthResultDialog(activity).setStatus(AuthResultDialog.EStatus.SUCCESS)
                        .setTitle("手机认证已完成")
                        .setDescription("恭喜，您已完成手机认证。")
                        .show();
            } else {
                RouterUtils.startPageLoginMobileBind(this, false);
            }
        });

        viewDataBinding.layoutContent.groupAuth.container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.groupAuth.container.setOnClickListener(view -> {
            RouterUtils.startPageUserAuth(this);
        });
    }

    private void updateAlbumView() {
        if (!isMine()) {
            // The album section is hidden for visitors, but its header, adapter and listeners
            // below are still built.
            viewDataBinding.layoutContent.vDividerAlbum.setVisibility(View.GONE);
            viewDataBinding.layoutContent.clAlbum.setVisibility(View.GONE);
        } else {
            viewDataBinding.layoutContent.vDividerAlbum.setVisibility(View.VISIBLE);
            viewDataBinding.layoutContent.clAlbum.setVisibility(View.VISIBLE);
        }

        viewDataBinding.layoutContent.groupAlbum.tvGroup.setText(mData.getAlbumTitle());
        if (mData.getAlbumTips() != null) {
            viewDataBinding.layoutContent.groupAlbum.tvTips.setVisibility(View.VISIBLE);
            viewDataBinding.layoutContent.groupAlbum.tvTips.setText(mData.getAlbumTips());
        } else {
            viewDataBinding.layoutContent.groupAlbum.tvTips.setVisibility(View.GONE);
        }
        viewDataBinding.layoutContent.groupAlbum.ivRight.setVisibility(View.VISIBLE);

        viewDataBinding.layoutContent.rvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final List<ImageVideoItemBean> list = new ArrayList<>();
        // Every album entry becomes a non-video tile, including the first one.
        mData.getAlbum().forEach(albumItemBean -> list.add(new ImageVideoItemBean(albumItemBean.getUrl(), false)));

        UserPageImageVideoAdapter adapter = new UserPageImageVideoAdapter(this, list);
        viewDataBinding.layoutContent.rvAlbum.setAdapter(adapter);
        viewDataBinding.layoutContent.groupAlbum.container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.groupAlbum.container.setOnClickListener(view -> {
            RouterUtils.startPageUserAlbum(this, mData.getUid());
        });

        // The preview list leaves out album entry 0, so tile position n opens preview index n - 1.
        // For example, a tap on tile 3 opens the preview at 2.
        final ArrayList<IntentImageVideoBean> previewParams = getPreviewAlbumParams(mData.getAlbum());
        adapter.setListener(position -> {
            // The first tile opens the full album page instead of a preview.
            if (position == 0) {
                // 通往个人相册页面
                RouterUtils.startPageUserAlbum(this, mData.getUid());
                return;
            }

            if (!previewParams.isEmpty()) {
                BrowsePictureParams params = BrowsePictureParams.builder()
                        .intentItems(previewParams)
                        .position(position - 1)
                        .showNineGrid(true)
                        .showIndicator(true)
                        .build();
                RouterUtils.startPagePreviewImageVideo(this, params);
            }
        });
    }

    /**
     * Builds preview items from album entries 1 onward; with zero or one entries the list stays
     * empty. The loop bounds and URLs come from mData's album. Each item carries mUid, no id, no
     * likes, and is marked as an image.
     */
    private ArrayList<IntentImageVideoBean> getPreviewAlbumParams(List<UserPageImageItemBean> list) {
        final ArrayList<IntentImageVideoBean> previewParams = new ArrayList<>();
        if (list.size() > 1) {
            for (int i = 0; i < mData.getAlbum().size(); i++) {
                if (i == 0) {
                    continue;
                }

                IntentImageVideoBean item = new IntentImageVideoBean();
                item.setId(null);
                item.setUid(mUid);
                item.setLike(false);
                item.setLikes(0);
                item.setUrl(mData.getAlbum().get(i).getUrl());
                item.setTitle(null);
                item.setContent(null);
                item.setVideo(false);
                previewParams.add(item);
            }
        }
        return previewParams;
    }

    private void updatePostView() {
        // With no posts, the whole section is hidden and no adapter is created.
        if (mData.getPosts().isEmpty()) {
            viewDataBinding.layoutContent.vDividerPost.setVisibility(View.GONE);
            viewDataBinding.layoutContent.clPost.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.layoutContent.vDividerPost.setVisibility(View.VISIBLE);
        viewDataBinding.layoutContent.clPost.setVisibility(View.VISIBLE);
        viewDataBinding.layoutContent.groupPost.tvGroup.setText(mData.getPostTitle());
        if (mData.getPostTips() != null) {
            viewDataBinding.layoutContent.groupPost.tvTips.setVisibility(View.VISIBLE);
            viewDataBinding.layoutContent.groupPost.tvTips.setText(mData.getPostTips());
        }
        viewDataBinding.layoutContent.groupPost.ivRight.setVisibility(View.VISIBLE);

        viewDataBinding.layoutContent.rvPost.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final List<UserPagePostItemBean> list = mData.getPosts();
        final List<ImageVideoItemBean> values = new ArrayList<>();

        list.forEach(postItemBean -> {
            // The tile uses the cover if there is one and otherwise getImgS. A post counts as a
            // video when getVideo is non-null.
            String url = postItemBean.getCover() != null ? postItemBean.getCover() : postItemBean.getImgS();
            boolean isVideo = (postItemBean.getVideo() != null);
            values.add(new ImageVideoItemBean(url, isVideo));
        });

        UserPageImageVideoAdapter adapter = new UserPageImageVideoAdapter(this, values);
        viewDataBinding.layoutContent.rvPost.setAdapter(adapter);
        viewDataBinding.layoutContent.groupPost.container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.groupPost.container.setOnClickListener(view -> {
            RouterUtils.startPageUserPosts(this, mData.getUid(), mData.getNick());
        });

        // Owners' previews leave out post 0, so tap position n maps to index n - 1. Visitors'
        // previews hold every post, so the position maps straight across.
        final ArrayList<IntentImageVideoBean> previewParams = getPreviewPostParams(mData.getPosts());
        adapter.setListener(position -> {
            if (isMine()) {
                // The owner's first tile opens the full posts page rather than a preview.
                if (position == 0) {
                    // 通往个人动态页面
                    RouterUtils.startPageUserPosts(this, mData.getUid(), mData.getNick());
                    return;
                }

                if (!previewParams.isEmpty()) {
                    BrowsePictureParams params = BrowsePictureParams.builder()
                            .intentItems(previewParams)
                            .position(position - 1)
                            .showNineGrid(false)
                            .showIndicator(false)
                            .build();
                    RouterUtils.startPagePreviewImageVideo(this, params);
                    return;
                }
            } else {
                if (!previewParams.isEmpty()) {
                    BrowsePictureParams params = BrowsePictureParams.builder()
                            .intentItems(previewParams)
                            .position(position)
                            .showNineGrid(false)
                            .showIndicator(false)
                            .build();
                    RouterUtils.startPagePreviewImageVideo(this, params);
                }
            }
        });
    }

    /**
     * The two branches differ only in whether post 0 is skipped. This must stay in step with the
     * position offsets in updatePostView's tap listener.
     */
    private ArrayList<IntentImageVideoBean> getPreviewPostParams(List<UserPagePostItemBean> list) {
        final ArrayList<IntentImageVideoBean> previewParams = new ArrayList<>();
        if (isMine()) {
            if (list.isEmpty()) return previewParams;
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    continue;
                }

                previewParams.add(convertPostPreviewParam(list.get(i)));
            }
        } else {
            if (!list.isEmpty()) {
                list.forEach(post -> previewParams.add(convertPostPreviewParam(post)));
            }
        }

        return previewParams;
    }

    /**
     * A video item previews its video URL and an image item its large image from getImgB. The post
     * time is used as the title, and the like state is copied so the preview can show it.
     */
    private IntentImageVideoBean convertPostPreviewParam(UserPagePostItemBean item) {
        IntentImageVideoBean intentVo = new IntentImageVideoBean();
        intentVo.setId(item.getId());
        intentVo.setUid(item.getUid());
        intentVo.setLike(item.isLike());
        intentVo.setLikes(item.getLikes());
        intentVo.setUrl(item.getVideo() != null ? item.getVideo() : item.getImgB());
        intentVo.setTitle(item.getTime());
        intentVo.setContent(item.getContent());
        intentVo.setVideo(item.getVideo() != null);
        return intentVo;
    }

    private void updateProfileView() {
        viewDataBinding.layoutContent.tvProfileTips.setVisibility(isMine() && mData.getProfileTips() != null
                ? View.VISIBLE : View.GONE);
        viewDataBinding.layoutContent.tvProfileTips.setText(mData.getProfileTips());
        viewDataBinding.layoutContent.ivProfileRight.setVisibility(isMine() ? View.VISIBLE : View.GONE);
        // Clears the old chips first so a reload does not add the tags twice.
        viewDataBinding.layoutContent.flProfiles.removeAllViews();
        for (String profile : mData.getProfiles()) {
            TextView textView = new TextView(this);
            textView.setText(profile);
            // The padding and margins are raw pixel values, and setTextSize(14) is in scaled
            // pixels.
            textView.setPadding(10, 2, 10, 2);
            textView.setBackgroundResource(R.drawable.common_bg_gray);
            textView.setTextColor(getColor(R.color.common_font_black));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = 8;
            layoutParams.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(layoutParams);

            viewDataBinding.layoutContent.flProfiles.addView(textView);
        }

        // 以下为无权查看
        if (!isMine()) {
            return;
        }
        // Only owners can tap the profile group to open edit-info.
        viewDataBinding.layoutContent.clGroupProfile.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.clGroupProfile.setOnClickListener(view -> {
            RouterUtils.startPageMineEditInfo(this, false);
        });
    }

    private void updateSignView() {
        // Owners always see the header, divider and arrow, so they can add a signature.
        if (isMine()) {
            viewDataBinding.layoutContent.groupSign.tvGroup.setVisibility(View.VISIBLE);
            viewDataBinding.layoutContent.vDividerSign.setVisibility(View.VISIBLE);
            viewDataBinding.layoutContent.groupSign.tvTips.setVisibility(mData.getSignTips() != null ? View.VISIBLE : View.GONE);
            viewDataBinding.layoutContent.groupSign.ivRight.setVisibility(View.VISIBLE);
        } else {
            // Visitors with no signature get the header, divider, tips and arrow hidden. When a
            // signature exists, these views keep their existing visibility.
            if (mData.getSignText() == null) {
                viewDataBinding.layoutContent.groupSign.tvGroup.setVisibility(View.GONE);
                viewDataBinding.layoutContent.vDividerSign.setVisibility(View.GONE);
                viewDataBinding.layoutContent.groupSign.tvTips.setVisibility(View.GONE);
                viewDataBinding.layoutContent.groupSign.ivRight.setVisibility(View.GONE);
            }
        }
        viewDataBinding.layoutContent.groupSign.tvGroup.setText(mData.getSignTitle());
        if (mData.getSignTips() != null) {
            // 签名Tips
            viewDataBinding.layoutContent.groupSign.tvTips.setText(mData.getSignTips());
        }
        // A null signature clears the text view, which keeps the displayed text in step with the
        // latest data.
        viewDataBinding.layoutContent.tvSign.setText(mData.getSignText());

        // 以下为无权查看
        if (!isMine()) {
            return;
        }

        viewDataBinding.layoutContent.groupSign.container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.groupSign.container.setOnClickListener(view -> {
            RouterUtils.startPageUpdateSignature(this, mData.getSignText());
        });
    }

    private void updateFamilyView() {
        // The section appears only with a title, family info and a family id. If any of these is
        // missing, both the divider and the card are hidden.
        if (mData.getFamilyTitle() == null || mData.getFamilyInfo() == null) {
            viewDataBinding.layoutContent.vDividerFamily.setVisibility(View.GONE);
            viewDataBinding.layoutContent.clFamily.setVisibility(View.GONE);
            return;
        }

        if (mData.getFamilyInfo().getFamilyId() == null) {
            viewDataBinding.layoutContent.vDividerFamily.setVisibility(View.GONE);
            viewDataBinding.layoutContent.clFamily.setVisibility(View.GONE);
            return;
        }

        viewDataBinding.layoutContent.vDividerFamily.setVisibility(View.VISIBLE);
        viewDataBinding.layoutContent.clFamily.setVisibility(View.VISIBLE);

        viewDataBinding.layoutContent.groupFamily.tvGroup.setText(mData.getFamilyTitle());

        ImageLoaderKit.loadImage(viewDataBinding.layoutContent.ivFamilyAvatar, mData.getFamilyInfo().getAvatar());
        viewDataBinding.layoutContent.tvFamilyName.setText(mData.getFamilyInfo().getName());
        // The member count is formatted with %s and the 人 suffix, so 12 displays as "12人".
        viewDataBinding.layoutContent.tvMemberNum.setText(String.format("%s人", mData.getFamilyInfo().getMembers()));
        ImageLoaderKit.loadImage(viewDataBinding.layoutContent.ivLevelTag, mData.getFamilyInfo().getLevelIcon());

        viewDataBinding.layoutContent.clFamily.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutContent.clFamily.setOnClickListener(view -> {
            // Members who have joined go to the team chat, and everyone else goes to the team
            // home.
            if (ETeamJoinStatus.JOINED.getCode() == mData.getFamilyInfo().getJoinStatus()) {
                RouterUtils.startPageTeamChat(this, mData.getFamilyInfo().getFamilyId());
            } else {
                RouterUtils.startPageTeamHome(this, mData.getFamilyInfo().getFamilyId());
            }
        });
    }

    private void updateBottomView() {
        // Owners never see the follow, message and break-ice bar.
        if (isMine()) {
            viewDataBinding.layoutBottom.clBottomContainer.setVisibility(View.GONE);
            return;
        }

        viewDataBinding.layoutBottom.clBottomContainer.setVisibility(View.VISIBLE);

        // Within this class the follow icon changes only through updateFollowView, on each reload
        // and on each UserRelationUpdatedEvent.
        updateFollowView(mData.getFollow());

        viewDataBinding.layoutBottom.clFollow.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutBottom.clFollow.setOnClickListener(new OnLimitClickHelper(view -> {
            // A null follow flag counts as not following, so the tap sends follow.
            if (mData.getFollow() != null && mData.getFollow()) {
                viewModel.unfollow(mUid);
            } else {
                viewModel.follow(mUid);
            }
        }));
        viewDataBinding.layoutBottom.clMessage.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutBottom.clMessage.setOnClickListener(new OnLimitClickHelper(view -> {
            // 私信埋点
            UserPageEngagement engagement = UserPageEngagement.builder()
                    .trackId(mTrackId)
                    .strategy(mStrategy)
                    .uid(mUid)
                    .type(2)
                    .build();
            // The tracking event is sent before the chat opens. It carries the trackId, strategy
            // and uid taken from the route extras.
            TrackerEvent.getInstance().userPageEngagementEvent("130000", engagement);

            RouterUtils.startPageImChatP2P(activity, mUid);
        }));

        // The break-ice view is set up with the USER_HOME_PAGE source.
        // onReceiveEvent(SendBreakIceEvent) uses that source to decide whether to play the send
        // animation.
        viewDataBinding.layoutBottom.vBreakIce.setParams(mUid, EBreakTheIceSource.USER_HOME_PAGE, false, mTrackId);
    }

    private void startRotationBanner(List<String> data) {
        BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, String item, int position, int itemCount) {
                ImageLoaderKit.loadImage(holder.imageView, item);
            }
        };
        viewDataBinding.layoutBanner.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(new NumberIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(true)
                .setAdapter(bannerImageAdapter);

        // Each tap rebuilds the preview items from all banner URLs. The tapped page index is
        // passed on unchanged, since no entry is skipped here, unlike the album and posts.
        viewDataBinding.layoutBanner.banner.setOnBannerListener((data1, position) -> {
            ArrayList<IntentImageVideoBean> previewParams = new ArrayList<>();
            data.forEach(url -> {
                IntentImageVideoBean previewParam = new IntentImageVideoBean();
                previewParam.setId(null);
                previewParam.setUid(mUid);
                previewParam.setLike(false);
                previewParam.setLikes(0);
                previewParam.setUrl(url);
                previewParam.setTitle(null);
                previewParam.setContent(null);
                previewParam.setVideo(false);
                previewParams.add(previewParam);
            });

            BrowsePictureParams params = BrowsePictureParams.builder()
                    .intentItems(previewParams)
                    .position(position)
                    .showNineGrid(true)
                    .showIndicator(true)
                    .build();
            RouterUtils.startPagePreviewImageVideo(activity, params);
        });
    }

    private boolean isMine() {
        // Every owner/visitor branch on the page goes through this comparison of the logged-in uid
        // with mUid.
        return AppKit.getUid().equals(mUid);
    }

    /**
     * red only changes the title colour; scroll picks dark icons past the halfway point and white
     * icons before it.
     */
    private void setTitle(boolean red, boolean scroll) {
        // 滑动50%后样式
        if (scroll) {
            viewDataBinding.layoutTitle.ivBack.setImageResource(R.mipmap.icon_back);
            viewDataBinding.layoutTitle.tvTitle.setTextColor(red ? getColor(R.color.red) : getColor(R.color.common_font_black));
            viewDataBinding.layoutTitle.ivMore.setImageResource(isMine() ? R.mipmap.common_icon_edit_black : R.mipmap.common_icon_more_black);
            viewDataBinding.layoutTitle.tvTitleDesc.setTextColor(getColor(R.color.common_font_black));
            return;
        }
        // 滑动50%前样式
        viewDataBinding.layoutTitle.ivBack.setImageResource(R.mipmap.icon_back_white);
        viewDataBinding.layoutTitle.tvTitle.setTextColor(red ? getColor(R.color.red) : getColor(R.color.common_color_white));
        viewDataBinding.layoutTitle.ivMore.setImageResource(isMine() ? R.mipmap.common_icon_edit_white : R.mipmap.common_icon_more_white);
        viewDataBinding.layoutTitle.tvTitleDesc.setTextColor(getColor(R.color.common_color_white));
    }

    private void showReportDialog() {
        // Built once and reused. The chosen menu type is parsed into a report type for mUid in the
        // PROFILE scene.
        if (mReportDialog == null) {
            mReportDialog = new BottomListDialog(this)
                    .setData(R.array.common_report_menus)
                    .setOnItemClickListener((type, title) -> {
                        RouterUtils.startPageReport(activity, mUid, EReportType.parseCode(type), EReportScene.PROFILE);
                    });
        }
        mReportDialog.show();
    }

    private void showRealPersonDialog() {
        WarmTipsDialog dialog = new WarmTipsDialog(activity, R.style.common_custom_dialog);
        dialog.setOnYesClickListener(view -> {
            // Only the PENDING and APPROVING statuses lead anywhere from this button; for any
            // other status the handler does nothing.
            if (ERealPersonAuthStatus.PENDING.getCode().equals(mData.getRp())) {
                RouterUtils.startPageAuthRealPerson(activity);
            } else if (ERealPersonAuthStatus.APPROVING.getCode().equals(mData.getRp())) {
                new AuthResultDialog(activity).setStatus(AuthResultDialog.EStatus.IN_PROGRESS)
                        .setTitle("真人认证审核中")
                        .setDescription("我们将尽快完成您的真人认证，请您耐心等待")
                        .show();
            }
        });
        dialog.show();
    }

    private void updateFollowView(Boolean follow) {
        // Both a null flag and false show the follow icon.
        if (follow == null || !follow) {
            viewDataBinding.layoutBottom.ivFollow.setImageResource(R.drawable.user_icon_follow);
        } else {
            viewDataBinding.layoutBottom.ivFollow.setImageResource(R.drawable.user_icon_followed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UserRelationUpdatedEvent event) {
        // The icon is updated at once from the event, and then the whole page config is requested
        // again so the other sections match.
        updateFollowView(event.isFollow());

        // 关系变化后重新拉取页面配置
        viewModel.getUserPageConfig(mUid, mSrc, mTrackId);
    }

    /**
     * Because the subscription is sticky, the last posted like event is also delivered when this
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostLikeEvent event) {
        if (event.getType() == EventConstants.POST_LIKE) {
            viewModel.getUserPageConfig(mUid, mSrc, mTrackId);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostPublishEvent event) {
        if (isMine() && event.isSuccess()) {
            viewModel.getUserPageConfig(mUid, mSrc, mTrackId);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // The album and post-deletion reloads apply only to the owner's own page.
        if (!isMine()) {
            return;
        }

        if (event.getType() == EventConstants.USER_ALBUM_ADD
                || event.getType() == EventConstants.USER_ALBUM_DEL
                || event.getType() == EventConstants.POST_DELETED) {
            viewModel.getUserPageConfig(mUid, mSrc, mTrackId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        // Reacts only to break-ice sends from this page's source; sends from other screens are
        // ignored.
        if (EBreakTheIceSource.USER_HOME_PAGE.getCode().equals(event.getSource().getCode())) {
            viewDataBinding.layoutSendBreakIce.rlSendBreak.setVisibility(View.VISIBLE);
            BreakIceManager.getInstance().showAnim(activity, viewDataBinding.layoutSendBreakIce.rlSendBreak);
        }
    }

    @Override
    public void onLoadConfig(UserPageBean data) {
        // The log shows the uid in the response next to the page's mUid, so a response for the
        // wrong user can be spotted.
        Log.d(TAG, "onLoadConfig: 当前请求的uid: " + data.getUid()+", 当前页面获取的mUid: " + mUid);
        this.mData = data;
        // runOnUiThread runs updateView at once when already on the main thread and otherwise
        // queues it there.
        runOnUiThread(this::updateView);
    }

    @Override
    public void onLoadFailed(String error) {
        showToast(error);
        // The page closes 300 ms after the error toast; retries are not offered.
        new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 300);
    }

    @Override
    protected UserPageViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UserPageViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_mine_page;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void startEngagementTimer() {
        if (mHasReportedEngagement || isMine()) {
            return;
        }

        mEndagementRunnable = () -> {
            // 处理上报互动事件
            TrackerEvent.getInstance().longPageViewEvent(TRACKER_LONG_VIEW, pageStartTimeMs, getIntent().getExtras());
            mHasReportedEngagement = true;
        };
        // Only onDestroy removes this runnable, so moving the page to the background before 3000
        // ms does not cancel the report.
        mEndagementHandler.postDelayed(mEndagementRunnable, CHECK_EVENT_FLUSH_DURATION);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: mUid: " + mUid);
        // pageStartTimeMs also works as a first-resume flag. Only the first resume records the
        // start time, starts the timer and begins page tracking.
        if (pageStartTimeMs == 0) {
            // 埋点 开始进入页面
            pageStartTimeMs = System.currentTimeMillis();
            startEngagementTimer();
            TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_VIEW);
        }

        // Every resume requests config again, so changes made on pages opened from here appear on
        // return.
        viewModel.getUserPageConfig(mUid, mSrc, mTrackId);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: mUid: " + mUid);
        // Page tracking ends on every pause, but it starts only on the first resume.
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_VIEW, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the scroll listener and resets the tracking state.
        // removeCallbacksAndMessages(null) drops any pending long-view report.
        if (offsetChangedListener != null) viewDataBinding.appBar.removeOnOffsetChangedListener(offsetChangedListener);
        initAudio = false;
        pageStartTimeMs = 0;
        mHasReportedEngagement = false;
        if (mEndagementHandler != null) mEndagementHandler.removeCallbacksAndMessages(null);
    }
}
