/*
 * Shows recommended users in a paged list with pull-to-refresh and load-more. The filter (gender
 * and an age range) comes from the stored search condition in `initParameters` or from a search
 * event. `initView` sets up the list, then calls `viewModel.init` with the filter and `refresh`.
 * The view model calls back into `onLoadFinished` or `onLoadFail`. These replace or extend the
 * adapter's data and end the refresh or load-more state. After scrolling stops, or after a first
 * page arrives, one visible row is picked at random as the adapter's current play position.
 * Operation tips are fetched on first setup and on every resume, and they decide whether the
 * banner is refreshed as shown.
 */
package com.fennedex.home.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.home.UserSearchEvent;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.ui.recyclerview.RecyclerViewMultiItemEntity;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.bean.user.op.UserOpTipsBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.home.R;
import com.fennedex.home.adapter.UserMultiItemAdapter;
import com.fennedex.home.databinding.HomeFragmentRecommendBinding;
import com.fennedex.home.search.SearchConditionBean;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-推荐
 */
public class RecommendUserFragment extends MvvmLazyTabFragment<HomeFragmentRecommendBinding, RecommendUserViewModel> implements IBasePagingView<UserItemBean> {

    private final String TAG = "RecommendUserFragment";

    /**
     * Created once with the fragment and attached to the list again on every `initView` call.
     */
    private final UserMultiItemAdapter mAdapter = new UserMultiItemAdapter(EBreakTheIceSource.RECOM_USER_PAGE, EUserPageSrc.USER_PAGE_RECOM.getCode());

    /**
     * Filter values are filled from storage or from a search event and passed to `viewModel.init`
     * on every `initView`.
     */
    private String mGender;

    /**
     * A null or 0 age means no bound; `initView` turns 0 into null before querying.
     */
    private Integer mMinAge;

    private Integer mMaxAge;

