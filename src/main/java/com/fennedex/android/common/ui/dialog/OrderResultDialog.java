/*
 * Shows the result of an order in a dialog. initView hands the bean from the constructor to the
 * vOrderResult view once, at construction, and then wires the close text. The dialog closes on the
 * close text or on a touch outside.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonDialogOrderResultBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;

public class OrderResultDialog extends Dialog {
    private final CommonDialogOrderResultBinding mBinding;
    private final OrderInfoBean mOrderInfo;
    private static final int THEME_RES_ID = R.style.common_custom_dialog;

    public OrderResultDialog(Context context, OrderInfoBean mOrderInfo) {
        super(context, THEME_RES_ID);
        this.mBinding = CommonDialogOrderResultBinding.inflate(LayoutInflater.from(context));
        this.mOrderInfo = mOrderInfo;
        this.initView();
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        // Filled only here, so setting fields on the bean after construction does not redraw this
        // view.
        mBinding.vOrderResult.updateView(mOrderInfo);
        mBinding.tvClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Only dismisses; no result is reported to the caller.
        mBinding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
    }

}
