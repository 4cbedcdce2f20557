/*
 * Shows one page of gifts as a grid and keeps it in step with the gift selection shared by every
 * page. newInstance stores a copy of the page's gifts and its column count in the arguments, and
 * onCreate reads them back. onCreate also gets the GiftSelectionViewModel scoped to the activity,
 * so all pages see one selected gift. Once the view exists, init attaches a GiftAdapter and
 * observes the selected gift with no lifecycle owner, redrawing the grid on each change. onDestroy
 * removes that observer.
 */
package com.fennedex.android.common.gift.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fennedex.android.common.databinding.CommonLayoutDialogGiftListGridBinding;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

/**
 * 礼物列表，每页展示
 */
public class GiftGridFragment extends Fragment {
    private static final String INTENT_PARAM_SPAN_COUNT = "span_count";
    private static final String INTENT_PARAM_GIFT_LIST = "gift_list";
    private int mSpanCount;
    private List<GiftConfigItemBean> mGifts = new ArrayList<>();
    private CommonLayoutDialogGiftListGridBinding mBinding;
    private GiftSelectionViewModel mViewModel;

    public static GiftGridFragment newInstance(@NonNull List<GiftConfigItemBean> gifts, int spanCount) {
        GiftGridFragment fragment = new GiftGridFragment();
        Bundle bundle = new Bundle();
        // The gifts are copied into a fresh ArrayList so the argument is a standalone serializable
        // list, even when the caller passes a subList view, as the pager adapter does.
        bundle.putSerializable(INTENT_PARAM_GIFT_LIST, new ArrayList<>(gifts));
        bundle.putInt(INTENT_PARAM_SPAN_COUNT, spanCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mGifts keeps its empty list and mSpanCount stays 0.
        if (getArguments() != null) {
            mGifts = (List<GiftConfigItemBean>) getArguments().getSerializable(INTENT_PARAM_GIFT_LIST);
            mSpanCount = getArguments().getInt(INTENT_PARAM_SPAN_COUNT);
        }
        // Scoping to the activity makes every page and its host share one instance, so a pick on
        // one page is seen by all.
        mViewModel = new ViewModelProvider(requireActivity()).get(GiftSelectionViewModel.class);
    }

    private void init() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
        mBinding.recyclerView.setAdapter(new GiftAdapter(requireContext(), mGifts, mViewModel));
        // observeForever is not tied to the view's lifecycle, so it keeps firing while the page is
        // off screen until onDestroy removes it.
        mViewModel.getGift().observeForever(mSelectedGiftObserver);
    }

    /**
     * The posted gift is ignored and the whole grid is redrawn, so the adapter can re-render which
     * cell is selected from the shared view model.
     */
    private final Observer<GiftConfigItemBean> mSelectedGiftObserver = new Observer<GiftConfigItemBean>() {
        @Override
        public void onChanged(GiftConfigItemBean giftConfigItemBean) {
            if (mBinding.recyclerView.getAdapter() != null) {
                mBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommonLayoutDialogGiftListGridBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        // 取消观察礼物点击
        mViewModel.getGift().removeObserver(mSelectedGiftObserver);
        super.onDestroy();
    }
}
