/*
 * Injects the launch intent's extras into a BingAlipayActivity when it calls ARouter's inject. The
 * Serializable extra under "ACCOUNT" is cast into mCurrentAccount, which stays null when the extra
 * is absent.
 */
package com.fennedex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;

public class BingAlipayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BingAlipayActivity substitute = (BingAlipayActivity)target;
    substitute.mCurrentAccount = (BindAccountBean) substitute.getIntent().getSerializableExtra("ACCOUNT");
  }
}
