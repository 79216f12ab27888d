/*
 * Stores the application context in ApplicationUtils when the process starts, before any activity
 * needs it.
 */
package com.obraren.vipgift;

import android.app.Application;

import com.obraren.business.utils.ApplicationUtils;

public class VipGiftApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtils.init(this);
    }
}
