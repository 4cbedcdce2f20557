package com.fennedex.im.oneonone.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.event.MainTabEvent;
import com.fennedex.android.common.utils.IMUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.views.ActionMenuDialog;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.observer.IIMRecentContactObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.im.chat.ui.listener.IViewHolderClickListener;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.adapter.MenuItemAdapter;
import com.fennedex.im.oneonone.ui.bean.MenuItem;
import com.fennedex.im.oneonone.ui.databinding.RecentMessageBinding;
import com.fennedex.im.oneonone.ui.event.HomeMessageLoopEvent;
import com.fennedex.im.oneonone.ui.mvvm.view.IRecentMessageView;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.RecentMessageViewModel;
import com.fennedex.im.oneonone.ui.utils.UnRepliedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The conversation list of the message tab. The list is loaded in the order chosen in the "more"
 * menu (kept under V2:SELECTED:RECENT:MENU:ITEM) and follows the IM side's changes.
 */
public class RecentMessageFragment extends MvvmLazyFragment<RecentMessageBinding, RecentMessageViewModel> implements IRecentMessageView {

    private static final String KEY_SELECTED_MENU_ITEM = "V2:SELECTED:RECENT:MENU:ITEM";
    private static final int MENU_SORT_TIME = 0;
    private static final int MENU_SORT_INTIMACY = 1;
    private static final int MENU_PENDING_REPLY = 2;
    private static final int MENU_REPLIED = 3;
    /** The message tab's place in the main page's bottom bar. */
    private static final int TAB_MESSAGE = 2;

