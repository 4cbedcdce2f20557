/*
 * A bottom sheet that lists share channels in a five-column grid. The constructor only stores the
 * context and the list. The view is built in onCreate, which Dialog runs when the dialog is first
 * shown. Outside touches and back press are disabled, so the close icon is the only way for the
 * user to dismiss the sheet.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;
import com.fennedex.user.adapter.ShareChannelAdapter;
import com.fennedex.user.bean.InviteShareChannelOption;
import com.fennedex.user.databinding.InviteBottomDialogBinding;

import java.util.List;

/**
 * 分享到弹窗
 *
 */
public class ShareBottomDialog extends Dialog {

    private Context mContext;
    private InviteBottomDialogBinding mBinding;
    private ShareChannelAdapter mAdapter;
    private List<InviteShareChannelOption> mData;

    /**
     * Nothing is inflated here; mBinding stays null until onCreate runs.
     */
    public ShareBottomDialog(Context context, List<InviteShareChannelOption> data) {
        super(context, R.style.common_custom_dialog);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.user_dialog_invite_bottom, null, false);
        setContentView(mBinding.getRoot());

        // Both kinds of cancel are turned off, which leaves ivClose as the only exit.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window is anchored to the bottom at full width with a wrap-content height, and uses
        // the bottom-sheet animation. getWindow() can return null, hence the check.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        // The adapter is created only once, even if initView runs again.
        if (mAdapter == null) {
            mAdapter = new ShareChannelAdapter();
        }
        // Five columns per row, so 7 channels fill one row of 5 and a second row of 2.
        mBinding.rvChannel.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        mBinding.rvChannel.setAdapter(mAdapter);
        // The stored list is handed to the adapter, and then a full refresh is requested.
        mAdapter.setNewInstance(mData);
        mAdapter.notifyDataSetChanged();

    }

    private void initListener() {
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener((view) -> {
            this.dismiss();
        });
    }
}
