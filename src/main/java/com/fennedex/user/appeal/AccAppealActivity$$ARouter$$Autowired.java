/*
 * Generated by ARouter: fills the activity's uid field from the launching Intent's "uid" string
 * extra, and also fetches the serialization service into a field that the injection does not use.
 */
package com.fennedex.user.appeal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccAppealActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccAppealActivity substitute = (AccAppealActivity)target;
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
  }
}
