/*
 * Shows short toasts one at a time: the toast still on screen is cancelled, so a new message
 * replaces it instead of queueing behind it.
 */
package com.obraren.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast sToast;

    /** 新的提示替换仍在显示的提示 */
    public static void showSingleToast(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
