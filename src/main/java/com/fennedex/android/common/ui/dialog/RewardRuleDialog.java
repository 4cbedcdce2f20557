/*
 * A bottom sheet that lists reward rules for replying to messages, fetched from the IM service.
 * The constructor sets up the views and listeners and then starts the request, so loading begins
 * when the sheet is created, before it is shown. A global loading dialog covers the request: on
 * success the list is filled, and on failure the sheet toasts and closes itself. The close icon
 * and the bottom button both just dismiss it.
 */
package com.fennedex.android.common.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.adapter.RewardRuleAdapter;
import com.fennedex.android.common.databinding.CommonDialogRewardRuleBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.RewardRuleItemBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.List;

public class RewardRuleDialog extends BottomSheetDialog {

    private final Context mContext;
    private CommonDialogRewardRuleBinding mBinding;

    public RewardRuleDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        mContext = context;
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Back key and outside touches are ignored, leaving the close icon and the button as the
        // only ways to dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_reward_rule, null, false);
        setContentView(mBinding.getRoot());

        // Stretches the window to full width and height anchored at the bottom, with the shared
        // bottom-sheet animation.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        // The app-wide loading dialog shown here is hidden by both the success and the error
        // callbacks.
        AppUtils.showLoadingDialog(mContext);

        mBinding.rvRules.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Titles are fixed text set only after data arrives; each call builds a fresh adapter over the
     * returned list.
     */
    private void updateView(List<RewardRuleItemBean> data) {
        mBinding.tvTitle.setText("回复消息赚积分");
        mBinding.tvSubTitle.setText("限时回复消息");
        RewardRuleAdapter adapter = new RewardRuleAdapter(data);
        mBinding.rvRules.setAdapter(adapter);
    }

    private void initData() {
        BackendClient.getService(ImService.class).getRewardRules()
                .observeOnMain(true)
                .execute(new SimpleCallBack<List<RewardRuleItemBean>>() {
                    @Override
                    public void onSuccess(boolean isLocal, List<RewardRuleItemBean> data) {
                        AppUtils.dismissLoadingDialog();
                        // The list is filled through the UI thread executor so binding changes
                        // happen on the main thread.
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView(data));
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(mContext, "网络繁忙，请重试！");
                        // Qualified with the outer class because this code runs inside the
                        // anonymous callback; a failed request closes the sheet rather than
                        // showing an empty list.
                        RewardRuleDialog.this.dismiss();
                    }
                });
    }

    private void initListener() {
        // Both controls only dismiss the sheet; neither triggers any further action.
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(v -> dismiss());
    }
}
