/*
 * Shows the rules and consent text for real-person verification. onCreate injects routing
 * arguments and sets up a transparent status bar with the title bar padded below it. initView then
 * fills the content view with a fixed six-point rule list. No listeners are registered and no data
 * is loaded here.
 */
package com.fennedex.user.activity.auth;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.RealPersonAuthRuleBinding;

public class RealPersonAuthRuleActivity extends MvvmBaseActivity<RealPersonAuthRuleBinding, MvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();

    }

    private void initView() {
        // The rules are one string joined with newline escapes, so each numbered point starts on
        // its own line within a single text view. Point 5 names the button label that the user's
        // consent refers to.
        viewDataBinding.tvContent.setText("1、请保证头像与真人认证为同一人;\n" +
                "2、请务必露出正脸,按照所诉要求进行认证;\n" +
                "3、本APP运营方为确保用户身份真实性,向您提供更好的安全保障,您可以通过提交身份证等身份信息或面部特征等生物识别信息(均属于个人敏感信息)来完成具体产品服务所需或必要的实人认证。上述信息将仅用于验证用户身份的真实性;\n" +
                "4、我们会采用行业领先的技术来保护您提供的个人信息,并使用加密、限权等方式避免其被用于其他用途;\n" +
                "5、点击\"马上认证\"则表示本人同意我们根据以上方式和目的收集、使用及存储您提供的本人身份材料、面部特征等信息用于实人认证;\n" +
                "6、您的认证信息仅用于审核是否真人,不会对其他用户进行展示。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_real_person_rule;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void initListener() {

    }

    @Override
    protected MvmBaseViewModel getViewModel() {
        return null;
    }
}
