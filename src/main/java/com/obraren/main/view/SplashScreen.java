/*
 * Shows the splash ad and runs the caller's callback once, when the ad is skipped or its countdown
 * ends. preLoad fetches the plan from AdService. showSdkAd then builds a SplashView on that plan,
 * listens to its events and fills this layout with it, so preLoad must be called first. destroy
 * drops the callback, so a skip or time-out that arrives later does nothing.
 */
package com.obraren.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.adcore.ad.AdService;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.splash.SplashView;
import com.obraren.vipgift.AppBuildConfig;

import unnamed.SplashAds;

/**
 * 开屏页，展示开屏广告，广告跳过或倒计时结束后回调一次
 */
public class SplashScreen extends FrameLayout implements SplashAds.Listener {

    private Runnable callback;
    private AdPlanDto adPlan;

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void preLoad() {
        adPlan = AdService.getAdPlan(AppBuildConfig.SDK_AD_POSITION_SPLASH);
    }

    public void showSdkAd() {
        SplashView splashView = new SplashView(getContext());
        splashView.setData(adPlan);
        splashView.setSplashAdEventListener(this);
        addView(splashView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void destroy() {
        callback = null;
        removeAllViews();
    }

    private void finishSplash() {
        // The callback is taken and cleared before it runs, so a second end event, such as a skip
        // after the time-out, is a no-op.
        Runnable finished = callback;
        callback = null;
        if (finished != null) {
            finished.run();
        }
    }

    @Override
    public void onAdSkip() {
        finishSplash();
    }

    @Override
    public void onAdTimeOver() {
        finishSplash();
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
