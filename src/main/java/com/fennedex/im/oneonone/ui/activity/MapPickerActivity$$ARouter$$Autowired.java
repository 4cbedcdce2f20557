/*
 * Fills MapPickerActivity's injected fields from the Intent that started it. Latitude and
 * longitude read double extras under the same keys, and address reads the "address" string extra.
 */
package com.fennedex.im.oneonone.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapPickerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MapPickerActivity substitute = (MapPickerActivity)target;
        // The field's current value is the default, so a missing extra leaves 0.0, which
        // MapPickerActivity takes to mean picker mode.
        substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
        substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
        substitute.address = substitute.getIntent().getStringExtra("address");
    }
}