    private PopupWindow mPopupWindow;
    /** The list last handed to the list view. */
    private List<RecentContactBO> mRecentContacts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.oneonone_recent_message_fragment;
    }

    @Override
    protected RecentMessageViewModel getViewModel() {
        return new ViewModelProvider(this).get(RecentMessageViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.initModel();
        viewModel.getQueryLiveData().observe(getViewLifecycleOwner(), data -> submit(new ArrayList<>(data)));
        viewDataBinding.recentMessageView.setItemClickListener(new IViewHolderClickListener() {
            @Override
            public boolean onClick(View parentView, RecentContactBO recentContact, int position) {
                if (recentContact == null) {
                    return false;
                }
                if (IMAccountUtils.isUnReplyMsg(recentContact.getSessionId())) {
                    RouterUtils.startPageUnreplied(parentView.getContext());
                    return true;
                }
                if (recentContact.getSessionType() != ESessionType.TEAM.getCode()) {
                    UserInfoRepository.getInstance().updateUserInfo(recentContact.getSessionId());
                }
                RouterUtils.startPageImChat(parentView.getContext(), recentContact.getSessionId(), recentContact.getSessionType());
                return true;
            }

            @Override
            public boolean onLongClick(View view, RecentContactBO recentContact, int position) {
                if (recentContact != null && !IMUtils.isAssistant(String.valueOf(recentContact.getSessionId()))) {
                    showDeleteDialog(recentContact);
                    return true;
                }
                return false;
            }
        });
        IMObserverManager.getInstance().registerRecentObserver(mRecentObserver);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        load(getSelectedMenuItem(), false);
    }

    @Override
    public void onDestroyView() {
        IMObserverManager.getInstance().unregisterRecentObserver(mRecentObserver);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        super.onDestroyView();
    }

    private final IIMRecentContactObserver mRecentObserver = new IIMRecentContactObserver() {
        @Override
        public void onUpdate(List<RecentContactBO> list) {
            if (list.isEmpty()) {
                return;
            }
            List<RecentContactBO> recentContacts = new ArrayList<>(mRecentContacts);
            for (RecentContactBO c : list) {
                if (c != null && UnRepliedHelper.isUnReplied(c)) {
                    // the store folds the unreplied conversations into one row
                    load(getSelectedMenuItem(), false);
                    return;
                }
                if (c != null) {
                    viewDataBinding.recentMessageView.updateOrAddInList(recentContacts, c);
                }
            }
            submit(recentContacts);
        }

        @Override
        public void onDelete(RecentContactBO recent) {
            List<RecentContactBO> recentContacts = new ArrayList<>(mRecentContacts);
            recentContacts.removeIf(c -> viewDataBinding.recentMessageView.isSameUid(c, recent));
            submit(recentContacts);
        }
    };

    /**
     * Shows the list; the next change starts from it, as the list view applies it only a while later.
     */
    private void submit(List<RecentContactBO> recentContacts) {
        mRecentContacts = recentContacts;
        viewDataBinding.recentMessageView.submitList(recentContacts, this::refreshEmptyView);
    }

    /**
     * Runs after every change of the list: shows the empty state, hands the unread one-to-one
     * conversations to the home page's message banner and the total unread count to the main
     * page's message tab.
     */
    private void refreshEmptyView() {
        boolean empty = viewDataBinding.recentMessageView.getDataSize() == 0;
        viewDataBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        HomeMessageLoopEvent loopEvent = new HomeMessageLoopEvent();
        loopEvent.setData(new ArrayList<>(viewDataBinding.recentMessageView.getData()));
        loopEvent.post();
        int unread = 0;
        for (RecentContactBO item : viewDataBinding.recentMessageView.getData()) {
            unread += item.getUnread();
        }
        new MainTabEvent(TAB_MESSAGE, unread).post();
    }

    private int getSelectedMenuItem() {
        return StorageUtils.accountMMKV().getObject(KEY_SELECTED_MENU_ITEM, Integer.class, MENU_SORT_TIME);
    }

    private void load(int menuItem, boolean showToast) {
        switch (menuItem) {
            case MENU_SORT_INTIMACY:
                viewModel.sortIntimacyMessages(requireContext(), showToast);
                break;
            case MENU_PENDING_REPLY:
                viewModel.replyMineMessages(requireContext(), showToast);
                break;
            case MENU_REPLIED:
                viewModel.replyOtherMessages(requireContext(), showToast);
                break;
            default:
                viewModel.sortTimeMessages(requireContext(), showToast);
                break;
        }
    }

    /**
     * Clears the unread count of every conversation in the list.
     */
    public void clearUnreadCount(View view) {
        for (RecentContactBO item : new ArrayList<>(viewDataBinding.recentMessageView.getData())) {
            if (item.getUnread() > 0) {
                RecentContactRepository.getInstance().clearUnread(item.getSessionId());
            }
        }
    }

    /**
     * Shows the order and filter menu under the anchor; a choice is kept and reloads the list.
     */
    public void showPopupMenu(View anchor) {
        List<MenuItem> items = Arrays.asList(
                new MenuItem(MENU_SORT_TIME, getString(R.string.msg_menu_sort_time), R.drawable.oneonone_ic_menu_sort_time),
                new MenuItem(MENU_SORT_INTIMACY, getString(R.string.msg_menu_sort_intimacy), R.drawable.oneonone_ic_menu_sort_intimacy),
                new MenuItem(MENU_PENDING_REPLY, getString(R.string.msg_menu_pending_reply), R.drawable.oneonone_ic_menu_pending_reply),
                new MenuItem(MENU_REPLIED, getString(R.string.msg_menu_recent_time), R.drawable.oneonone_ic_menu_recent_time));
        RecyclerView list = (RecyclerView) LayoutInflater.from(requireContext()).inflate(R.layout.oneonone_popup_recent_menu, null);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        MenuItemAdapter adapter = new MenuItemAdapter(items);
        adapter.setOnItemClickListener(position -> {
            StorageUtils.accountMMKV().putObject(KEY_SELECTED_MENU_ITEM, position);
            load(position, true);
            mPopupWindow.dismiss();
        });
        list.setAdapter(adapter);
        mPopupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(anchor);
    }

    private void showDeleteDialog(RecentContactBO item) {
        new ActionMenuDialog.Builder(requireActivity())
                .setAvatar(item.getAvatar())
                .setNick(item.getNick())
                .addAction(R.drawable.ic_action_delete, "删除该聊天", () ->
                        RecentContactRepository.getInstance().delete(item.getSessionId(), ESessionType.fromCode(item.getSessionType())))
                .build().show();
    }
}
