/*
 * Holds the application context in a static field. init must run before getApplicationContext,
 * which returns null until then.
 */
package com.obraren.business.utils;

import android.content.Context;

public class ApplicationUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