    @Override
    public String getTitle() {
        return "推荐";
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_recommend;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected RecommendUserViewModel getViewModel() {
        return new ViewModelProvider(this).get(RecommendUserViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // A retry reruns the whole setup: operation tips, a new page model with the current
        // filter, and a refresh from page 1.
        initView();
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);

        // The empty callback must be registered before `showEmpty` can show it; the `Transport`
        // fills in the picture, texts and refresh button each time it is applied.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView mIvEmpty = view.findViewById(R.id.iv_empty);
                mIvEmpty.setImageResource(R.mipmap.icon_empty_home);
                TextView mTvContent = view.findViewById(R.id.tv_content);
                mTvContent.setText("哎呀！没有找到你的有缘人");
                TextView mTvTip = view.findViewById(R.id.tv_tip);
                mTvTip.setText("网络环境似乎不稳定呢，刷新看看");
                TextView mTvRetryBtn = view.findViewById(R.id.tv_btn);
                mTvRetryBtn.setText("刷新");
                mTvRetryBtn.setOnClickListener(view1 -> onRetryBtnClick());
            }
        });
    }

    /**
     * 没找到，空页面
     */
    @Override
    public void showEmpty() {
        // `mLoadService` is set up by `setLoadSir`, which only `initView`'s first setup calls.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        initOpTips();
    }

    @Override
    protected void initParameters() {
        super.initParameters();

        // Reads the filter saved in account-scoped storage. If nothing is saved, the fields keep
        // their current values.
        SearchConditionBean mSearchCondition = StorageUtils.accountMMKV()
                .getObject("V1:USER:LIST:SEARCH:CONDITION", SearchConditionBean.class);
        if (mSearchCondition != null) {
            mGender = mSearchCondition.getGender();
            mMinAge = mSearchCondition.getMinAge();
            mMaxAge = mSearchCondition.getMaxAge();
        }
    }

    private void initView() {
        initOpTips();

        viewDataBinding.rvUserList.setHasFixedSize(true);
        // `selectRandomVisibleItem` casts the layout manager to `LinearLayoutManager`, so it must
        // stay one.
        viewDataBinding.rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Decorations, listeners and the load wrapper are added only once per view.
        boolean firstSetup = viewDataBinding.rvUserList.getItemDecorationCount() == 0;
        if (firstSetup) {
            viewDataBinding.rvUserList.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, 0));
        }
        viewDataBinding.rvUserList.setAdapter(mAdapter);
        if (firstSetup) {
            // 选中随机项
            viewDataBinding.rvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Picks only when scrolling settles, not on every drag or fling frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止时，随机选中可见区一项
                        selectRandomVisibleItem();
                    }
                }
            });
            viewDataBinding.rvUserList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    RecyclerView.ViewHolder viewHolder = viewDataBinding.rvUserList.getChildViewHolder(view);
                    if (viewHolder instanceof BaseViewHolder) {
                        // Each row that is attached to the window is reported to the adapter as
                        // visible.
                        mAdapter.onItemVisible((BaseViewHolder) viewHolder);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {

                }
            });
        }

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pulling down restarts from page 1 through the view model; pulling up requests the next
        // page.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        if (firstSetup) {
            setLoadSir(viewDataBinding.refreshLayout);
        }

        // The loading state stays until `onLoadFinished` shows content or the empty page, or
        // `onLoadFail` shows the failure.
        showLoading();

        // For example, a stored minimum age of 0 becomes null, so no lower bound is sent instead
        // of a bound of 0.
        mMinAge = mMinAge == null || mMinAge == 0 ? null : mMinAge;
        mMaxAge = mMaxAge == null || mMaxAge == 0 ? null : mMaxAge;
        // `init` must come before `refresh`, since `refresh` uses the page model that `init`
        // creates. Each call builds a new page model with the current filter.
        viewModel.init(mGender, mMinAge, mMaxAge);
        viewModel.refresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 重置年龄
        mMinAge = null;
        // Only the ages are cleared; the gender keeps its value.
        mMaxAge = null;

    }

    @Override
    public void onLoadInitCache(List<UserItemBean> dataList) {

    }

    @Override
    public void onLoadFinished(List<UserItemBean> dataList, int pageNo, boolean hasMore) {
        // An empty result stops further load-more. Only an empty first page shows the empty
        // screen; an empty later page keeps the rows already shown.
        if (dataList == null || dataList.isEmpty()) {
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (pageNo == 1) {
                showEmpty();
            }
            return;
        }

        // 包装为RecyclerViewMultiItemEntity
        List<RecyclerViewMultiItemEntity> recyclerViewMultiItemEntityList = dataList.stream()
                .map(userItemBean -> new RecyclerViewMultiItemEntity(0, userItemBean))
                .collect(Collectors.toList());
        // Page 1 replaces the adapter's data (a refresh or a new search); any other page appends
        // to it.
        if (pageNo == 1) {
            mAdapter.setNewInstance(recyclerViewMultiItemEntityList);
            mAdapter.refreshBanner(true);
            showContent();

            // `hasMore` decides whether the footer can still load or shows that there is no more
            // data.
            if (hasMore) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
            // Posted so that it runs after the list has laid out the new rows; with no visible
            // row, the selection returns early.
            viewDataBinding.rvUserList.post(this::selectRandomVisibleItem);
        } else {
            mAdapter.addData(recyclerViewMultiItemEntityList);
            mAdapter.refreshBanner(true);
            showContent();

            if (hasMore) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onLoadFail(int pageNo, String message) {
        // Page 1 comes from a failed refresh and ends the pull-down; any other page ends the
        // load-more.
        if (pageNo == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(message);
    }

    /**
     * Sticky delivery means the last posted event is received as soon as the fragment registers;
     * handlers run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent baseEvent) {
        if (EventConstants.USER_INFO_UPDATED == baseEvent.getType()) {
            mAdapter.refreshBanner(true);
            return;
        }
        if (EventConstants.USER_SEARCH == baseEvent.getType()) {
            // 搜索
            UserSearchEvent mSearchEvent = (UserSearchEvent) baseEvent;
            // A search overwrites all three filter fields, including nulls, and then reloads the
            // list from page 1 through `initView`.
            mGender = mSearchEvent.getMGender();
            mMinAge = mSearchEvent.getMMinAge();
            mMaxAge = mSearchEvent.getMMaxAge();
            initView();
            return;
        }
        if (EventConstants.USER_REAL_PERSON_UPDATED == baseEvent.getType()) {
            mAdapter.refreshBanner(false);
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 随机选中可见区一项
     */
    private void selectRandomVisibleItem() {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) viewDataBinding.rvUserList.getLayoutManager();
        // Both positions are inclusive.
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        // -1 means no row is visible, for example while the list is empty.
        if (firstVisibleItemPosition == -1) {
            return;
        }
        // 随机
        int randomIndex = new Random().nextInt(lastVisibleItemPosition - firstVisibleItemPosition + 1);
        int position = firstVisibleItemPosition + randomIndex;

        mAdapter.setCurrentPlayPosition(position);
    }

    /**
     * 初始化运营提示
     */
    private void initOpTips() {
        BackendClient.getService(UserService.class).getOpTips(0).observeOnMain(true).execute(new ApiCallBack<UserOpTipsBean>() {
            @Override
            public void onSuccess(UserOpTipsBean bean) {
                // Tips are stored and the banner is refreshed as shown only when both the link and
                // the URL are non-empty; otherwise the stored tips are cleared and the banner is
                // refreshed as hidden.
                if (StringUtils.isNullOrEmpty(bean.getLink()) ||
                        StringUtils.isNullOrEmpty(bean.getUrl())) {
                    StorageUtils.accountMMKV().putObject("V1:USER:OP:TIPS", null);
                    mAdapter.refreshBanner(false);
                } else {
                    StorageUtils.accountMMKV().putObject("V1:USER:OP:TIPS", bean);
                    mAdapter.refreshBanner(true);
                }
            }
        });
    }
}
