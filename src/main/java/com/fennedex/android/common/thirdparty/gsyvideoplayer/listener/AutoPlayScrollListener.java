/*
 * Drives video playback in a RecyclerView list as it scrolls. onScrolled records the visible
 * position range from a LinearLayoutManager and releases all videos once the playing position
 * leaves that range, but only when the playing video carries this listener's play tag. When
 * scrolling stops, autoPlayVideo reuses that range and starts the first fully visible player that
 * is idle or errored, muted and only on Wi-Fi. It releases all videos if no player is fully
 * visible. Until onScrolled has run with a LinearLayoutManager, visibleCount stays 0, so the idle
 * pass only releases.
 */
package com.fennedex.android.common.thirdparty.gsyvideoplayer.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.kit.common.network.utils.NetworkUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * recycleView播放视频滚动监听,
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
    public AutoPlayScrollListener(int videoPlayerViewId,String playTag) {
        this.mVideoPlayerViewId = videoPlayerViewId;
        this.mPlayTag = playTag;
    }

    private final int mVideoPlayerViewId;
    private final String mPlayTag;
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    private int visibleCount = 0;

    @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            // 不滚动
            case RecyclerView.SCROLL_STATE_IDLE:
                autoPlayVideo(recyclerView);
                break;
            // 正在被外部拖拽,一般为用户正在用手指滚动
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            // 自动滚动开始
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
            // Both ends are inclusive, so a first position of 3 and a last of 6 give a count of 4.
            visibleCount = lastVisibleItem - firstVisibleItem + 1;
        }

        //大于等于0说明有播放
        int currPlayPosition = GSYVideoManager.instance().getPlayPosition();
        if (currPlayPosition >= 0) {
            // 当前播放的 不是当前tag的视频
            if (!GSYVideoManager.instance().getPlayTag().equals(mPlayTag)) {
                return;
            }
            // 播放的position不在可见区域都释放
            if (currPlayPosition < firstVisibleItem || currPlayPosition > lastVisibleItem) {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    /**
     * 自动播放视频；在滚动停止时找出完全可见的视频，在wifi下静音自动播放
     *
     * @param recyclerView 列表
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        // Walks RecyclerView children by child index 0 to visibleCount - 1. These are indexes of
        // the attached child views, not adapter positions.
        for (int i = 0; i < visibleCount; i++) {
            View child = recyclerView.getChildAt(i);

            if (child == null) {
                continue;
            }

            View videoPlayer = child.findViewById(mVideoPlayerViewId);
            if (videoPlayer instanceof StandardGSYVideoPlayer && videoPlayer.getVisibility() == View.VISIBLE) {
                StandardGSYVideoPlayer gsyVideoPlayer = (StandardGSYVideoPlayer) videoPlayer;
                //可见度，满屏自动
                if (getViewVisiblePercent(gsyVideoPlayer) == 1f) {
                    if(gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL || gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR){
                        if(NetworkUtil.isWifi(recyclerView.getContext())){
                            // The callback mutes through the shared GSYVideoManager once the video
                            // is prepared, and the start-button click begins playback through the
                            // player's own start path.
                            gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    //静音
                                    GSYVideoManager.instance().setNeedMute(true);
                                }
                            });
                            gsyVideoPlayer.getStartButton().performClick();
                        }
                    }
                    return;
                }
            }
        }

        //滑动的时候，如果可见度没达到全屏，不播放视频
        GSYVideoManager.releaseAllVideos();
    }

    //可见视频范围
    private float getViewVisiblePercent(View view) {
        if (view == null) {
            return 0f;
        }
        //view的高度
        float height = view.getHeight();

        //用一个rect对象接受
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is visible, which gives 0.
        // Otherwise the result is visible height over full height, so 300 of 600 pixels gives 0.5.
        boolean b = view.getLocalVisibleRect(rect);
        if (!b) {
            return 0f;
        } else {
            //获取view的高度和显示高度的比例
            float visiblePercent = (rect.bottom - rect.top) / height;
            return visiblePercent;
        }
    }
}
