/*
 * Fills IntimacyLevelActivity's route parameters: inject reads the target activity's launching
 * intent and copies its "uid" string extra into the public mUid field.
 */
package com.fennedex.im.oneonone.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntimacyLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntimacyLevelActivity substitute = (IntimacyLevelActivity)target;
    // Stays null when the intent carries no "uid" extra.
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
  }
}
