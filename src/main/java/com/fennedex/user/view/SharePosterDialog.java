/*
 * Shows a modal dialog where the user swipes through poster images in a carousel and picks a share
 * channel from a five-column grid. The constructor only stores the poster list and the channel
 * options. The views are built in onCreate: initView lays them out first, then initListener wires
 * them, and initListener needs the binding that initView creates. Each carousel page change is
 * passed as an index to an optional listener, which is read at change time and so may be set any
 * time before then.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;
import com.fennedex.user.adapter.PosterAdapter;
import com.fennedex.user.adapter.ShareChannelAdapter;
import com.fennedex.user.bean.InviteShareChannelOption;
import com.fennedex.user.databinding.InvitePosterDialogBinding;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

/**
 * [邀请分享海报弹窗]
 *
 */
public class SharePosterDialog extends Dialog {

    private Context mContext;
    private InvitePosterDialogBinding mBinding;
    private List<String> mPosters;
    private List<InviteShareChannelOption> mChannelOptions;
    private PosterAdapter mPosterAdapter;
    private ShareChannelAdapter mChannelAdapter;

    /**
     * Optional; while null, page changes are ignored.
     */
    private OnPosterChangeListener mPosterSelectedListener;

    /**
     * Uses the shared custom dialog style. The lists are stored by reference and read only when
     * onCreate builds the views, so changes made to them before then still show up.
     */
    public SharePosterDialog(Context context, List<String> posters, List<InviteShareChannelOption> channelOptions) {
        super(context, R.style.common_custom_dialog);
        this.mContext = context;
        this.mPosters = posters;
        this.mChannelOptions = channelOptions;
    }

    /**
     * Returns this dialog so the call can be chained, e.g. new SharePosterDialog(ctx, posters,
     * options).setOnPosterChangeListener(l).show().
     */
    public SharePosterDialog setOnPosterChangeListener(OnPosterChangeListener listener) {
        mPosterSelectedListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.user_dialog_invite_poster, null, false);
        setContentView(mBinding.getRoot());
        // Together these make the dialog ignore outside touches and the back key, so the close
        // icon is the only control in this dialog that dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 海报
        if (mPosterAdapter == null) {
            mPosterAdapter = new PosterAdapter(mPosters);
        }
        // Auto-loop is turned off, so pages change only when the user swipes; the circle indicator
        // marks which poster is current.
        mBinding.banner.setAdapter(mPosterAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .setBannerGalleryEffect(20, 10)
                .setPageTransformer(new ScaleInTransformer())
                .isAutoLoop(false)
                .start();

        // 分享渠道
        if (mChannelAdapter == null) {
            mChannelAdapter = new ShareChannelAdapter();
        }
        // Five cells per row, with further options wrapping downward; for example, seven options
        // fill one row plus two cells of the next.
        mBinding.rvChannel.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        mBinding.rvChannel.setAdapter(mChannelAdapter);
        // The channel list goes to the adapter only after the adapter is attached, and the
        // explicit refresh makes the grid draw it.
        mChannelAdapter.setNewInstance(mChannelOptions);
        mChannelAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // 关闭
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // banner 监听
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is the banner's page index; with no listener set, the selection is
                // dropped.
                if (mPosterSelectedListener != null) {
                    mPosterSelectedListener.onSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public interface OnPosterChangeListener {
        void onSelected(int position);
    }
}
