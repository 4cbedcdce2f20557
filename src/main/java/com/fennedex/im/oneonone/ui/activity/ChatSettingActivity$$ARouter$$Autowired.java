/*
 * Copies launch-intent extras into a ChatSettingActivity's public fields when ARouter injects it.
 * The string "uid" goes to mUid and the serializable "report_scene" goes to reportScene. The int
 * "type" goes to type, and the field's current value is kept as the default when that extra is
 * absent.
 */
package com.fennedex.im.oneonone.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatSettingActivity substitute = (ChatSettingActivity)target;
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.reportScene = (com.fennedex.android.kit.common.api.enums.EReportScene) substitute.getIntent().getSerializableExtra("report_scene");
  }
}
