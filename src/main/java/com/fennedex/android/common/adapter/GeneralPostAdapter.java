/*
 * Binds each PostBean into the common post layout through data binding and wires every interactive
 * part of a post row. The avatar and nickname open the author's page, while the row and the
 * comment button open post details. Images open a previewer, the like button updates before the
 * server answers, and the delete button appears only on the current user's own posts. The list
 * type given at construction fixes the tracking event id, the break-ice source, the user-page
 * source and the video play tag. Exposures and user actions all go through trackEngagement, and
 * exposures are counted only when onItemVisible is called for a holder.
 */
package com.fennedex.android.common.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonLayoutGeneralPostViewBinding;
import com.fennedex.android.common.enums.EPostActionType;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.bean.ExposureRecord;
import com.fennedex.android.common.tracker.bean.PostListEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceListener;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostImageBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.listener.OnLimitClickListener;
import com.fennedex.base.utils.OnLimitClickHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 动态列表适配器
 */
public class GeneralPostAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    private static final String TAG= GeneralPostAdapter.class.getSimpleName();

    /**
     * Fixed at construction and read on every bind, for the break-ice source, the user-page
     * source, the video play tag and the text view key.
     */
    private final EPostListType mPostListType;

    /**
     * Exposures already reported; deduplication depends on how ExposureRecord defines equality,
     * and no shown code clears this set, so it lasts as long as the adapter.
     */
    private final Set<ExposureRecord> mExposedRecords = new HashSet<>();

    /**
     * Assigned only for the four list types handled in the constructor; for any other type it
     * stays null and trackEngagement drops every event.
     */
    private String EVENT_ID;

    // 打招呼按钮是否显示
    private boolean mShowBreakIce;

    /**
     * listType must be non-null, because getCode is called on it right away for the log line.
     */
    public GeneralPostAdapter(EPostListType listType, boolean showBreakIce) {
        super(R.layout.common_layout_general_post_view);
        this.mPostListType = listType;
        this.mShowBreakIce = showBreakIce;
        Log.d(TAG, "GeneralPostAdapter: type: " + listType.getCode());
        if (listType == EPostListType.RECOMMEND) {
            EVENT_ID = "120000";
        } else if (listType == EPostListType.LOCAL) {
            EVENT_ID = "120001";
        } else if (listType == EPostListType.FOLLOW) {
            EVENT_ID = "120002";
        } else if (listType == EPostListType.USER) {
            EVENT_ID = "120003";
        }
    }

    /**
     * Reports a VISIBLE engagement at most once per distinct record. The record is built from the
     * uid and track id of the item at the holder's current position, and tracking runs only when
     * the add to mExposedRecords succeeds, so a row scrolled back into view is not reported again.
     */
    public void onItemVisible(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        // The holder is detached or its removal is pending, so there is no item to read.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        PostBean item = getItem(position);
        // Posts without an id are never counted as exposed.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        ExposureRecord record = new ExposureRecord();
        record.setUid(item.getUid());
        record.setTrackId(item.getTrackId());
        if (mExposedRecords.add(record)) {
            trackEngagement(item.getTrackId(), item.getStrategy(), item.getId(), EPostActionType.VISIBLE.getCode());
        }
    }

    /**
     * Attaches a data binding to each new item view so that convert can fetch it with
     * helper.getBinding(); convert skips any row whose binding is null.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostBean post) {
        if (post == null) {
            return;
        }
        CommonLayoutGeneralPostViewBinding postViewBinding = (CommonLayoutGeneralPostViewBinding) helper.getBinding();
        if (postViewBinding == null) {
            return;
        }

        postViewBinding.setPost(post); // 填充布局

        if (!TextUtils.isEmpty(post.getAvatar())) { // 设置头像
            ImageLoaderKit.loadImage(postViewBinding.ivAvatar, post.getAvatar());
        } else {
            AppBizUtils.initDefaultAvatar(postViewBinding.ivAvatar, post.getGender());
        }

        // 设置昵称颜色
        if (!StringUtils.isEmpty(post.getVip())) {
            postViewBinding.tvNickname.setTextColor(getContext().getColor(R.color.red));
        } else {
            postViewBinding.tvNickname.setTextColor(getContext().getColor(R.color.common_color_app_text_black));
        }

        // 设置性别背景
        postViewBinding.tvGenderAge.setSelected(!TextUtils.equals(post.getGender(), EUserGender.MALE.getCode()));

        initDeleteBtn(postViewBinding, post);

        setPostText(postViewBinding, post);

        setPostImages(postViewBinding, post);

        setPostVideo(postViewBinding, post);

        initSendBreakIce(postViewBinding, post);

        // The resource block shows when there are images or a video cover, and hides otherwise. These
        // match the conditions under which setPostImages and setPostVideo hide their own views.
        postViewBinding.lytRes.setVisibility((post.getImages() == null || post.getImages().isEmpty()) &&
                (post.getVideo() == null || TextUtils.isEmpty(post.getVideo().getCover())) ? View.GONE : View.VISIBLE);

        initUserInfoPageClickListener(postViewBinding, post);

        initLikeBtn(postViewBinding, post);

        initCommentBtn(postViewBinding, post);

        // A row tap records CLICK and then opens post details with the post's track id.
        helper.itemView.setOnClickListener(v -> {
            trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.CLICK.getCode());
            RouterUtils.startPagePostInfo(getContext(), post.getId(), post.getTrackId());
        });

        postViewBinding.executePendingBindings(); // 立即执行挂起的绑定
    }

    /**
     * 评论按钮点击
     */
    private void initCommentBtn(CommonLayoutGeneralPostViewBinding postViewBinding, PostBean post) {
        // Opens the same details page as a row tap, but passes true as the extra router argument.
        postViewBinding.tvComments.setOnClickListener(v -> {
            trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.COMMENT.getCode());
            RouterUtils.startPagePostInfo(getContext(), post.getId(), post.getTrackId(), true);
        });
    }

    /**
     * 初始化动态删除按钮
     */
    private void initDeleteBtn(CommonLayoutGeneralPostViewBinding postViewBinding, PostBean post) {
        // Shown only when the logged-in uid equals the author's uid; the GONE branch clears the
        // button from a recycled row that last showed an own post.
        if (StringUtils.equals(AppKit.getUid(), post.getUid())) {
            postViewBinding.tvDelete.setVisibility(View.VISIBLE);
            postViewBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog dialog = new CustomDialog(getContext());
                    dialog.setTitle("删除动态")
                            .setContent("确定删除该动态吗")
                            .setNegativeButton("取消")
                            .setPositiveButton("确定")
                            .setOnCloseListener(new CustomDialog.OnCloseListener() {
                                @Override
                                public void onClick(boolean confirm) {
                                    // Cancelling only closes the dialog, and no request is sent.
                                    if (confirm) {
                                        deletePost(post);
                                    }
                                }
                            })
                            .show();
                }
            });
        } else {
            postViewBinding.tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 删除动态
     */
    private void deletePost(PostBean post) {
        // The loading dialog is shown on start and dismissed on either error or completion. On
        // success the item is not removed from this adapter here; instead a sticky
        // PostDeletedEvent carrying the post id is posted for subscribers to act on.
        String id = post.getId();
        BackendClient.getService(PostService.class).deletePost(id)
                .execute(new ApiCallBack<DeleteBean>() {
                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(getContext());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(getContext(), e.getDisplayMessage());
                    }

                    @Override
                    public void onCompleted() {
                        AppUtils.dismissLoadingDialog();
                        new PostDeletedEvent(post.getId()).postSticky();
                    }
                });
    }

    /**
     * 设置动态帖子文本内容
     */
    private void setPostText(CommonLayoutGeneralPostViewBinding binding, PostBean post) {
        // Empty or null text hides the text view, and nothing else is set.
        if (TextUtils.isEmpty(post.getText())) {
            binding.tvPostText.setVisibility(View.GONE);
            return;
        }

        binding.tvPostText.setVisibility(View.VISIBLE);
        // The key is the list type's toString joined with the post id, so the same post shown in
        // two list types gets two different keys. A tap on the text opens details without
        // recording a CLICK.
        binding.tvPostText.setText(mPostListType.toString() + post.getId(),
                post.getText(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPagePostInfo(getContext(), post.getId(), post.getTrackId());
            }
        });
    }

    /**
     * 设置帖子图片内容
     */
    private void setPostImages(CommonLayoutGeneralPostViewBinding postViewBinding, PostBean postBean) {
        // The grid shows the small URLs (getS), while the previewer opens the large URLs (getB) of
        // the same images.
        List<PostImageBean> images = postBean.getImages();
        if (images == null || images.isEmpty()) {
            postViewBinding.nplImages.setVisibility(View.GONE);
            return;
        }
        List<String> imagesList = new ArrayList<>(postBean.getImages().stream()
                .map(PostImageBean::getS)
                .collect(Collectors.toList()));
        postViewBinding.nplImages.setData(imagesList);
        postViewBinding.nplImages.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                // Builds one preview entry per image, each carrying the post's id, author, like
                // state, text and created time (used as the title) and flagged as not a video. The
                // tapped grid position selects the starting entry.
                ArrayList<IntentImageVideoBean> intentPosts = new ArrayList<>();
                images.forEach(image -> {
                    IntentImageVideoBean post = new IntentImageVideoBean();
                    post.setId(postBean.getId());
                    post.setUid(postBean.getUid());
                    post.setLike(postBean.isLike());
                    post.setLikes(postBean.getLikes());
                    post.setUrl(image.getB());
                    post.setTitle(postBean.getCreatedTime());
                    post.setContent(postBean.getText());
                    post.setVideo(false);
                    intentPosts.add(post);

                });
                trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.PREVIEW.getCode());
                RouterUtils.startPagePreviewImageVideo(getContext(),
                        BrowsePictureParams.builder()
                                .intentItems(intentPosts)
                                .position(position)
                                .showNineGrid(false)
                                .showIndicator(false)
                                .build()
                );
            }

            @Override
            public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

            }
        });
    }

    /**
     * Fits the video inside frameWidth × frameHeight while keeping its aspect ratio, by comparing
     * cross products instead of dividing. Example: a 1920×1080 video in a 930×350 frame gives
     * 1920·350 = 672000 against 1080·930 = 1004400. Height limits the fit, so the size is 622×350.
     * A 1000×100 video in the same frame gives 350000 against 93000, so width limits it and the
     * size is 930×93. If the size is unknown, only the margins are zeroed.
     */
    private void setPostVideoLayout(CommonLayoutGeneralPostViewBinding postViewBinding,
                                    PostBean postBean, int frameWidth, int frameHeight) {
        FrameLayout.LayoutParams lytParams = (FrameLayout.LayoutParams) postViewBinding.gsyVideoPlayer.getLayoutParams();
        lytParams.setMargins(0, 0, 0, 0);
        if (postBean.getVideo().getW() > 0 && postBean.getVideo().getH() > 0) {
            int videoWidth = postBean.getVideo().getW();
            int videoHeight = postBean.getVideo().getH();

            // 按视频宽高比缩放到给定区域内
            int tempHeightRet = videoWidth * frameHeight;
            int tempWidthRet = videoHeight * frameWidth;
            if (tempHeightRet >= tempWidthRet) {
                lytParams.width = frameWidth;
                lytParams.height = tempWidthRet / videoWidth;
            } else {
                lytParams.width = tempHeightRet / videoHeight;
                lytParams.height = frameHeight;
            }
        }
        postViewBinding.gsyVideoPlayer.setLayoutParams(lytParams);
    }

    /**
     * The player is shown only for a video with a non-empty cover, and is fitted into a frame of
     * screen width minus 150 by 350 px. The settings after the if run for every row, hidden
     * players included, so recycled rows keep the same configuration.
     */
    private void setPostVideo(CommonLayoutGeneralPostViewBinding postViewBinding, PostBean postBean) {
        if (postBean.getVideo() != null && !TextUtils.isEmpty(postBean.getVideo().getCover())) {
            postViewBinding.gsyVideoPlayer.loadCoverImage(postBean.getVideo().getCover(), R.drawable.base_error);
            postViewBinding.gsyVideoPlayer.setUpLazy(postBean.getVideo().getVideo(),
                    true, null, null, "");
            postViewBinding.gsyVideoPlayer.setVisibility(View.VISIBLE);
            setPostVideoLayout(postViewBinding, postBean,
                    ScreenUtils.getScreenWidth() - 150, 350);
        } else {
            postViewBinding.gsyVideoPlayer.setVisibility(View.GONE);
        }

        // 设置播放TAG
        postViewBinding.gsyVideoPlayer.setPlayTag(mPostListType.toString());
        // 是否需要显示网络变化的提示
        postViewBinding.gsyVideoPlayer.setNeedShowWifiTip(false);
        // 全屏时锁定横屏
        postViewBinding.gsyVideoPlayer.setLockLand(true);
        // 设置播放位置信息
        postViewBinding.gsyVideoPlayer.setPlayPosition(getItemPosition(postBean));
        // 全屏时不根据视频尺寸决定方向
        postViewBinding.gsyVideoPlayer.setAutoFullWithSize(false);
        // 音频焦点冲突时是否释放
        postViewBinding.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        // 全屏动画
        postViewBinding.gsyVideoPlayer.setShowFullAnimation(true);
        // 小屏是否允许触摸
        postViewBinding.gsyVideoPlayer.setIsTouchWiget(false);

    }

    /**
     * 初始化打招呼按钮
     */
    private void initSendBreakIce(CommonLayoutGeneralPostViewBinding binding, PostBean post) {
        // INVISIBLE rather than GONE keeps the button's space, so own posts and adapters built
        // with showBreakIce false keep the same row layout.
        if (StringUtils.equals(AppKit.getUid(), post.getUid())) {
            binding.vBreakIce.setVisibility(View.INVISIBLE);
            return;
        }
        if (!mShowBreakIce) {
            binding.vBreakIce.setVisibility(View.INVISIBLE);
            return;
        }
        binding.vBreakIce.setVisibility(View.VISIBLE);
        // RECOMMEND has no branch here, so it keeps UNKNOWN; types are matched by their code
        // values.
        EBreakTheIceSource source = EBreakTheIceSource.UNKNOWN;
        if (EPostListType.FOLLOW.getCode() == mPostListType.getCode()) {
            source = EBreakTheIceSource.FOLLOW_POST_PAGE;
        } else if (EPostListType.LOCAL.getCode() == mPostListType.getCode()) {
            source = EBreakTheIceSource.LOCAL_POST_PAGE;
        } else if (EPostListType.USER.getCode() == mPostListType.getCode()) {
            source = EBreakTheIceSource.USER_POST_PAGE;
        }
        // The view itself handles the greeting or chat; these callbacks only record BREAK_THE_ICE
        // or MESSAGE for tracking.
        binding.vBreakIce.setParams(post.getUid(), source, post.getId(), post.getTrackId());
        binding.vBreakIce.setOnBreakIceClickListener(new CommonBreakIceListener() {
            @Override
            public void onBreakClick(String message, EBreakTheIceSource source) {
                trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.BREAK_THE_ICE.getCode());
            }

            @Override
            public void onChatClick(String message, EBreakTheIceSource source) {
                trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.MESSAGE.getCode());
            }
        });
    }

    /**
     * 初始化用户信息跳转点击事件
     */
    private void initUserInfoPageClickListener(CommonLayoutGeneralPostViewBinding postViewBinding, PostBean post) {
        // One listener serves both views: only an avatar tap records CLICK_AVATAR, while a
        // nickname tap just opens the author's page.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_avatar) {
                    trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.CLICK_AVATAR.getCode());
                }
                RouterUtils.startPageUserPage(getContext(), post.getUid(),
                        convertUserPageSrc(), post.getTrackId(), post.getStrategy());
            }
        };
        postViewBinding.ivAvatar.setOnClickListener(listener);
        postViewBinding.tvNickname.setOnClickListener(listener);
    }

    /**
     * 转换进入用户信息页面的类型
     */
    private int convertUserPageSrc() {
        // Any list type outside these four cases falls through to UNKNOWN.
        switch (mPostListType) {
            case RECOMMEND:
                return EUserPageSrc.POST_PAGE_RECOM.getCode();
            case LOCAL:
                return EUserPageSrc.POST_PAGE_LOCAL.getCode();
            case FOLLOW:
                return EUserPageSrc.POST_PAGE_FOLLOW.getCode();
            case USER:
                return EUserPageSrc.USER_PAGE_POST.getCode();
        }
        return EUserPageSrc.UNKNOWN.getCode();
    }

    /**
     * 初始化点赞按钮
     */
    private void initLikeBtn(CommonLayoutGeneralPostViewBinding binding, PostBean post) {
        // Optimistic toggle: the bean and the UI change before the request, and an error restores
        // the values captured at tap time. Example: 5 likes with the post liked becomes 4 and
        // unliked at once; a failed request shows 5 and liked again. An unlike never drives the
        // count below 0, and updateLike sends the already-flipped like state.
        initLikeBtnUi(binding, post.isLike(), post.getLikes());
        binding.tvLikes.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                int preLikes = post.getLikes();
                boolean preIsLike = post.isLike();
                // 更新UI点赞状态
                int newLikes = preIsLike ? Math.max(0, preLikes - 1) : preLikes + 1;
                boolean newIsLike = !preIsLike;
                post.setLikes(newLikes);
                post.setLike(newIsLike);
                initLikeBtnUi(binding, newIsLike, newLikes);
                trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.LIKE.getCode());
                // 发送请求
                BackendClient.getService(PostService.class).updateLike(post.getId(), post.isLike())
                        .execute(new ApiCallBack<UpdateBean>() {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // 恢复之前点赞
                                post.setLikes(preLikes);
                                post.setLike(preIsLike);
                                initLikeBtnUi(binding, preIsLike, preLikes);
                            }

                            @Override
                            public void onCompleted() {
                                initLikeBtnUi(binding, newIsLike, newLikes);
                            }
                        });

            }
        }));
    }

    private void initLikeBtnUi(CommonLayoutGeneralPostViewBinding binding, boolean isLike, int likes) {
        // Zero or a negative count shows the placeholder text instead of a number.
        binding.tvLikes.setText(likes > 0 ? String.valueOf(likes) : "赞");
        if (isLike) {
            binding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_like, 0, 0, 0);
        } else {
            binding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_dislike, 0, 0, 0);
        }
    }

    /**
     * Does nothing when EVENT_ID was not assigned. Otherwise it packs the track id, strategy, post
     * id and action code into a PostListEngagement and posts it through the TrackerEvent singleton
     * under this list's event id.
     */
    private void trackEngagement(String trackId, String strategy, String postId, int actionType) {
        Log.d(TAG, "trackEngagement: EVENT_ID: " + EVENT_ID);
        if (TextUtils.isEmpty(EVENT_ID)) {
            Log.d(TAG, "trackEngagement: EVENT_ID is empty");
            return;
        }
        PostListEngagement engagement = new PostListEngagement();
        engagement.setTrackId(trackId);
        engagement.setStrategy(strategy);
        engagement.setPostId(postId);
        engagement.setType(actionType);
        TrackerEvent.getInstance().postEngagementEvent(EVENT_ID, engagement);
    }
}
