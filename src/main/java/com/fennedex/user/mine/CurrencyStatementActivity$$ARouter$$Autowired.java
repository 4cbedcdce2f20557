/*
 * Fills the target activity's mCurrencyType field from the "currency_type" string extra of its
 * launching intent when ARouter injects it. The serialization service is looked up from the router
 * first.
 */
package com.fennedex.user.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CurrencyStatementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CurrencyStatementActivity substitute = (CurrencyStatementActivity)target;
    substitute.mCurrencyType = substitute.getIntent().getStringExtra("currency_type");
  }
}
