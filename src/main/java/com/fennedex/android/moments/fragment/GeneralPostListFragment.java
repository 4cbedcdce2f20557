/*
 * Shows one paged list of posts in a pull-to-refresh RecyclerView, for one of three list kinds
 * (follow, local or a single user's posts) read from the fragment arguments. The list type picks
 * the view model's reload and load-more calls, the page-tracking code and the empty-page texts.
 * Results return through the paging callbacks: page 1 replaces the adapter data and later pages
 * append to it. EventBus events patch the loaded posts in place for likes, comments, follow
 * changes and deletions, and reload the list after a successful publish. Local lists first need
 * location permission and show a permission page until it is granted.
 */
package com.fennedex.android.moments.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.adapter.GeneralPostAdapter;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.event.post.PostCommentEvent;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.event.post.PostLoadEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.loadsir.LocationPermissionCallback;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.listener.AutoPlayScrollListener;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.utils.DensityUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostListBinding;
import com.fennedex.android.moments.mvvm.viewmodel.PostListViewModel;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the paging view for the view model, so onLoadFinished and onLoadFail receive each page
 * result with its page number.
 */
public class GeneralPostListFragment extends MvvmLazyFragment<DiscoverFragmentGeneralPostListBinding, PostListViewModel>
    implements IBasePagingView<PostBean> {

    private static final String TAG = "GeneralPostListFragment";
    /**
     * Created in initView; the event handlers and triggerVisibleForCurrentItems check it for null.
     */
    private GeneralPostAdapter mAdapter;


    /**
     * 页面埋点
     */
    private static String PAGE_TRACK;


    /**
     * 当前的动态列表类型
     */
    private EPostListType mPostListType;

    /**
     * User whose posts a USER list loads; isMine also compares it with the logged-in uid.
     */
    private String mUid;


    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment_general_post_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // 在首次可见时处理
        initData();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        Log.d(TAG, "onFragmentResume: " + "mPostListType = " + mPostListType);
        // The page code is chosen again on every resume so that the pause event and empty-page
        // button clicks report under the same code.
        if (mPostListType == EPostListType.LOCAL) {
            PAGE_TRACK = "102102";
        } else {
            PAGE_TRACK = "102100";
        }
        // 统计页面
        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);

        // 在Fragment恢复时，手动触发当前可见项的 onItemVisible
        triggerVisibleForCurrentItems();
    }

    /**
     * Calls the adapter's onItemVisible for each on-screen holder, so adapter work tied to
     * visibility runs again after a resume or a fresh first page.
     */
    private void triggerVisibleForCurrentItems() {
        if (mAdapter != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) viewDataBinding.rvPostList.getLayoutManager();
            if (layoutManager != null) {
                // Both positions are NO_POSITION (-1) on an empty list, giving a loop of i = -1
                // that the bounds check below skips.
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                // 触发所有可见项的 onItemVisible
                for (int i = firstVisible; i <= lastVisible; i++) {
                    if (i >= 0 && i < mAdapter.getItemCount()) {
                        // The holder is null for a position not yet laid out, and instanceof is
                        // then false, so such rows are skipped.
                        RecyclerView.ViewHolder holder = viewDataBinding.rvPostList.findViewHolderForAdapterPosition(i);
                        if (holder instanceof BaseViewHolder) {
                            mAdapter.onItemVisible((BaseViewHolder) holder);
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onFragmentPause() {
        // Ends tracking with the code set in the last resume, passing the fragment arguments
        // along.
        super.onFragmentPause();
        Log.d(TAG, "onFragmentPause: ");

        // 结束页面跟踪
        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        Bundle bundle = getArguments();
        // Without arguments both fields stay null; initView later calls toString on the list type,
        // so the arguments must supply it.
        if (bundle != null) {
            mUid = bundle.getString("uid");
            mPostListType = (EPostListType) bundle.getSerializable("post_list_type");
        }
    }

    private void initView() {
        // Uses a vertical LinearLayoutManager, which triggerVisibleForCurrentItems casts to when
        // it reads visible positions.
        viewDataBinding.rvPostList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewDataBinding.rvPostList.setLayoutManager(linearLayoutManager);

        // 设置ItemDecoration
        int itemDecorationH = DensityUtils.dp2px(requireContext(), 5.0F);
        // The same 5dp pixel value is used for both side insets and the bottom inset, with no top
        // inset.
        int itemDecorationV = itemDecorationH;
        viewDataBinding.rvPostList.addItemDecoration(new RecyclerItemDecoration(itemDecorationH, 0, itemDecorationH, itemDecorationV));

        mAdapter = new GeneralPostAdapter(mPostListType, true);
        viewDataBinding.rvPostList.setAdapter(mAdapter);
        // The auto-play listener finds the player view by its id in each row and is keyed by the
        // list type's string form.
        viewDataBinding.rvPostList.addOnScrollListener(new AutoPlayScrollListener(R.id.gsy_video_player, mPostListType.toString()));

        RefreshHeader refreshHeader = new BezierRadarHeader(requireContext()).setEnableHorizontalDrag(true).setPrimaryColorId(R.color.common_red);
        viewDataBinding.refreshLayout.setRefreshHeader(refreshHeader);
        RefreshFooter refreshFooter = new BallPulseFooter(requireContext())
                .setAnimatingColor(ContextCompat.getColor(requireContext(), R.color.common_red))
                .setSpinnerStyle(SpinnerStyle.FixedBehind);
        viewDataBinding.refreshLayout.setRefreshFooter(refreshFooter);
        // Pull-down runs a full reload from the first page; pull-up asks for the next page.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        // Registers the loading, empty and permission pages over the refresh layout, so showEmpty
        // and showCallback cover the whole list.
        setLoadSir(viewDataBinding.refreshLayout);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    public void initData() {
        Log.d(TAG, "initData: " + "mPostListType = " + mPostListType);

        // Only local lists need location; other types go straight to loading.
        if (mPostListType == EPostListType.LOCAL) {
            if (!PermissionHelper.locationGranted(requireContext())) {
                // Without a load service or when the fragment is detached, nothing is shown or
                // requested, but the method still returns without loading.
                if (mLoadService != null && isAdded()) {
                    mLoadService.showCallback(LocationPermissionCallback.class);
                    // On grant only location is started; the list itself reloads when the
                    // LOCATION_PERMISSION_UPDATED event reaches onReceiveEvent.
                    PermissionHelper.requestLocationPermission(requireContext(), isGranted -> {
                        if (isGranted) {
                            PermissionHelper.startLocation();
                        }
                    }, true);
                }
                return;
            }
        }

        // Shows the loading page before the first request; onLoadFinished or onLoadFail later
        // swaps it for content, the empty page or the failure page.
        showLoading();
        reload();
    }

    @Override
    protected PostListViewModel getViewModel() {

        return ViewModelProviders.of(this).get(PostListViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retrying a local list while permission is still missing does nothing, which keeps the
        // permission page in place.
        if (mPostListType == EPostListType.LOCAL) {
            if (!PermissionHelper.locationGranted(requireContext())) {
                return;
            }
        }
        initData();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // Only local lists register the permission page; its Transport fills in the hint text each
        // time the page is shown.
        if (mPostListType == EPostListType.LOCAL) {
            mLoadService.getLoadLayout().setupCallback(new LocationPermissionCallback());
            mLoadService.setCallBack(LocationPermissionCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    // 自定义定位权限页面的文本内容
                    TextView textView = view.findViewById(R.id.tv_content);
                    textView.setText(view.getContext().getString(R.string.common_local_post_location_permission_hint));
                }
            });
        }
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        // The Transport runs when the empty page is shown, so texts, image and button are read
        // from the list type at that moment.
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View itemView) {
                // 自定义空页面的图标和文本内容
                ImageView imageView = itemView.findViewById(R.id.iv_empty);
                imageView.setImageResource(getEmptyImage());
                TextView contentText = itemView.findViewById(R.id.tv_content);
                contentText.setText(getEmptyText());
                TextView tipText = itemView.findViewById(R.id.tv_tip);
                tipText.setText(getEmptyTip());
                TextView btnText = itemView.findViewById(R.id.tv_btn);
                btnText.setText(getEmptyBtnText());
                // The button is hidden when viewing another user's posts and shown for one's own;
                // the other types keep the layout's own visibility.
                if (mPostListType == EPostListType.USER) {
                    if (isMine()) {
                        btnText.setVisibility(View.VISIBLE);
                    } else {
                        btnText.setVisibility(View.GONE);
                    }
                }

                // Local lists and any type other than FOLLOW open the add-post route; FOLLOW posts
                // a BaseEvent for other subscribers instead.
                btnText.setOnClickListener(v -> {
                    if (mPostListType == EPostListType.LOCAL) {
                        TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "发布动态");
                        ARouter.getInstance().build("/post/page/add").navigation();
                    } else if (mPostListType == EPostListType.FOLLOW) {
                        TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "去看看热门动态");
                        new BaseEvent(36).post();
                    } else {
                        TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "发布动态");
                        ARouter.getInstance().build("/post/page/add").navigation();
                    }
                });
            }
        });
    }

    private boolean isMine() {
        // When mUid is null, equals returns false, so the list is treated as another user's.
        return AppKit.getUid().equals(mUid);
    }

    @Override
    public void showEmpty() {
        // Does nothing before setLoadSir has created the load service.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    public String getEmptyText() {
        if (mPostListType == EPostListType.LOCAL) {
            return "附近暂时没有新的动态";
        } else if (mPostListType == EPostListType.FOLLOW) {
            return "这里还没有动态";
        }
        return "";
    }

    public String getEmptyTip() {
        if (mPostListType == EPostListType.LOCAL) {
            return "去成为第一个发布者吧！";
        } else if (mPostListType == EPostListType.FOLLOW) {
            // Chooses between two messages by the current user's follow count, which is held as a
            // string.
            UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
            if (userInfo == null) {
                Log.w(TAG, "getEmptyTip: userInfo is null");
                return "你还没有关注的人哦～";
            }
            String follows = userInfo.getFollows();
            Log.d(TAG, "getEmptyTip: follows: " + follows);
            if (TextUtils.isEmpty(follows)) {
                return "你还没有关注的人哦～";
            } else {
                // Example: follows "3" parses to 3 and gives the followed-but-no-posts message;
                // "0", an empty string or a non-numeric value like "abc" all give the no-follows
                // message.
                try {
                    if (Integer.parseInt(follows) == 0) {
                        return "你还没有关注的人哦～";
                    }
                    return "你关注的人还没有发布动态哦～";
                } catch (NumberFormatException e) {
                    return "你还没有关注的人哦～";
                }
            }
        } else {
            // This branch covers USER and any other type, and chooses the text by whether the list
            // is the viewer's own.
            if (!isMine()) {
                return "这里还没有动态～";
            }

            return "你还没有发布动态哦，快去发布动态吧";
        }

    }

    public int getEmptyImage() {
        // Local and follow lists have their own images; every other type falls back to a shared
        // one.
        if (mPostListType == EPostListType.LOCAL) {
            return R.mipmap.icon_empty_post_list;
        } else if (mPostListType == EPostListType.FOLLOW) {
            return R.mipmap.icon_empty_post_follow;
        }
        return R.mipmap.icon_empty_home;
    }

    public String getEmptyBtnText() {
        if (mPostListType == EPostListType.LOCAL) {
            return "发布动态";
        } else if (mPostListType == EPostListType.FOLLOW) {
            return "去看看热门动态";
        }
        return "发布动态";
    }


    protected void reload() {
        if (viewModel != null) {
            // The view model is reset before each reload so paging starts again from page 1; a
            // list type other than the three below resets without requesting anything.
            viewModel.init();
            if (mPostListType == EPostListType.FOLLOW) {
                viewModel.reloadFollowPosts();
            } else if (mPostListType == EPostListType.LOCAL) {
                viewModel.reloadLocalPosts();
            } else if (mPostListType == EPostListType.USER) {
                viewModel.reloadUserPosts(mUid);
            }
        }
    }


    protected void loadMore() {
        if (viewModel != null) {
            // Unlike reload, no reset is done here, so the view model carries on from its current
            // page.
            if (mPostListType == EPostListType.FOLLOW) {
                viewModel.loadMoreFollowPosts();
            } else if (mPostListType == EPostListType.LOCAL) {
                viewModel.loadMoreLocalPosts();
            } else if (mPostListType == EPostListType.USER) {
                viewModel.loadMoreUserPosts(mUid);
            }
        }
    }

    @Override
    public void onLoadInitCache(List<PostBean> postList) {

    }

    @Override
    public void onLoadFinished(List<PostBean> postList, int pageNo, boolean hasMore) {
        // An empty or null page ends loading with no more data; only an empty first page also
        // switches to the empty view.
        if (postList == null || postList.isEmpty()) {
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (pageNo == 1) {
                showEmpty();
            }
            // 发送事件
            new PostLoadEvent(mPostListType.getCode(), true).post();
            return;
        }

        // 发送事件
        new PostLoadEvent(mPostListType.getCode(), false).post();
        if (pageNo == 1) {
            // Page 1 replaces all adapter data, so a pull-to-refresh drops previously appended
            // pages.
            mAdapter.setNewInstance(postList);
            showContent();
            // hasMore decides whether the footer still allows loading more after the refresh ends.
            if (hasMore) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }

            // 延迟触发可见项处理
            viewDataBinding.rvPostList.post(this::triggerVisibleForCurrentItems);
        } else {
            // Later pages append and end the load-more spinner instead of the refresh spinner.
            mAdapter.addData(postList);
            showContent();
            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFail(int pageNo, String msg) {
        // Stops whichever spinner matches the failed page so the layout does not keep spinning,
        // then shows the failure page.
        if (pageNo == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishResult(PostPublishEvent event) {
        // A successful publish reloads from page 1 so a new post can appear in the list.
        if (event.isSuccess()) {
            reload();
        }
    }

    /**
     * As a sticky subscriber it also gets the last sticky BaseEvent when registered, so an update
     * posted before this fragment existed is still applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(BaseEvent event) {
        // Each type code is assumed to come with its matching event subclass; the casts below rely
        // on that pairing.
        if (event.getType() == EventConstants.USER_RELATION_UPDATED) {
            handleUserRelationUpdatedEvent((UserRelationUpdatedEvent) event);
        } else if (event.getType() == EventConstants.POST_DELETED) {
            handlePostDeletedEvent((PostDeletedEvent) event);
        } else if (event.getType() == EventConstants.POST_LIKE) {
            handlePostLikeEvent((PostLikeEvent) event);
        } else if (event.getType() == EventConstants.POST_COMMENT) {
            handlePostCommentEvent((PostCommentEvent) event);
        } else if (EventConstants.LOCATION_PERMISSION_UPDATED == event.getType() && mPostListType == EPostListType.LOCAL) {
            initData();
            Log.d(TAG, "onReceiveEvent: ");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        // Only break-ice events from the user post page show the send overlay and its animation
        // here; StringUtils.equals handles null codes.
        if (StringUtils.equals(EBreakTheIceSource.USER_POST_PAGE.getCode(), event.getSource().getCode())) {
            viewDataBinding.layoutSendBreakIce.rlSendBreak.setVisibility(View.VISIBLE);
            BreakIceManager.getInstance().showAnim(requireContext(), viewDataBinding.layoutSendBreakIce.rlSendBreak);
        }
    }

    private void handlePostLikeEvent(PostLikeEvent event) {
        if (mAdapter != null) {

            // Every post with a matching id is updated, not just the first, so duplicates stay in
            // sync.
            if (mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PostBean post = mAdapter.getItem(i);
                    if (StringUtils.equals(post.getId(), event.getPostId())) {
                        post.setLike(event.isLike());
                        post.setLikes(event.getLikes());
                        // setData replaces the item at index i so its row is rebound with the new
                        // like state and count.
                        mAdapter.setData(i, post);
                    }
                }
            }
        }
    }

    private void handlePostCommentEvent(PostCommentEvent event) {
        if (mAdapter != null) {

            if (mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PostBean post = mAdapter.getItem(i);
                    if (StringUtils.equals(post.getId(), event.getPostId())) {
                        // Each comment event adds exactly one to the count; the new count is not
                        // read from the event.
                        post.setComments(post.getComments() + 1);
                        mAdapter.setData(i, post);
                    }
                }
            }
        }
    }

    private void handleUserRelationUpdatedEvent(UserRelationUpdatedEvent event) {
        if (mAdapter != null) {

            if (mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PostBean item = mAdapter.getItem(i);
                    // Matches on the author's uid, so every post by the followed or unfollowed
                    // user gets the new follow flag.
                    if (StringUtils.equals(item.getUid(), event.getUid())) {
                        item.setFollow(event.isFollow());
                        mAdapter.setData(i, item);
                    }
                }
            }
        }
    }

    private void handlePostDeletedEvent(PostDeletedEvent event) {
        // Matches are collected first and removed afterwards, since removing inside the index loop
        // would shift the indices being walked.
        List<PostBean> postToRemove = new ArrayList<>();
        if (mAdapter != null) {

            if (mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PostBean post = mAdapter.getItem(i);
                    if (StringUtils.equals(post.getId(), event.getPostId())) {
                        postToRemove.add(post);
                    }
                }
            }
        }

        if (mAdapter != null) {

            // Removes each matched post by object from the adapter.
            postToRemove.forEach(post -> mAdapter.remove(post));
            // When the list is empty after the removals, even if nothing matched, it shows the
            // empty page and reports the list as empty.
            if (mAdapter.getData().isEmpty()) {
                showEmpty();
                // 更新状态
                new PostLoadEvent(mPostListType.getCode(), true).post();
            }
        }
    }

}
