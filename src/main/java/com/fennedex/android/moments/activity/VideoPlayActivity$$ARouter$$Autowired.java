/*
 * Performs ARouter injection for VideoPlayActivity: inject copies the parcelable extra under
 * video_play_params_bean into the activity's mVideoParams field, assigning it directly, so that
 * field has to stay visible to this class.
 */
package com.fennedex.android.moments.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.bean.intent.VideoPlayParams;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.mVideoParams = (VideoPlayParams) substitute.getIntent().getParcelableExtra("video_play_params_bean");
  }
}
