/*
 * When ARouter injects an UpdateNicknameActivity, this class copies the "nickname" intent extra
 * into its public mOriginalNickname field. It also fetches the SerializationService, and it casts
 * the target, so the target must be that activity.
 */
package com.fennedex.user.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateNicknameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateNicknameActivity substitute = (UpdateNicknameActivity)target;
    substitute.mOriginalNickname = substitute.getIntent().getStringExtra("nickname");
  }
}
