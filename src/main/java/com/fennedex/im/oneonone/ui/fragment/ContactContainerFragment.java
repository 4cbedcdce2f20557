package com.fennedex.im.oneonone.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.ContactContainerBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ContactContainerFragment extends MvvmLazyFragment<ContactContainerBinding, IMvvmBaseViewModel> {
    private boolean showContact;
    private long teamId;

    private final List<EContactType> mTabList = new ArrayList<>();

    // 页面适配器
    private TabFragmentPagerAdapter pageAdapter;

    /**
     * 切换 Tab
     *
     * @param contactType 切换到指定的 tab
     */
    public void switchTab(EContactType contactType) {
        if (contactType == null || viewDataBinding == null || viewDataBinding.vpImContacts == null) return;

        final int index = mTabList.indexOf(contactType);
        if (index >= 0 && viewDataBinding.vpImContacts.getCurrentItem() != index) {
            viewDataBinding.vpImContacts.setCurrentItem(index, false);
        }
    }

    @Override
    protected void initParameters() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            showContact = arguments.getBoolean("show_contact");

            // team_id 可能以 Long 或 String 形式传入
            final Object teamIdObj = arguments.get("team_id");
            if (teamIdObj instanceof Long) {
                this.teamId = (long) teamIdObj;
            } else if (teamIdObj instanceof String) {
                try {
                    this.teamId = Long.parseLong((String) teamIdObj);
                } catch (NumberFormatException e) {
                    this.teamId = 0;
                }
            }
        }

        initTabList();
    }

    private void initTabList() {
        mTabList.clear();
        if (this.showContact) {
            this.mTabList.add(EContactType.CONTACTS);
        }


        this.mTabList.add(EContactType.INTIMACY);
        this.mTabList.add(EContactType.FRIENDS);
        this.mTabList.add(EContactType.FOLLOWS);
        this.mTabList.add(EContactType.FANS);

    }

    @Override
    public int getLayoutId() {
        return R.layout.oneonone_fragment_contact_container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        pageAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @Override
            public long getItemId(int position) {
                return mTabList.get(position).getCode();
            }
        };

        for (EContactType mTab : mTabList) {
            pageAdapter.add(ContactFragment.getInstance(mTab, this.showContact, this.teamId));
        }

        viewDataBinding.vpImContacts.setAdapter(pageAdapter);

        initMagicIndicator();

        viewDataBinding.miContactsTitle.setVisibility(mTabList.size() <= 1 ? View.GONE : View.VISIBLE);

        //页面监听
        viewDataBinding.vpImContacts.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mTabList.get(position) == EContactType.FRIENDS) {
                    showFriendDefinitionHintDialog();
                }
            }
        });
    }

    // 设置联系人 Tab 指示器
    private void initMagicIndicator() {
        final MagicIndicator miContactsTitle = viewDataBinding.miContactsTitle;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getContext(), 15));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                TextView titleText = new TextView(context);
                titleText.setText(mTabList.get(index).getTitle());
                titleText.setTextSize(12);
                titleText.setGravity(Gravity.CENTER);
                titleText.setIncludeFontPadding(false);
                titleText.setBackgroundResource(R.drawable.oneonone_bg_contact_tab_indicator);

                titleText.setTextColor(Color.parseColor("#999999"));

                int dip20 = UIUtil.dip2px(context, 20);
                int dip8 = UIUtil.dip2px(context, 8);
                int dip10 = UIUtil.dip2px(context, 10);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip20);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                titleText.setLayoutParams(layoutParams);
                titleText.setPadding(dip8, 0, dip8, 0);

                commonPagerTitleView.setContentView(titleText);
                commonPagerTitleView.setPadding(0, 0, dip10, 0);


                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setSelected(true);
                        titleText.setTextColor(Color.parseColor("#FF4081"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setSelected(false);
                        titleText.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(v -> viewDataBinding.vpImContacts.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        miContactsTitle.setNavigator(commonNavigator);
        ViewPagerHelper.bind(miContactsTitle, viewDataBinding.vpImContacts);
    }

    private synchronized void showFriendDefinitionHintDialog() {
        final Boolean aBoolean = StorageUtils.accountMMKV().getObject("V1:IM:CONTACT:FRIEND:OPENED", Boolean.class);
        if (aBoolean != null && aBoolean) {
            return;
        }

        StorageUtils.accountMMKV().putObject("V1:IM:CONTACT:FRIEND:OPENED", true);
        viewDataBinding.getRoot().post(() -> new CustomDialog(getActivity())
                .setTitle("温馨提示")
                .setContent("互相关注即为好友，消息免费")
                .setSingleButton(true)
                .setPositiveButton("我知道啦")
                .show());
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
    }
}
