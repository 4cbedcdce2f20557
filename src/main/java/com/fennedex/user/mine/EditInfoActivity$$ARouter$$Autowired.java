/*
 * Fills EditInfoActivity's mParamShowAvatarHintPopup from the launching Intent's boolean extra
 * "show_avatar_hint" when ARouter injects the activity. If the extra is absent, the field keeps
 * its current value.
 */
package com.fennedex.user.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInfoActivity substitute = (EditInfoActivity)target;
    substitute.mParamShowAvatarHintPopup = substitute.getIntent().getBooleanExtra("show_avatar_hint", substitute.mParamShowAvatarHintPopup);
  }
}
