/*
 * Copies the launching intent's "uid", "track_id" and "strategy" extras into the activity's public
 * fields when the activity calls ARouter's inject in onCreate. It reads "src" as an int.
 */
package com.fennedex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPageActivity substitute = (UserPageActivity)target;
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
    substitute.mTrackId = substitute.getIntent().getStringExtra("track_id");
    substitute.mStrategy = substitute.getIntent().getStringExtra("strategy");
    // The field's current value is the default, so a missing "src" extra leaves mSrc unchanged, 0
    // unless it was set before injection.
    substitute.mSrc = substitute.getIntent().getIntExtra("src", substitute.mSrc);
  }
}
