/*
 * A full-screen GSY video player that loops playback on the Exo2PlayerManager core and overlays
 * back, like, download, caption and chat controls. Each constructor calls init after the base
 * constructor, which has already inflated the layout from getLayoutId, so init can find and wire
 * the views. Back and like taps go to the OnPlayerListener given to setListener, so it must be set
 * before the user can tap. initLikes must have put a number in the likes text before the first
 * like tap.
 */
package com.fennedex.android.common.thirdparty.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceBtnView;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import lombok.NonNull;
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 全屏视频播放器
 */

public class FullScreenVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView mIvBack, mIvLike, mIvDownload;
    private TextView mTvLikes, mTvContent;
    private CommonBreakIceBtnView mChatView;
    private OnPlayerListener mListener;

    private String mContent;
    private boolean mLike;

    @Override
    public int getLayoutId() {
        return R.layout.common_layout_full_screen_video;
    }

    public FullScreenVideoPlayer(@NonNull Context context) {
        super(context);
        init();
    }

    public FullScreenVideoPlayer(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FullScreenVideoPlayer(@NonNull Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    private void init() {
        /*OnClickListener*/

        mIvBack = findViewById(R.id.back);
        // mListener is read when the tap happens, not when the click is wired, so a listener set
        // after construction is the one that receives it.
        mIvBack.setOnClickListener(v -> mListener.onBack());

        mIvLike = findViewById(R.id.iv_like);
        mTvLikes = findViewById(R.id.tv_likes);
        mIvLike.setOnClickListener(new OnLimitClickHelper((OnLimitClickHelper.ILimitClickListener) v -> {
            // Toggles against the count shown on screen. With "5" and not liked, it becomes 6 and
            // liked; with "0" and liked, the decrement gives -1, which is clamped to 0. initLikes
            // updates mLike and the icon first, so onLike receives the new state and count.
            int count = Integer.parseInt(mTvLikes.getText().toString());
            if (mLike) {
                count--;
                count = Math.max(0, count);
            } else {
                count++;
            }
            initLikes(!mLike, count);
            mListener.onLike(mLike, count);
        }));

        mTvContent = findViewById(R.id.tv_content);
        mChatView = findViewById(R.id.v_break_ice);
        mIvDownload = findViewById(R.id.iv_download);

        /*PlayerManagerParams*/
        //播放前设置播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        setLooping(true);
    }

    public FullScreenVideoPlayer setListener(@NonNull OnPlayerListener listener) {
        mListener = listener;
        return this;
    }

    public void initLikes(boolean isLiked, int likesCount) {
        mLike = isLiked;
        mIvLike.setImageResource(isLiked ? R.mipmap.common_icon_like : R.mipmap.common_icon_dislike);
        mTvLikes.setText(String.valueOf(likesCount));
    }

    public void setContent(String content) {
        mContent = content;
        // A null content leaves the caption view as the layout set it.
        if (mContent != null) {
            mTvContent.setVisibility(VISIBLE);
            mTvContent.setText(mContent);
        }
    }

    public void setChatParams(@NonNull String uid) {
        // For the signed-in user's own uid, the chat button is made INVISIBLE, which keeps its
        // space in the layout, and no params are passed to it.
        if (AppKit.getUid().equals(uid)) {
            mChatView.setVisibility(INVISIBLE);
            return;
        }
        mChatView.setVisibility(VISIBLE);
        mChatView.setParams(uid, EBreakTheIceSource.POST_PREVIEW_VIDEO_PAGE, true, null);
    }

    /**
     * 设置下载图标可见性
     *
     * @param isVisible 是否可见
     */
    public void showDownload(boolean isVisible) {
        if (mIvDownload != null) {
            mIvDownload.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    /**
     * 下载图标的点击事件
     *
     * @param listener
     */
    public void setDownloadClickListener(View.OnClickListener listener) {
        if (mIvDownload != null) {
            mIvDownload.setOnClickListener(listener);
        }
    }

    public void showBottomLayout(boolean isVisible) {
        findViewById(R.id.layout_bottom_button).setVisibility(isVisible ? VISIBLE : GONE);
    }

    public interface OnPlayerListener {
        void onBack();

        void onLike(boolean isLiked, int likesCount);
    }
}
