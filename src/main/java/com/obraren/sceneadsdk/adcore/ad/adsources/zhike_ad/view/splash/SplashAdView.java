/*
 * Exposes the parts of a splash ad layout: banner image, container, skip button, and a way to show
 * the seconds left.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** 开屏广告视图 */
public interface SplashAdView {

    ImageView getBannerIv();

    ViewGroup getContainer();

    View getSkipBtn();

    void updateCountdown(int seconds);
}
