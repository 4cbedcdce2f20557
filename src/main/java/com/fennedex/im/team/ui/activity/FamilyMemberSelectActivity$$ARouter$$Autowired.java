/*
 * Fills FamilyMemberSelectActivity's public fields from its launch intent when ARouter injects
 * into it.
 */
package com.fennedex.im.team.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;

public class FamilyMemberSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyMemberSelectActivity substitute = (FamilyMemberSelectActivity)target;
    // A missing "is_multi_mode" extra keeps the field's current value (false by default), while a
    // missing "default_member" sets the field to null.
    substitute.isMultiMode = substitute.getIntent().getBooleanExtra("is_multi_mode", substitute.isMultiMode);
    substitute.defaultMember = (FamilyMemberItemBean) substitute.getIntent().getSerializableExtra("default_member");
  }
}
