// Huawei HMS push stand-in (vendor push service is not rebuilt): remembers the application and
// nothing more; no push token is ever issued.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
