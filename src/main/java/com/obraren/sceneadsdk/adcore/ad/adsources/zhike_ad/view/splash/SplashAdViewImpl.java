/*
 * Inflates the splash_ad_view layout once in the constructor and keeps its container, banner and
 * skip button for the getters. updateCountdown writes the seconds left onto the skip button.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.vipgift.R;

public class SplashAdViewImpl implements SplashAdView {

    private final ViewGroup container;
    private final ImageView bannerIv;
    private final TextView skipBtn;

    public SplashAdViewImpl(Context context) {
        // The layout is inflated with a null parent, so the root's layout params are dropped; the
        // caller must add the container to a parent itself.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.splash_ad_view, null);
        bannerIv = container.findViewById(R.id.splash_banner);
        skipBtn = container.findViewById(R.id.splash_skip);
    }

    @Override
    public ImageView getBannerIv() {
        return bannerIv;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public View getSkipBtn() {
        return skipBtn;
    }

    @Override
    public void updateCountdown(int seconds) {
        // For 5 this shows "跳过 5", the text SplashScreenTest reads from the button.
        skipBtn.setText("跳过 " + seconds);
    }
}
