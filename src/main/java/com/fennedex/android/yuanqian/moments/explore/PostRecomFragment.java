/*
 * Shows the recommended post timeline as a paged list with pull-to-refresh and load-more.
 * onViewCreated builds the list and refresh layout, then initData shows loading, initialises the
 * view model and asks it to refresh; results return through onLoadFinished or onLoadFail, where
 * loadType 1 means the first page and any other value an appended page. EventBus events patch
 * loaded items in place, and a successful publish reloads the list. Resume and pause bracket page
 * tracking, and first visibility fetches an optional publish-guide dialog.
 */
package com.fennedex.android.yuanqian.moments.explore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.appui.yuanqian.R;
import com.fennedex.android.appui.yuanqian.databinding.FragmentExploreBinding;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.event.post.PostCommentEvent;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.listener.AutoPlayScrollListener;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.dialog.post.PublishGuideDialog;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.utils.DensityUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.yuanqian.moments.explore.adapter.PostRecomTimelineAdapter;
import com.fennedex.android.yuanqian.moments.explore.mvvm.viewmodel.PostRecomTimelineViewModel;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：帖子推荐fragment
 */
public class PostRecomFragment extends
    MvvmLazyFragment<FragmentExploreBinding, PostRecomTimelineViewModel>
    implements IBasePagingView<PostBean>, IPostRecomFragment {

    private static final String TAG = "ExploreFragment";

    /**
     * Page code sent to the tracker as page start on resume and as page end on pause.
     */
    private static final String PAGE_TRACK = "102101";

    /**
     * Created in initView and null until then, which is why every event handler checks it first.
     */
    private PostRecomTimelineAdapter mAdapter;
    /**
     * Alias of viewDataBinding set in onViewCreated before initView, so uses in initView and the
     * load callbacks come after it is assigned.
     */
    private FragmentExploreBinding viewBinding;

    /**
     * Read from the "uid" argument in initParameters and only written to the pause log; stays null
     * when no arguments are given.
     */
    private String mUid;


    /**
     * Adds one to the comment count of each loaded post whose id matches, then calls setData at
     * that index so the row redraws; the loop does not stop at the first match, so duplicates are
     * each updated.
     */
    private void handlePostCommentEvent(PostCommentEvent commentEvent) {

        if (mAdapter != null && mAdapter.getData().size() > 0) {

            for (int i = 0; i < mAdapter.getData().size(); i++) {

                PostBean bean = mAdapter.getItem(i);

                if (StringUtils.equals(bean.getId(), commentEvent.getPostId())) {

                    bean.setComments(bean.getComments() + 1);

                    mAdapter.setData(i, bean);
                }
            }
        }
    }

    private void handlePostDeletedEvent(PostDeletedEvent deletedEvent) {

        // Matches are gathered first and removed afterwards, because removing inside the index
        // loop would shift later items down and skip the one after each removal.
        List<PostBean> removeItems = new ArrayList<>();

        if (mAdapter != null && mAdapter.getData().size() > 0) {

            for (int i = 0; i < mAdapter.getData().size(); i++) {

                PostBean bean = mAdapter.getItem(i);

                if (StringUtils.equals(bean.getId(), deletedEvent.getPostId())) {

                    removeItems.add(bean);
                }
            }
        }

        if (mAdapter != null) {
            removeItems.forEach(mAdapter::remove);
        }
    }

    private void handlePostLikeEvent(PostLikeEvent likeEvent) {

        if (mAdapter != null && mAdapter.getData().size() > 0) {

            for (int i = 0; i < mAdapter.getData().size(); i++) {

                PostBean bean = mAdapter.getItem(i);

                if (StringUtils.equals(bean.getId(), likeEvent.getPostId())) {
                    // Like state and count are copied from the event rather than incremented, so
                    // receiving the same event twice leaves the item unchanged.
                    bean.setLike(likeEvent.isLike());
                    bean.setLikes(likeEvent.getLikes());
                    mAdapter.setData(i, bean);
                }
            }
        }
    }

    private void handleUserRelationUpdatedEvent(UserRelationUpdatedEvent relationUpdatedEvent) {

        if (mAdapter != null && mAdapter.getData().size() > 0) {

            for (int i = 0; i < mAdapter.getData().size(); i++) {

                PostBean bean = mAdapter.getItem(i);
                // Matches by author uid, not post id, so every loaded post by that user gets the
                // new follow flag.
                if (StringUtils.equals(bean.getUid(), relationUpdatedEvent.getUid())) {
                    bean.setFollow(relationUpdatedEvent.isFollow());
                    mAdapter.setData(i, bean);
                }
            }
        }
    }

    /**
     * 初始化视图内容
     */
    private void initView() {

        viewBinding.rvPostList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.rvPostList.setLayoutManager(linearLayoutManager);
        // Five dp converted to pixels for the current screen density, used as the spacing given to
        // the item decoration.
        int space = DensityUtils.dp2px(requireContext(), 5.0f);
        viewBinding.rvPostList.addItemDecoration(new RecyclerItemDecoration(space, 0, space, space));
        mAdapter = new PostRecomTimelineAdapter(true);
        viewBinding.rvPostList.setAdapter(mAdapter);
        viewBinding.rvPostList.addOnScrollListener(
            new AutoPlayScrollListener(R.id.gsy_video_player,
                EPostListType.RECOMMEND.toString()));

        viewBinding.refreshLayout
            .setRefreshHeader(new BezierRadarHeader(requireContext())
                .setEnableHorizontalDrag(true)
                .setPrimaryColorId(R.color.common_red));
        viewBinding.refreshLayout.setRefreshFooter(
            new BallPulseFooter(requireContext())
                .setAnimatingColor(ContextCompat.getColor(requireContext(), R.color.common_red))
                .setSpinnerStyle(SpinnerStyle.FixedBehind));

        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());

        // 上拉加载更多
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Wraps the refresh layout so loading, empty and failure pages replace it; the override
        // below adds the custom empty page.
        setLoadSir(viewBinding.refreshLayout);
    }

    public static PostRecomFragment newInstance() {

        return new PostRecomFragment();
    }

    /**
     * 弹框提示用户发帖
     */
    private void showPublishGuideDialog() {

        // No context means the fragment is detached, so no request is made.
        if (getContext() == null) {
            return;
        }

        viewModel.fetchPublishGuide(new ApiCallBack<PostPublishGuideBean>() {
            // Errors are ignored, so a failed request simply shows no guide.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(boolean cached, PostPublishGuideBean data) {

                // The context is checked again because the answer can arrive after the fragment
                // has been detached.
                if (data.isShow() && getContext() != null) {
                    new PublishGuideDialog(getContext(), data).show();
                }
            }
        });
    }

    /**
     * 手动触发当前可视区域Item的onItemVisible事件
     */
    private void triggerVisibleForCurrentItems() {

        if (mAdapter == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) viewDataBinding.rvPostList.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        // Both positions are RecyclerView.NO_POSITION (-1) when nothing is laid out; the loop then
        // runs once with i = -1 and the bounds check below skips it.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {

            if (i >= 0 && i < mAdapter.getItemCount()) {

                // 先找到Item View Holder
                RecyclerView.ViewHolder viewHolder = viewDataBinding.rvPostList.findViewHolderForAdapterPosition(i);

                // findViewHolderForAdapterPosition returns null for positions without a laid-out
                // holder, and instanceof rejects null, so those are skipped.
                if (viewHolder instanceof BaseViewHolder) {

                    mAdapter.onItemVisible((BaseViewHolder) viewHolder);
                }
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_explore;
    }

    /**
     * Called from onViewCreated and from the retry button; the loading page shows first, the view
     * model is initialised, then the first page is requested.
     */
    public void initData() {

        showLoading();

        viewModel.init();

        reload();
    }

    @Override
    public void initFragment() {
        PostRecomFragment.newInstance();
    }

    @Override
    public void initParameters() {
        super.initParameters();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mUid = bundle.getString("uid");
        }
    }

    @Override
    public PostRecomTimelineViewModel getViewModel() {

        return ViewModelProviders.of(this).get(PostRecomTimelineViewModel.class);
    }

    @Override
    public boolean isRegisterEventBus() {
        // 需要注册监听事件，当用户关系更新时回调
        return true;
    }

    public void loadMore() {

        viewModel.loadMore();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // 用户发帖引导
        showPublishGuideDialog();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();

        Log.d(TAG, "onFragmentPause: mUid: " + mUid);

        // Pairs with trackPageStart in onFragmentResume; the end event also carries the fragment
        // arguments, which may be null.
        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getArguments());
    }

    /**
     * Page tracking restarts on every resume, and rows already on screen get onItemVisible again,
     * since no scroll happens to report them.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        Log.d(TAG, "onFragmentResume: ");

        // 记录页面埋点
        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);

        // 触发当前可视区域的Item的onItemVisible事件
        triggerVisibleForCurrentItems();
    }

    @Override
    public void onLoadFail(int loadType, String errorMsg) {

        // loadType 1 is the refresh (first page) and any other value is load-more, so only the
        // matching indicator is finished as failed before the failure page is shown.
        if (loadType == 1) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else {
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(errorMsg);
    }

    @Override
    public void onLoadFinished(List<PostBean> data, int loadType, boolean hasMore) {

        // A null or empty result ends load-more with no more data; only an empty first page swaps
        // to the empty page, so items loaded earlier stay visible.
        if (data == null || data.isEmpty()) {

            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();

            // 如果是第一页数据为空，那么显示空列表页面
            if (loadType == 1) {
                showEmpty();
            }
            return;
        }

        if (loadType == 1) {

            // setNewInstance replaces the whole list, dropping pages loaded earlier.
            mAdapter.setNewInstance(data);
            showContent();

            if (hasMore) {
                viewBinding.refreshLayout.finishRefresh(true);
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
            }

            // Deferred with post until after the next layout, since the new rows have no view
            // holders yet and the visibility scan would find none.
            viewDataBinding.rvPostList.post(this::triggerVisibleForCurrentItems);
        } else {

            mAdapter.addData(data);
            showContent();

            if (hasMore) {
                viewBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Sticky, so the last sticky BaseEvent posted before registration is also delivered; each cast
     * relies on the type code matching the event subclass, and other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {

        if (event.getType() == EventConstants.USER_RELATION_UPDATED) {

            handleUserRelationUpdatedEvent((UserRelationUpdatedEvent) event);

        } else if (event.getType() == EventConstants.POST_DELETED) {

            handlePostDeletedEvent((PostDeletedEvent) event);

        } else if (event.getType() == EventConstants.POST_LIKE) {

            handlePostLikeEvent((PostLikeEvent) event);

        } else if (event.getType() == EventConstants.POST_COMMENT) {

            handlePostCommentEvent((PostCommentEvent) event);
        }
    }

    @Override
    public void onRetryBtnClick() {
        // 加载失败时，重新加载
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before initView and initData because both, and the load callbacks they start,
        // read viewBinding.
        viewBinding = viewDataBinding;

        initView();
        initData();
    }

    /**
     * Not sticky, so only publishes that finish while registered reload the list; a failed publish
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishResult(PostPublishEvent event) {

        if (event.isSuccess()) {
            reload();
        }
    }

    public void reload() {

        viewModel.refresh();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);

        // Registers the empty callback on the load layout before the transport below customises
        // its view.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());

        // 设置空列表页
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {

                // Fills the empty page with its own image and texts; the button posts
                // EVENT_SKIP_TO_LOCAL as a BaseEvent instead of navigating directly.
                ImageView ivEmpty = view.findViewById(R.id.iv_empty);
                ivEmpty.setImageResource(R.mipmap.icon_empty_notification);

                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setText("正在挖掘一些好内容...");

                TextView tvTip = view.findViewById(R.id.tv_tip);
                tvTip.setText("去同城看看吧");

                TextView tvBtn = view.findViewById(R.id.tv_btn);
                tvBtn.setText("查看同城动态");
                tvBtn.setOnClickListener(v -> new BaseEvent(DiscoverConstants.EVENT_SKIP_TO_LOCAL).post());
            }
        });
    }

    @Override
    public void showEmpty() {
        // mLoadService is null until setLoadSir runs in initView, so an earlier call does nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    /**
     * Cached initial data is ignored; the list is filled only through onLoadFinished.
     */
    @Override
    public void onLoadInitCache(List<PostBean> initCache) {
    }

    @Override
    public Fragment asFragment() {
        return this;
    }
}
