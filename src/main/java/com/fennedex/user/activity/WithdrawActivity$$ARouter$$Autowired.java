/*
 * Sets a WithdrawActivity's mId from the "id" string extra of its launch intent when inject runs.
 */
package com.fennedex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // A missing extra gives null and overwrites any earlier value of mId.
    substitute.mId = substitute.getIntent().getStringExtra("id");
  }
}
