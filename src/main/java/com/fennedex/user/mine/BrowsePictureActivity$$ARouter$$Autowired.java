/*
 * Route injector for BrowsePictureActivity: inject casts the target and copies the Parcelable
 * extra "browse_picture_params" into mBrowseParams, which is null when the intent has no such
 * extra.
 */
package com.fennedex.user.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;

public class BrowsePictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowsePictureActivity substitute = (BrowsePictureActivity)target;
    substitute.mBrowseParams = (BrowsePictureParams) substitute.getIntent().getParcelableExtra("browse_picture_params");
  }
}
