/*
 * Fills the routed fields of a ReportOtherActivity from the intent that started it: the report
 * scene and type are read as serializable extras and cast to their enum types, and the target uid
 * is read as a string extra.
 */
package com.fennedex.android.moments.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;

public class ReportOtherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportOtherActivity substitute = (ReportOtherActivity)target;
    // A missing extra leaves the field null, and an extra of another serializable type fails the
    // cast with a ClassCastException.
    substitute.reportScene = (EReportScene) substitute.getIntent().getSerializableExtra("report_scene");
    substitute.reportType = (EReportType) substitute.getIntent().getSerializableExtra("report_type");
    substitute.targetUid = substitute.getIntent().getStringExtra("report_target_uid");
  }
}
