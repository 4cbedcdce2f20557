/*
 * Fills LoginMobileActivity.isEntry from the boolean intent extra "is_entry" when ARouter.inject
 * is called on the activity; if the extra is missing, the field keeps the value it already had.
 */
package com.fennedex.android.login.xinyu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginMobileActivity substitute = (LoginMobileActivity)target;
    substitute.isEntry = substitute.getIntent().getBooleanExtra("is_entry", substitute.isEntry);
  }
}
