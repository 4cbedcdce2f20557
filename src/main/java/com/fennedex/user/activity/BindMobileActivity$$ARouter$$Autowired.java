/*
 * Copies the "skip" extra of the launch intent into a BindMobileActivity's mShowSkip when inject
 * runs.
 */
package com.fennedex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindMobileActivity substitute = (BindMobileActivity)target;
    // The field itself is passed as the default, so a launch without "skip" leaves mShowSkip at
    // its initial value.
    substitute.mShowSkip = substitute.getIntent().getBooleanExtra("skip", substitute.mShowSkip);
  }
}
