/*
 * Plays one video full screen from VideoPlayParams that ARouter injects from the intent. onCreate
 * injects, registers on EventBus and sets the layout, then initParameters fills the
 * FullScreenVideoPlayer with the video's likes, content and author uid and starts playback, or
 * closes when there is no url. The player calls back through OnPlayerListener: back closes the
 * page, and a like toggle goes to PostService, with the player showing the new count on success
 * and the old one on error. Message video previews get a download button and no bottom bar.
 */
package com.fennedex.android.moments.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.intent.IntentVideoBean;
import com.fennedex.android.common.bean.intent.VideoPlayParams;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.FullScreenVideoPlayer;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.moments.R;
import com.fennedex.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity implements FullScreenVideoPlayer.OnPlayerListener {

    /**
     * Page key for the tracker's page start, page end and back click.
     */
    private static final String PAGE_TRACK = "102107";

    private IntentVideoBean mParam;
    private FullScreenVideoPlayer mPlayer;
    private RelativeLayout mLySendBreak;
    /**
     * Public because the injector class assigns it; null until ARouter.inject runs in onCreate.
     */
    public VideoPlayParams mVideoParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before initParameters, which reads mVideoParams at once.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy, so break-ice events reach onReceiveEvent for
        // the page's whole lifetime.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                    .statusBarColor(R.color.common_color_black)
                    .navigationBarColor(R.color.common_color_black)
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true)
                    .init();
        setContentView(R.layout.discover_activity_video_play);

        initParameters();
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 释放播放器
        mPlayer.release();
    }

    private void initParameters() {
        // The url, id and like values used by playback, saveVideoFile and updateLike all come from
        // this item.
        mParam = mVideoParams.getIntentItem();
        mPlayer = (FullScreenVideoPlayer) findViewById(R.id.video_player);
        mLySendBreak = (RelativeLayout) findViewById(R.id.layout_send_break_ice);

        mPlayer.initLikes(mParam.isLike(), mParam.getLikes());
        mPlayer.setContent(mParam.getContent());
        mPlayer.setChatParams(mParam.getUid());
        mPlayer.setListener(this);

        // 有地址则播放，否则提示并退出
        if (mParam.getUrl() != null) {
            mPlayer.setUp(mParam.getUrl(), true, mParam.getTitle());
            mPlayer.startPlayLogic();
        } else {
            AppUtils.showToast(activity, "资源不存在！");
            mPlayer.release();
            finish();
        }

        // 设置是否显示下载按钮
        mPlayer.showDownload(mVideoParams.isMsgVideoPre());
        // Download saves the same url the player was given.
        mPlayer.setDownloadClickListener(v -> saveVideoFile());

        // 消息视频预览时隐藏底部栏
        if (mVideoParams.isMsgVideoPre()) {
            mPlayer.showBottomLayout(false);
        }
    }

    private void saveVideoFile() {
        // Saving proceeds only when the permission result is granted; a denial does nothing.
        PermissionHelper.requestImageVideoPermission(this, result -> {
            if (result) {
                FileUtil.saveVideoToGallery(VideoPlayActivity.this, mParam.getUrl());
            }
        });
    }

    // -------------------------------------------------------- 回调 -------------------------------------------------------

    @Override
    public void onBack() {
        TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "返回");

        finish();
    }

    @Override
    public void onLike(boolean isLike, int likes) {
        // The rollback state is read from mParam, the values the page opened with, not from the
        // player.
        updateLike(mParam.isLike(), mParam.getLikes(), isLike, likes);
    }

    private void updateLike(final boolean preIsLike, final int preLikes, final boolean newIsLike, final int newLikes) {
        // Sends the new like state for this post id; the player's display is set again only when
        // the request returns.
        BackendClient.getService(PostService.class).updateLike(mParam.getId(), newIsLike).execute(new ApiCallBack<UpdateBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failed update puts the player back to the earlier like state and count.
                mPlayer.initLikes(preIsLike, preLikes);
            }

            @Override
            public void onSuccess(UpdateBean result) {
                // Success shows the new state and then posts a PostLikeEvent with the post id and
                // new values through postSticky.
                mPlayer.initLikes(newIsLike, newLikes);

                // 发送点赞事件
                new PostLikeEvent(mParam.getId(), newIsLike, newLikes).postSticky();
            }
        });
    }

    // -------------------------------------------------------- Event -------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        // Only break-ice events whose source code matches the video preview page play the
        // animation.
        if (StringUtils.equals(EBreakTheIceSource.POST_PREVIEW_VIDEO_PAGE.getCode(), event.getSource().getCode())) {
            initChatUpTips();
        }
    }

    // 显示破冰动画
    private void initChatUpTips() {
        // Animates the break-ice layout that initParameters looked up.
        BreakIceManager.getInstance().showAnim(activity, mLySendBreak);
    }
}
