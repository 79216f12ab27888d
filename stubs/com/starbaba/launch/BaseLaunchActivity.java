package com.starbaba.launch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's launch library: asks once for consent to the privacy terms, then loads
 * the ad and hands on the backend's audit answer. The backend can't be had: its answer is "not in
 * review" unless a test sets {@link #reviewAnswer}.
 */
public abstract class BaseLaunchActivity extends Activity {

    private static final String PRIVACY_AGREED = "privacy_agreed";

    /** 后台的审核结果：当前版本是否在应用商店审核中 */
    public static boolean reviewAnswer;

    protected void checkPrivacy() {
        SharedPreferences preferences = getSharedPreferences("launch", MODE_PRIVATE);
        if (preferences.getBoolean(PRIVACY_AGREED, false)) {
            applyPermission();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean(PRIVACY_AGREED, true).apply();
                    applyPermission();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    protected void applyPermission() {
        loadAd();
        doSomethingAfterAuditRequest(reviewAnswer);
    }

    protected abstract void loadAd();

    protected abstract void doSomethingAfterAuditRequest(boolean isReview);
}
