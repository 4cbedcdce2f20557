/*
 * Fills a WebViewActivity's title, url and close flag from its launch intent when inject is
 * called; the fields keep their initial values until then.
 */
package com.fennedex.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    // A missing "close" extra keeps mClose's current value, whereas a missing title or url extra
    // sets that field to null.
    substitute.mClose = substitute.getIntent().getBooleanExtra("close", substitute.mClose);
  }
}
