/*
 * Launch screen that shows the splash and then opens MainActivity. onCreate sets the layout,
 * records the start, subscribes to EventBus, sets the splash end callback and starts the inherited
 * privacy check. The base class then calls applyPermission, loadAd and
 * doSomethingAfterAuditRequest. The audit result initialises the SDK and starts the permission
 * check, whose passed event either goes straight to the main page in review mode or shows the SDK
 * splash ad and loads tabs.
 */
package com.obraren.vipgift;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.starbaba.launch.BaseLaunchActivity;
import com.obraren.business.permission.MustCheckPermissionActivity;
import com.obraren.business.router.RouterServiceManager;
import com.obraren.business.statistics.StatisticsTracker;
import com.obraren.main.MainActivity;
import com.obraren.main.view.SplashScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import unnamed.ChannelUtils;
import unnamed.StatisticsHelper;
import unnamed.TabLoader;
import unnamed.PermissionPassedEvent;
import unnamed.SdkInitializer;

@Route(path = "/app/LaunchActivity")
public class LaunchActivity extends BaseLaunchActivity {


    /**
     * Set by the audit callback and read when the permission event arrives, so the audit result
     * must arrive before that event.
     */
    private boolean isReview;

    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String STORAGE_TIPS = "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。";

    /**开屏页*/
    private SplashScreen mSplashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);


        StatisticsHelper.appStartPageTrack();

        // Registered before the permission check that posts PermissionPassedEvent, and
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mSplashScreen = findViewById(R.id.layout_startup);
        initSplash();
        checkPrivacy();
    }

    /** 开屏结束后进入主页 */
    private void initSplash() {
        // Runs when the splash screen reports that it has ended.
        mSplashScreen.setCallback(this::startMainPage);
    }

    private void startMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the launch screen, so Back from the main page does not return to it.
        finish();
    }

    @Override
    protected void applyPermission() {
        login();
        RouterServiceManager.getInstance().getIdiomActivityService().newUserCoinInfo(null);
        // Auto-login and the new-user coin request are started before the base permission handling
        // runs.
        super.applyPermission();
    }

    @Override
    protected void loadAd() {
        mSplashScreen.preLoad();
    }

    @Override
    protected void doSomethingAfterAuditRequest(boolean isReview) {
        this.isReview = isReview;

        RouterServiceManager.getInstance().getMainService().appInfo();
        // 审核模式下展示假页面
        if (isReview) {
            // A JSONException while building the tracking event is only printed; SDK init and the
            // permission check still run.
            try {
                StatisticsTracker.getDefault()
                        .put("state", "展示假页面")
                        .put("source", "客户端")
                        .put("attribution_activity_channel", ChannelUtils.getActivityChannel())
                        .track("attribution_utils");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SdkInitializer.init();

        /** 调起启动页检查权限 */
        MustCheckPermissionActivity.checkPermission(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mustCheckPermissionOver(PermissionPassedEvent event) {
        if (event == null) {
            return;
        }
        // In review mode the SDK ad and tab loading are skipped, and the main page opens directly.
        if (isReview) {
            startMainPage();
        } else {
            SdkInitializer.initContentSdk();
            mSplashScreen.showSdkAd();
            new TabLoader(this).loadTab();
        }
    }

    private void login() {
        RouterServiceManager.getInstance().getAccountProvider().autoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the splash screen after unsubscribing, so late events cannot reach a destroyed
        // view.
        mSplashScreen.destroy();
    }
}
