/*
 * Copies launch-intent extras into a ContactShareActivity when ARouter injects it. The
 * serializable "contact_type" goes to contactType, and the boolean "show_contact" goes to
 * showContact, with the field's current value used as the default when that extra is absent.
 */
package com.fennedex.im.oneonone.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactShareActivity substitute = (ContactShareActivity)target;
    substitute.contactType = (com.fennedex.android.common.enums.EContactType) substitute.getIntent().getSerializableExtra("contact_type");
    substitute.showContact = substitute.getIntent().getBooleanExtra("show_contact", substitute.showContact);
  }
}
