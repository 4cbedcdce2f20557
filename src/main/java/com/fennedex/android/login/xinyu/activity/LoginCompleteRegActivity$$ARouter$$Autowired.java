/*
 * Fills LoginCompleteRegActivity's route parameters from the intent that launched it. inject
 * copies the "avatar" and "nickname" string extras into mParamAvatar and mParamNickname, which
 * stay null when those extras are absent.
 */
package com.fennedex.android.login.xinyu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginCompleteRegActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target is the activity passed to ARouter's inject call in
        // LoginCompleteRegActivity.onCreate, so the cast matches that caller.
        LoginCompleteRegActivity substitute = (LoginCompleteRegActivity)target;
        substitute.mParamAvatar = substitute.getIntent().getStringExtra("avatar");
        substitute.mParamNickname = substitute.getIntent().getStringExtra("nickname");
    }
}
