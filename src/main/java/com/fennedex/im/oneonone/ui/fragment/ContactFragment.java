/*
 * Shows one tab of a paged contact list whose kind comes from the EContactType argument. Each
 * resume installs an empty-state view on the refresh layout and asks the view model to refresh;
 * pull-to-refresh, load-more, the retry button and two sticky EventBus events also call into the
 * view model. Pages come back through onLoadFinished. For FRIENDS, all rows shown so far plus the
 * new page are re-sorted by pinyin and rebuilt with letter header rows, whose positions fill
 * mLetterMap so the side bar can jump to them. Other types are wrapped as plain rows and replaced
 * or appended page by page.
 */
package com.fennedex.im.oneonone.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.event.user.UpdateAliasEvent;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.utils.PinyinUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.user.ContactBean;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.adapter.ContactAdapter;
import com.fennedex.im.oneonone.ui.bean.ContactItemEntity;
import com.fennedex.im.oneonone.ui.databinding.OneononeFragmentContactsBinding;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.ContactViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends MvvmLazyTabFragment<OneononeFragmentContactsBinding, ContactViewModel>
        implements IBasePagingView<ContactBean> {

    /**
     * Bundle key for the contact type; the show flag and team id use the literal keys
     * "show_contact" and "team_id", which getInstance and initParameters must keep in step.
     */
    private static final String PARAM_KEY_CONTACT_TYPE = "contactType";

    private ContactAdapter mAdapter;
    private EContactType mContactType;
    /**
     * Maps a header letter to its row position in the adapter; cleared and refilled by
     * processFriendsData on every friends load and read by the side bar listener.
     */
    private final Map<String, Integer> mLetterMap = new HashMap<>();

    /**
     * Read with Bundle.getLong, so it becomes 0 when getInstance left the id out because it was
     * null or not positive.
     */
    private Long mFamilyId;
    private boolean mShowContact;

    @Override
    protected void initParameters() {
        super.initParameters();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mContactType = (EContactType) bundle.getSerializable(PARAM_KEY_CONTACT_TYPE);
            mShowContact = bundle.getBoolean("show_contact", false);
            mFamilyId = bundle.getLong("team_id");
        }
    }

    /**
     * Sticky subscription: EventBus also delivers the last posted event of this type when the
     * fragment registers, so a relation change made earlier still triggers a refresh. The checks
     * skip events that arrive before the view model or the type exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UserRelationUpdatedEvent event) {
        if (event != null && viewModel != null && mContactType != null) {
            viewModel.refresh(mContactType);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UpdateAliasEvent event) {
        if (event != null && viewModel != null && mContactType != null) {
            viewModel.refresh(mContactType);
        }
    }

    /**
     * Re-reads the type from the arguments so the title does not depend on initParameters having
     * run; the arguments must carry a type.
     */
    @Override
    public String getTitle() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mContactType = (EContactType) bundle.getSerializable(PARAM_KEY_CONTACT_TYPE);
        }
        return mContactType.getTitle();
    }

    /**
     * Builds the fragment with its arguments; the team id is stored only when it is positive.
     */
    public static ContactFragment getInstance(EContactType type, boolean showContact, Long teamId) {
        Bundle bdl = new Bundle();
        bdl.putSerializable(PARAM_KEY_CONTACT_TYPE, type);
        bdl.putBoolean("show_contact", showContact);
        if (teamId != null && teamId > 0) {
            bdl.putLong("team_id", teamId);
        }
        ContactFragment f = new ContactFragment();
        f.setArguments(bdl);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oneonone_fragment_contacts;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the type and the show settings only when a type was passed; otherwise
        // it is left with its defaults.
        mAdapter = new ContactAdapter();
        if (mContactType != null) {
            mAdapter.setContactType(mContactType);
            mAdapter.setShowContact(mShowContact, mFamilyId);
        }
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        viewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMore(mContactType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh(mContactType);
            }
        });

        // init SideBar
        initSideBar();
    }

    /**
     * The side bar shows the touched letter in tvLetterDialog; a letter missing from mLetterMap is
     * ignored, and a found one scrolls its header row to the top with offset 0.
     */
    private void initSideBar() {
        viewDataBinding.sideBar.setTextView(viewDataBinding.tvLetterDialog);
        viewDataBinding.sideBar.setOnTouchingLetterChangedListener(letter -> {
            Integer index = mLetterMap.get(letter);
            if (index != null && viewDataBinding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) viewDataBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            }
        });
    }

    /**
     * The empty-state setup is redone on every resume before reloading, and nothing happens
     * without a type.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        if (mContactType != null) {
            setLoadSir(viewDataBinding.smartRefreshLayout);
            viewModel.refresh(mContactType);
        }
    }


    @Override
    protected ContactViewModel getViewModel() {
        return new ViewModelProvider(this).get(ContactViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        showLoading();
        viewModel.refresh(mContactType);
    }

    /**
     * Registers a fresh EmptyListCallback and, through the Transport, fills its image and text for
     * the current type, hides the tip, and makes the button open the main index page.
     */
    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // 1. 空布局图片
                ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(getEmptyImage());
                // 2. 空布局文字
                ((TextView) view.findViewById(R.id.tv_content)).setText(getEmptyText());
                view.findViewById(R.id.tv_tip).setVisibility(View.GONE);
                // 3. 按钮
                TextView mSecondBtn = view.findViewById(R.id.tv_btn);
                mSecondBtn.setText("去聊聊");
                mSecondBtn.setOnClickListener(v -> RouterUtils.startPageMainIndex(context));
            }
        });
    }

    /**
     * mLoadService is null until setLoadSir has run, so an empty result before that shows nothing.
     */
    @Override
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    /**
     * Picks the empty-state text per type; any type outside the five listed reaches the default
     * branch and throws, so a new enum constant needs a case here.
     */
    public String getEmptyText() {
        switch (mContactType) {
            case INTIMACY:
                return "亲密度达到30°C才可成为亲密的人，快去互动吧～";
            case FRIENDS:
                return "暂时没有好友哦～ 相互关注才能成为好友，去聊聊天吧";
            case FOLLOWS:
                return "暂时没有关注的人 去寻找想要关注的Ta吧";
            case FANS:
                return "暂时没有粉丝 多聊聊让人关注你吧";
            case CONTACTS:
                return "暂时没有最近联系的人 去聊聊天吧";
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * INTIMACY has its own empty image; every other type shares one.
     */
    public int getEmptyImage() {
        if (mContactType == EContactType.INTIMACY) {
            return R.mipmap.icon_empty_intimacy;
        }
        return R.mipmap.icon_empty_funs;
    }

    /**
     * An empty page stops load-more for good; only when it is page 1 is the side bar hidden and
     * the empty view shown, so an empty later page keeps the rows already shown. Non-empty pages
     * enable load-more only while hasMore is true.
     */
    @Override
    public void onLoadFinished(List<ContactBean> list, int page, boolean hasMore) {
        if (list == null || list.isEmpty()) {
            viewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                viewDataBinding.sideBar.setVisibility(View.GONE);
                showEmpty();
            }
            return;
        }
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(hasMore);
        if (mAdapter != null) {
            mAdapter.setContactType(mContactType);
        }

        if (mContactType == EContactType.FRIENDS) {
            viewDataBinding.sideBar.setVisibility(View.VISIBLE);
            // Friends rows are sorted together, so a new page cannot simply be appended. The
            // contact rows already shown (item type 2, skipping type 1 headers) are collected, the
            // new page is added, and the whole list is rebuilt; e.g. 20 shown plus 20 new gives 40
            // sorted contacts with fresh headers.
            if (page != 1) {
                //之前的好友列表
                List<ContactBean> friends = new ArrayList<>();
                //拿一个新的集合先把之前的数据存起来
                for (ContactItemEntity contact : mAdapter.getData()) {
                    if (contact.getItemType() == 2) {
                        friends.add(contact.getData());
                    }
                }
                //再加上新增的数据集合
                friends.addAll(list);
                //这个时候的集合数据，包含了所有的数据
                list = friends;
            }
            List<ContactItemEntity> datas = processFriendsData(list);
            //重置集合
            mAdapter.setNewInstance(datas);
            if (page == 1) {
                viewDataBinding.smartRefreshLayout.finishRefresh();
            } else {
                viewDataBinding.smartRefreshLayout.finishLoadMore();
            }
        } else {
            // Other types keep the order they arrive in and have no headers, so the side bar is
            // hidden.
            viewDataBinding.sideBar.setVisibility(View.GONE);
            List<ContactItemEntity> datas = processNormalData(list);
            if (page == 1) {
                mAdapter.setNewInstance(datas);
                viewDataBinding.smartRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datas);
                viewDataBinding.smartRefreshLayout.finishLoadMore();
            }
        }
        showContent();
    }

    /**
     * Wraps each contact as a type 2 row, the type the friends merge above looks for.
     */
    private List<ContactItemEntity> processNormalData(List<ContactBean> list) {
        List<ContactItemEntity> data = new ArrayList<>();
        for (ContactBean bean : list) {
            data.add(new ContactItemEntity(2, bean));
        }
        return data;
    }

    //好友数据的处理，把拼音首字母相同的进行抽取
    private List<ContactItemEntity> processFriendsData(List<ContactBean> list) {
        mLetterMap.clear();
        List<ContactItemEntity> data = new ArrayList<>();
        // Holds the letter of the previous contact so a header is added only when the letter
        // changes.
        String topLetter = "";
        List<String> letters = new ArrayList<>();
        //进行排序，实现规则按照汉字拼音来进行排序
        list.sort((o1, o2) -> {
            String f1 = PinyinUtils.getFirstLetter(o1.getNickname());
            String f2 = PinyinUtils.getFirstLetter(o2.getNickname());
            // Same first letter: order by the full pinyin of the nickname.
            if (TextUtils.equals(f1, f2)) {
                return PinyinUtils.getPinyin(o1.getNickname()).compareTo(PinyinUtils.getPinyin(o2.getNickname()));
            } else {
                // Different letters: "#" always sorts after every other letter, the rest compare
                // as strings.
                if (TextUtils.equals(f1, "#")) {
                    return 1;
                } else if (TextUtils.equals(f2, "#")) {
                    return -1;
                }
                return f1.compareTo(f2);
            }
        });

        // 过滤出拼音的首字母
        for (ContactBean bean : list) {
            String letter = PinyinUtils.getFirstLetter(bean.getNickname());
            if (!TextUtils.equals(topLetter, letter)) {
                data.add(new ContactItemEntity(1, letter));
                mLetterMap.put(letter, data.size() - 1);
                letters.add(letter);
                topLetter = letter;
            }
            data.add(new ContactItemEntity(2, bean));
        }
        // The side bar gets the letters in display order, one per header.
        viewDataBinding.sideBar.setLetters(letters);
        return data;
    }

    /**
     * Shows the failure message and ends a pending load-more as failed.
     */
    @Override
    public void onLoadFail(int pageCode, String msg) {
        this.showFailure(msg);
        viewDataBinding.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadInitCache(List<ContactBean> list) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
