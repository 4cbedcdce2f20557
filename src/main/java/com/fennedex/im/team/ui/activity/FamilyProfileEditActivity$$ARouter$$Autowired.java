/*
 * Fills the activity's routed fields from its launching intent: inject casts the target and reads
 * the allow_edit, type, title and content extras, keeping the current field values as defaults for
 * the boolean and int.
 */
package com.fennedex.im.team.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyProfileEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyProfileEditActivity substitute = (FamilyProfileEditActivity)target;
    substitute.allowEdit = substitute.getIntent().getBooleanExtra("allow_edit", substitute.allowEdit);
    substitute.bizType = substitute.getIntent().getIntExtra("type", substitute.bizType);
    // The string extras take no default, so a missing title or content leaves that field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
