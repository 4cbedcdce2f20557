/*
 * When ARouter injects an UpdateSignatureActivity, this class copies the "signature" intent extra
 * into its public mOriginalSignature field. It also fetches the SerializationService, and it casts
 * the target, so the target must be that activity.
 */
package com.fennedex.user.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateSignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateSignatureActivity substitute = (UpdateSignatureActivity)target;
    substitute.mOriginalSignature = substitute.getIntent().getStringExtra("signature");
  }
}
