/*
 * Copies the launch intent's string extra under "mobile" into ChangeMobileActivity.mOldMobile when
 * the activity calls ARouter's inject; the field is null if the extra is missing.
 */
package com.fennedex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeMobileActivity substitute = (ChangeMobileActivity)target;
    substitute.mOldMobile = substitute.getIntent().getStringExtra("mobile");
  }
}
