/*
 * Shows the result of an order and closes when the complete button is tapped. onCreate injects
 * routing arguments, binds the layout, styles the status and navigation bars, then fills the
 * result view from the intent's "order_info" extra and wires the button.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.base.activity.BaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityOrderResultBinding;

/**
 * 订单结果
 */
public class OrderResultActivity extends BaseActivity {

    private UserActivityOrderResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_order_result);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initData();
        initListener();
    }

    public void initData() {
        // The extra is cast to OrderInfoBean. If the extra is absent, null is passed to
        // updateView.
        OrderInfoBean orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("order_info");

        binding.vOrderResult.updateView(orderInfo);
    }

    private void initListener() {
        binding.tvComplete.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Tapping complete only closes this screen.
        binding.tvComplete.setOnClickListener(v -> finish());
    }
}
