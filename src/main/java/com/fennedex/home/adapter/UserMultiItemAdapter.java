/*
 * Feeds a RecyclerView list that mixes user cards with an optional banner row. It binds each
 * card's views and reports exposure, click, ice-break and message actions to TrackerEvent. Taps
 * open a user page or, for the banner, a configured link. Whether the banner shows, and its image
 * and link, come from a UserOpTipsBean kept in account MMKV storage, and refreshBanner inserts or
 * removes that row. A one-time greeting guide on the first card stays until a tap sets a stored
 * flag. setCurrentPlayPosition picks the single card whose break-ice view plays its animation, and
 * every other bound card is reset.
 */
package com.fennedex.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EActionType;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.bean.ExposureRecord;
import com.fennedex.android.common.tracker.bean.UserListEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceListener;
import com.fennedex.android.common.ui.recyclerview.RecyclerViewMultiItemEntity;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.bean.user.op.UserOpTipsBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.home.R;
import com.fennedex.home.databinding.HomeCommonItemBannerBinding;
import com.fennedex.home.databinding.HomeUserItemViewBinding;

import java.util.HashSet;
import java.util.Optional;
import java.util.Random;
import java.util.Set;

public class UserMultiItemAdapter extends BaseMultiItemQuickAdapter<RecyclerViewMultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; convert and onItemClicked act only on these
     * two values.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_BANNER = 1;

    // 当前播放动画的列
    private int mCurrentPlayPosition = -1;
    /**
     * Passed to every break-ice view through setParams, and also decides EVENT_ID.
     */
    private final EBreakTheIceSource mSource;
    /**
     * Event id sent with every engagement report, fixed at construction from the source.
     */
    private final String EVENT_ID;
    /**
     * Compared with the recommendation page code to decide whether the greeting guide may appear,
     * and passed on when opening a user page.
     */
    private final int mUserPageSrc;

    /**
     * Exposures already reported by this adapter instance; nothing here clears it, so a uid and
     * trackId pair is reported as visible once even when scrolled back into view.
     */
    private final Set<ExposureRecord> mExposedRecords = new HashSet<>();

    /**
     * Registers the layout for each view type; source and page code stay fixed for the adapter's
     * life.
     */
    public UserMultiItemAdapter(EBreakTheIceSource source, int userPageSrc) {
        super();
        this.mSource = source;
        mUserPageSrc = userPageSrc;
        addItemType(ITEM_TYPE_NORMAL, R.layout.home_user_item_view);
        addItemType(ITEM_TYPE_BANNER, R.layout.home_common_item_banner);
        // Source RECOM_USER_PAGE gets one event id, and any other source, null included, gets the
        // other.
        EVENT_ID = source == EBreakTheIceSource.RECOM_USER_PAGE ? "110000" : "110001";
    }

    /**
     * Reports a VISIBLE action for a normal user row the first time its uid and trackId pair is
     * seen; banner rows, rows without a uid and rows already reported are skipped.
     */
    public void onItemVisible(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION occurs when the holder is not tied to a current adapter item, for example
        // while its item is being removed.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerViewMultiItemEntity item = getItem(position);
        if (item == null || item.getItemType() != ITEM_TYPE_NORMAL) {
            return;
        }
        UserItemBean itemBean = (UserItemBean) item.getData();
        if (itemBean == null || TextUtils.isEmpty(itemBean.getUid())) {
            return;
        }
        // Deduplication relies on ExposureRecord's equals and hashCode; Set.add returns false for
        // an equal record, so the report below fires only once per pair.
        ExposureRecord record = new ExposureRecord();
        record.setUid(itemBean.getUid());
        record.setTrackId(itemBean.getTrackId());
        // 上报曝光记录
        if (mExposedRecords.add(record)) {
            trackEngagement(itemBean.getTrackId(), itemBean.getStrategy(), itemBean.getUid(),
                    EActionType.VISIBLE.getCode());
        }
    }

    /**
     * Runs on every bind and replaces the row's click listener so it captures the current entity,
     * then dispatches by type; any other type gets only the listener.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecyclerViewMultiItemEntity item) {
        if (item == null) {
            return;
        }
        // The guide is dismissed before routing so it is gone even when the tap leaves for another
        // page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果打招呼未消失，则消失
                dismissGreetGuideUI();
                onItemClicked(item);
            }
        });
        if (item.getItemType() == ITEM_TYPE_NORMAL) {
            // getItemPosition gives the item's index in the data list, which the greeting guide
            // and animation checks compare against.
            convertUserItem(holder, (UserItemBean) item.getData(), getItemPosition(item));
        } else if (item.getItemType() == ITEM_TYPE_BANNER) {
            convertBanner(holder, (String) item.getData());
        }
    }

    /**
     * Normal rows report a CLICK and open the user page with their tracking ids; banner rows open
     * the link from the stored op tips and do nothing when none is stored.
     */
    protected void onItemClicked(RecyclerViewMultiItemEntity item) {
        if (item.getItemType() == ITEM_TYPE_NORMAL) {
            // 用户点击记录
            UserItemBean itemBean = (UserItemBean) item.getData();
            trackEngagement(itemBean.getTrackId(), itemBean.getStrategy(), itemBean.getUid(),
                    EActionType.CLICK.getCode());
            RouterUtils.startPageUserPage(getContext(), itemBean.getUid(), mUserPageSrc,
                    itemBean.getTrackId(), itemBean.getStrategy());
        } else if (item.getItemType() == ITEM_TYPE_BANNER) {
            // 跳转运营配置的链接
            if (getOpTips() != null) {
                // Routes from the current foreground activity rather than from the adapter's
                // context.
                AppLinkUtils.route(ActivityLifecycleManager.getInstance().getCurrentActivity(), getOpTips().getLink());
            }
        }
    }

    private void convertUserItem(BaseViewHolder holder, UserItemBean userItemBean, int position) {

        if (userItemBean == null) {
            return;
        }
        // Null when no binding was attached to the item view; onItemViewHolderCreated attaches
        // one.
        HomeUserItemViewBinding binding = holder.getBinding();
        if (binding == null) {
            return;
        }
        // 第一个用户增加打招呼引导
        Boolean dismissed = StorageUtils.accountMMKV().getObject("V1:HOME:USER:GREET:GUIDE", Boolean.class,
                null);
        // The guide shows only on the recommendation user page, at position 0, and while the
        // stored flag is absent or false; position 0 with a stored true hides it. Both branches
        // set visibility and elevation because recycled holders would otherwise keep an earlier
        // state.
        if (EUserPageSrc.USER_PAGE_RECOM.getCode() == mUserPageSrc && position == 0 && (dismissed == null
                || !dismissed)) {
            binding.ivGreetGuide.setVisibility(View.VISIBLE);
            holder.itemView.setElevation(10);
        } else {
            binding.ivGreetGuide.setVisibility(View.GONE);
            holder.itemView.setElevation(0);
        }
        // 是否在播放动画
        binding.vBreakIce.setParams(userItemBean.getUid(), mSource, null, null);
        // Only the row equal to mCurrentPlayPosition plays; every other row is reset so a recycled
        // view does not keep a running animation.
        if (position == mCurrentPlayPosition) {
            binding.vBreakIce.play();
        } else {
            // 重置动画状态
            binding.vBreakIce.reset();
        }

        // Both callbacks clear the guide and report with the bound item's track ids, but with the
        // uid the view hands back.
        binding.vBreakIce.setOnBreakIceClickListener(new CommonBreakIceListener() {
            @Override
            public void onBreakClick(String uid, EBreakTheIceSource source) {
                // 如果打招呼未消失，则消失
                dismissGreetGuideUI();
                trackEngagement(userItemBean.getTrackId(), userItemBean.getStrategy(), uid,
                        EActionType.BREAK_THE_ICE.getCode());
            }

            @Override
            public void onChatClick(String uid, EBreakTheIceSource source) {
                // 如果打招呼未消失，则消失
                dismissGreetGuideUI();
                trackEngagement(userItemBean.getTrackId(), userItemBean.getStrategy(), uid,
                        EActionType.MESSAGE.getCode());
            }
        });

        // 头像
        if (!TextUtils.isEmpty(userItemBean.getAvatar())) {
            // Without an avatar URL, a default avatar chosen by gender is shown.
            ImageLoaderKit.loadImage(binding.ivAvatar, userItemBean.getAvatar());
        } else {
            AppBizUtils.initDefaultAvatar(binding.ivAvatar, userItemBean.getGender());
        }
        // 是否展示新人标签
        binding.ivNewer.setVisibility(userItemBean.isNewUser() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the status view's space in the layout when the active
        // field is null or empty.
        binding.vOnlineStatus.setVisibility(StringUtils.isNullOrEmpty(userItemBean.getActive()) ? View.INVISIBLE :
                View.VISIBLE);
        binding.tvNickname.setText(userItemBean.getNick());
        // 是否展示真人标签
        binding.ivRealPerson.setVisibility(userItemBean.isRp() ? View.VISIBLE : View.GONE);
        // 是否展示VIP标签
        if (!StringUtils.isNullOrEmpty(userItemBean.getVip())) {
            binding.ivVip.setVisibility(View.VISIBLE);
            // A non-empty vip value shows the badge and colors the nickname; the else branch
            // restores the default color for recycled views.
            binding.tvNickname.setTextColor(getContext().getColor(R.color.red));
        } else {
            binding.ivVip.setVisibility(View.GONE);
            binding.tvNickname.setTextColor(getContext().getColor(R.color.common_c_1a1a1a));
        }
        // 简介
        binding.tvProfile.setText(userItemBean.getProfile());
        // 是否展示签名
        if (!TextUtils.isEmpty(userItemBean.getSign())) {
            binding.tvSign.setText(userItemBean.getSign());
            binding.tvSign.setVisibility(View.VISIBLE);
        } else {
            binding.tvSign.setVisibility(View.GONE);
        }
        // 立即执行binding
        binding.executePendingBindings();
    }

    // 关闭打招呼引导
    private void dismissGreetGuideUI() {
        // 如果打招呼未消失，则消失
        Boolean dismissed = StorageUtils.accountMMKV().getObject("V1:HOME:USER:GREET:GUIDE", Boolean.class,
                false);
        // Reads with a default of false, so anything but a stored TRUE counts as not yet
        // dismissed. The flag is saved first, so later binds hide the guide even if the visible
        // holder is not found below.
        if (!Boolean.TRUE.equals(dismissed)) {
            StorageUtils.accountMMKV().putObject("V1:HOME:USER:GREET:GUIDE", true);
            // Only position 0 can carry the guide, so only that holder is updated in place; null
            // means it is off screen and will be hidden when it is next bound.
            RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(0);
            if (holder == null) {
                return;
            }
            HomeUserItemViewBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            if (itemBinding == null) {
                return;
            }
            // Hides the guide and drops the raised elevation on the visible first row without
            // rebinding it.
            itemBinding.ivGreetGuide.setVisibility(View.GONE);
            holder.itemView.setElevation(0);
        }
    }

    private void convertBanner(BaseViewHolder holder, String url) {
        HomeCommonItemBannerBinding binding = holder.getBinding();
        if (binding == null) {
            return;
        }
        if (getOpTips() != null) {
            // The banner added by refreshBanner has null data, so TextUtils.isEmpty takes the
            // stored op tips image; nothing loads when no op tips are stored.
            ImageLoaderKit.loadImage(binding.ivBanner, TextUtils.isEmpty(url) ? getOpTips().getUrl() : url);
        }
    }

    /**
     * Read from storage on each call, so banner binds and clicks reflect the latest stored tips.
     */
    private UserOpTipsBean getOpTips() {
        return StorageUtils.accountMMKV().getObject("V1:USER:OP:TIPS", UserOpTipsBean.class);
    }

    /**
     * 动态新增/移除Banner
     */
    public void refreshBanner(boolean show) {
        // 寻找可能存在的Banner
        Optional<RecyclerViewMultiItemEntity> optional = getData().stream().filter(it -> it.getItemType() ==
                ITEM_TYPE_BANNER).findAny();
        // Showing needs both the flag and stored op tips. An existing banner is only rebound;
        // otherwise one is added when at least 9 rows exist, at index 6, 7 or 8 because nextInt(3)
        // gives 0 to 2, and the size check keeps that index in range.
        if (show && needShowBanner()) {
            if (optional.isPresent()) {
                notifyItemChanged(getData().indexOf(optional.get()));
            } else if (getData().size() >= 9) {
                // 增加一个Banner
                addData(new Random().nextInt(3) + 6, new RecyclerViewMultiItemEntity(ITEM_TYPE_BANNER, null));
            }
        } else if (optional.isPresent()) {
            // 移除Banner
            getData().removeIf(it -> it.getItemType() == ITEM_TYPE_BANNER);
            // removeIf edits the list directly with no item notifications, so a full refresh
            // brings the view back in line.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof HomeUserItemViewBinding) {
            HomeUserItemViewBinding itemBinding = (HomeUserItemViewBinding) binding;
            // Stops the break-ice animation of a user row leaving the window; mCurrentPlayPosition
            // is left unchanged.
            itemBinding.vBreakIce.reset();
        }
    }

    /**
     * 设置当前播放动画的列，并刷新新旧两列
     */
    public void setCurrentPlayPosition(int position) {
        // -1 means no row plays. Moving from 2 to 5 rebinds rows 2 and 5, so convertUserItem
        // resets row 2 and plays row 5; setting the same position does nothing.
        int old = mCurrentPlayPosition;
        if (old != position) {
            mCurrentPlayPosition = position;
            if (old != -1) {
                notifyItemChanged(old);
            }
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
    }

    private boolean needShowBanner() {
        return getOpTips() != null;
    }

    /**
     * Builds one engagement record per action and sends it under this adapter's EVENT_ID, with
     * action codes taken from EActionType.
     */
    private void trackEngagement(String trackId, String strategy, String uid, int actionType) {
        UserListEngagement engagement = new UserListEngagement();
        engagement.setTrackId(trackId);
        engagement.setStrategy(strategy);
        engagement.setUid(uid);
        engagement.setType(actionType);
        TrackerEvent.getInstance().userEngagementEvent(EVENT_ID, engagement);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a data binding to each new item view so holder.getBinding() finds one in
        // convertUserItem, convertBanner and onViewDetachedFromWindow.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
