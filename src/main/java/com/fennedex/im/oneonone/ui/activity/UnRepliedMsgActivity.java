/*
 * Shows the conversations that UnRepliedHelper classifies as unreplied. The view model reloads the
 * list on every resume and delivers it through mUnRepliedMsg. A recent-contact observer,
 * registered in initView and unregistered in onDestroy, merges live changes into a copy of the
 * displayed list. Every change goes through submitRecentMessages, whose completion callback shows
 * the empty layout when no rows remain. Tapping a row refreshes that user's info and opens a
 * one-to-one chat, and long-pressing a non-assistant row offers deletion.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.IMUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.ActionMenuDialog;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.observer.IIMRecentContactObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.chat.ui.listener.IViewHolderClickListener;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.UnRepliedMsgBinding;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.UnRepliedMsgViewModel;
import com.fennedex.im.oneonone.ui.utils.UnRepliedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理会话界面
 */
public class UnRepliedMsgActivity extends MvvmBaseActivity<UnRepliedMsgBinding, UnRepliedMsgViewModel> {

    private static final String TAG = "UnRepliedMsgActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // initView registers both the contact observer and the LiveData observer before any data
        // is loaded.
        initView();
        initData();
        initListeners();
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unreplied_msg;
    }

    @Override
    protected UnRepliedMsgViewModel getViewModel() {
        return ViewModelProviders.of(this).get(UnRepliedMsgViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was in front.
        viewModel.initModel();
        Log.d(TAG, "onResume: end");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the observer doesn't outlive the activity.
        IMObserverManager.getInstance().unregisterRecentObserver(mRecentMessageObserver);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    private void initView() {
        IMObserverManager.getInstance().registerRecentObserver(mRecentMessageObserver);
        viewModel.mUnRepliedMsg.observe(this, data -> {
            // A null load leaves the current list and the empty view unchanged; an empty one clears
            // the list and shows the empty view.
            if (data != null) {
                submitRecentMessages(data);
            }
        });
    }

    private final IIMRecentContactObserver mRecentMessageObserver = new IIMRecentContactObserver() {
        @Override
        public void onUpdate(List<RecentContactBO> list) {
            // An empty batch changes nothing, so there is no submit and no empty-view refresh.
            if (list.isEmpty()) {
                return;
            }

            boolean hasChange = false;
            // Works on a copy of the shown data; the view changes only when that copy is passed to
            // submitList.
            List<RecentContactBO> recentContacts = new ArrayList<>(viewDataBinding.recentMessageView.getData());

            // Example: the batch [A unreplied, B replied but not listed] updates or adds A and
            // then submits, while a batch holding only B removes nothing and submits nothing.
            for (RecentContactBO c : list) {
                if (c == null) {
                    continue;
                }
                if (UnRepliedHelper.isUnReplied(c)) {
                    // 是未回复消息，更新或加入列表
                    viewDataBinding.recentMessageView.updateOrAddInList(recentContacts, c);
                    hasChange = true;
                } else {
                    // 是已回复消息，看列表里面是否有对应的，有则删除
                    if (recentContacts.removeIf(item -> viewDataBinding.recentMessageView.isSameUid(item, c))) {
                        // Counts as a change only when removeIf actually dropped a row with the
                        // same uid.
                        hasChange = true;
                    }
                }
            }

            if (hasChange) {
                submitRecentMessages(recentContacts);
            }
        }

        @Override
        public void onDelete(final RecentContactBO recent) {
            List<RecentContactBO> recentContacts = new ArrayList<>(viewDataBinding.recentMessageView.getData());
            // Removal relies on RecentContactBO equality, and the list is resubmitted even if
            // nothing matched.
            recentContacts.remove(recent);
            submitRecentMessages(recentContacts);
        }
    };

    private void submitRecentMessages(List<RecentContactBO> list) {
        // refreshUnRepliedListView runs as the completion callback, so the empty layout is judged
        // on the size after the new list is applied.
        viewDataBinding.recentMessageView.submitList(list, this::refreshUnRepliedListView);
    }

    private void refreshUnRepliedListView() {
        int size = viewDataBinding.recentMessageView.getDataSize();
        // For example, a size of 0 shows the empty layout, and any row hides it.
        viewDataBinding.emptyLayout.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }

    private void initListeners() {
        viewDataBinding.title.setOnBackClickListener(v -> {
            return false;
        });
        viewDataBinding.recentMessageView.setItemClickListener(new IViewHolderClickListener() {
            @Override
            public boolean onClick(View parentView, RecentContactBO recentContact, int position) {
                // A null row leaves the click unhandled.
                if (recentContact != null) {
                    // 更新该会话对象的用户信息
                    UserInfoRepository.getInstance().updateUserInfo(recentContact.getSessionId());
                    RouterUtils.startPageImChatP2P(parentView.getContext(), String.valueOf(recentContact.getSessionId()));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onLongClick(View view, RecentContactBO recentContact, int position) {
                // Assistant sessions get no delete dialog, and the long press is reported as
                // unhandled.
                if (!IMUtils.isAssistant(String.valueOf(recentContact.getSessionId()))) {
                    showDeleteDialog(recentContact);
                    return true;
                }
                return false;
            }
        });
    }

    private void showDeleteDialog(RecentContactBO item) {
        // Deletion goes to RecentContactRepository; the dialog doesn't edit the list itself.
        new ActionMenuDialog.Builder(this)
                .setAvatar(item.getAvatar())
                .setNick(item.getNick())
                .addAction(R.drawable.ic_action_delete, "删除该聊天", () ->
                        RecentContactRepository.getInstance().delete(item.getSessionId(), ESessionType.P2P))
                .build().show();
    }

    private void initData() {

    }

}
