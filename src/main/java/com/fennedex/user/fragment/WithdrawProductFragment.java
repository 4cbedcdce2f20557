/*
 * Shows a two-column grid of withdrawal products for one withdrawal type and posts the user's pick
 * as a sticky WithdrawProductSelectedEvent. The type travels as its enum name in the arguments
 * bundle built by newInstance, and it is parsed back in initParameters and again in getTitle. On
 * first visibility initView wires up the adapter and asks the view model for products. The view
 * model answers through onProductLoaded or onFailed, and onProductLoaded hops to the UI thread
 * before updateView hands the list to the adapter. Each time the tab becomes visible the selection
 * is cleared and a null event is posted.
 */
package com.fennedex.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.user.WithdrawProductSelectedEvent;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.ui.recycleview.SquareItemDecoration;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.android.kit.common.api.enums.EWithdrawType;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.user.R;
import com.fennedex.user.adapter.WithdrawProductAdapter;
import com.fennedex.user.databinding.WithdrawProductBinding;
import com.fennedex.user.mvvm.view.IWithdrawProductView;
import com.fennedex.user.mvvm.viewmodel.WithdrawProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawProductFragment extends MvvmLazyTabFragment<WithdrawProductBinding, WithdrawProductViewModel> implements IWithdrawProductView {

    private static final String TAG = "WithdrawProductFragment";

    private static final String INTENT_PARAM_PRODUCT_TYPE = "type";

    /**
     * 提现类型
     */
    private EWithdrawType mProductType;
    /**
     * Set only by onProductLoaded; the click handler indexes into it by adapter position, so it
     * must hold the same list the adapter was last given.
     */
    private List<WithdrawProductItemBean> mProductList;
    private WithdrawProductAdapter mAdapter;

    /**
     * 第一次可见时回调
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    /**
     * 可见时重置选中状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every show, not only the first, so coming back to this tab starts with no
        // product selected.
        if (isVisibleToUser) {
            resetSelection();
        }
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        parseParameters();
    }

    private void parseParameters() {
        if (getArguments() != null) {
            // valueOf reverses the name() written by newInstance; a string that matches no
            // constant throws IllegalArgumentException.
            mProductType = EWithdrawType.valueOf(getArguments().getString(INTENT_PARAM_PRODUCT_TYPE));
        }
    }

    /**
     * @return 新实例
     */
    public static WithdrawProductFragment newInstance(EWithdrawType type) {
        WithdrawProductFragment fragment = new WithdrawProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_PARAM_PRODUCT_TYPE, type.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        mAdapter = new WithdrawProductAdapter(getContext(), new ArrayList<>());
        viewDataBinding.rvProduct.setHasFixedSize(true);
        viewDataBinding.rvProduct.setLayoutManager(new GridLayoutManager(getContext(),
                2,
                RecyclerView.VERTICAL,
                false));
        // Two columns with 15dp spacing, converted to pixels for the device density.
        viewDataBinding.rvProduct.addItemDecoration(new SquareItemDecoration(2, AppUtils.dip2px(getContext(), 15f), AppUtils.dip2px(getContext(), 15f)));
        viewDataBinding.rvProduct.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, i) -> {
            if (mProductList != null) {
                // Posting sticky keeps the latest choice available to subscribers that register
                // after the click.
                new WithdrawProductSelectedEvent(mProductList.get(i)).postSticky();
            }
        });
        mAdapter.setOnItemClickListener((view, i) -> {
            if (mProductList != null) {
                new WithdrawProductSelectedEvent(mProductList.get(i)).postSticky();
            }
        });

        setLoadSir(viewDataBinding.refreshLayout);
        // The loading view stays up until updateView calls showContent or onFailed shows the
        // failure.
        showLoading();
        viewModel.fetchWithdrawProduct(mProductType);
    }

    private void updateView() {
        if (mAdapter != null) {
            mAdapter.updateProduct(mProductList);
            // The whole grid is redrawn, since the new list may differ in size and order.
            mAdapter.notifyDataSetChanged();
        }
        showContent();
        // true ends the pull-to-refresh as a success; onFailed passes false.
        viewDataBinding.refreshLayout.finishRefresh(true);
    }

    public void resetSelection() {
        if (mAdapter != null) {
            mAdapter.clearSelection();
            mAdapter.notifyDataSetChanged();
            // A null event tells subscribers there is no current selection; it is sent only once
            // the adapter exists, that is, after first visibility.
            new WithdrawProductSelectedEvent(null).postSticky();
        }
    }

    @Override
    public void onFailed(String message) {
        viewDataBinding.refreshLayout.finishRefresh(false);
        showFailure(message);
    }

    @Override
    public void onProductLoaded(List<WithdrawProductItemBean> productList) {
        this.mProductList = productList;
        // This result may arrive off the main thread, so view work goes through runOnUiThread.
        MultipleThreadExecutor.getInstance().runOnUiThread(this::updateView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_withdraw_product;
    }

    @Override
    protected WithdrawProductViewModel getViewModel() {
        return new ViewModelProvider(this).get(WithdrawProductViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        showLoading();
        viewModel.fetchWithdrawProduct(mProductType);
    }

    @Override
    public String getTitle() {
        // Reads the arguments itself rather than relying on initParameters having run.
        parseParameters();
        // Compares codes: COIN gets the coin-exchange title, and every other type gets the
        // points-withdrawal title.
        if (EWithdrawType.COIN.getCode().equals(mProductType.getCode())){
            return "兑换金币";
        }else {
            return "积分提现";
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
