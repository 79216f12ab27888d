/*
 * Asks for the phone-state and storage permissions a caller names, then posts a
 * PermissionPassedEvent and closes. onCreate turns the two boolean extras into a list of
 * permissions, drops those already granted, and either passes at once or asks the system. The
 * answer to that request is never read, so the event means the check has ended, not that anything
 * was granted.
 */
package com.obraren.business.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obraren.business.utils.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionPassedEvent;

/**
 * 申请未授予的必须权限，全部已授予或用户答复后发出 {@link PermissionPassedEvent} 并关闭
 */
public class MustCheckPermissionActivity extends Activity {

    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_STORAGE = "storage";

    /**
     * @param phone   读取手机状态和身份
     * @param storage 读写外部存储
     */
    public static void checkPermission(boolean phone, boolean storage) {
        // ApplicationUtils.init must already have run, as VipGiftApplication.onCreate does; before
        // that this context is null.
        Context context = ApplicationUtils.getApplicationContext();
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context
        // rather than an Activity.
        context.startActivity(new Intent(context, MustCheckPermissionActivity.class)
                .putExtra(EXTRA_PHONE, phone)
                .putExtra(EXTRA_STORAGE, storage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> permissions = new ArrayList<>();
        if (getIntent().getBooleanExtra(EXTRA_PHONE, false)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (getIntent().getBooleanExtra(EXTRA_STORAGE, false)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If all three permissions are already granted, the list ends up empty and the page passes
        // without showing a dialog.
        permissions.removeIf(permission -> checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        if (permissions.isEmpty()) {
            permissionPassed();
        } else {
            requestPermissions(permissions.toArray(new String[0]), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionPassed();
    }

    private void permissionPassed() {
        EventBus.getDefault().post(new PermissionPassedEvent());
        finish();
    }
}
