/*
 * Hosts a splash ad layout full-screen and runs a countdown in seconds, starting from the plan's
 * skip time. Call setData before the view is attached, because onAttachedToWindow loads the banner
 * image, registers the view for click and show callbacks, and starts the countdown. Ticks are
 * posted on this view every second. Reaching zero reports time over, and detaching cancels the
 * pending tick and reports close. All ad events reach the app through the SplashAds.Listener set
 * by setSplashAdEventListener.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.splash;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

import unnamed.AdInteraction;
import unnamed.SplashAds;
import unnamed.AdViewRegistrar;
import unnamed.ImageOptions;

/**
 * 开屏广告统一处理视图
 */
public class SplashView extends FrameLayout {

    private static final int DEFAULT_COUNTDOWN_SECONDS = 3;

    /**
     * Supplies the container, the banner ImageView and an optional skip button. Each is read once,
     * in the constructor.
     */
    private SplashAdView adView;
    private SplashAds.Listener adListener;
    private AdPlanDto adPlan;
    /** 广告计划中的跳过时间（秒） */
    private int skipTime;
    /** 开屏倒计时剩余秒数 */
    private int countdownSeconds;

    /** banner 图片 */
    private ImageView bannerImage;

    public SplashView(@NonNull Context context) {
        this(context, null);
    }

    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        adView = new SplashAdViewImpl(getContext());
        this.bannerImage = adView.getBannerIv();
        addView(adView.getContainer(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        View skipBtn = adView.getSkipBtn();
        
        if (skipBtn != null) {
            skipBtn.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The skip tap is only forwarded; the countdown keeps running until the
                    // listener reacts.
                    if (adListener != null) {
                        adListener.onAdSkip();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The image and the click/show registration need both a plan and its material. The
        // countdown starts even without them.
        if (adPlan != null && adPlan.getMaterialDto() != null) {
            if (bannerImage != null) {
                String url = adPlan.getMaterialDto().getImage();
                ImageLoader.getInstance().displayImage(url, bannerImage, ImageOptions.getDefaultOption());
            }

            new AdViewRegistrar(adPlan).registerView(this, new AdInteraction.Listener() {
                @Override
                public void onAdClicked() {
                    if (adListener != null) {
                        adListener.onClick();
                    }
                }

                @Override
                public void onShow() {
                    if (adListener != null) {
                        adListener.onShow();
                    }
                }
            });
        }
        startCountdown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the self-reposting tick, so it cannot fire after detach.
        removeCallbacks(countdownTask);
        if (adListener != null) {
            adListener.onClose();
        }
    }

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The value is decremented before it is checked. Starting at 3, the ticks at 1 s, 2 s
            // and 3 s give 2, 1 and 0, and time over fires on the third tick.
            --countdownSeconds;
            if (countdownSeconds <= 0) {
                countdownSeconds = 0;
                // 倒计时结束
                if (skipTime >= 0 && adListener != null) {
                    adListener.onAdTimeOver();
                }
            } else {
                // The tick is reposted only while seconds remain, so the chain stops by itself at
                // zero.
                SplashView.this.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
            }
            updateCountdownView();
        }
    };

    private void updateCountdownView() {
        if (adView != null) {
            adView.updateCountdown(countdownSeconds);
        }
    }

    private void startCountdown() {
        // Removing first keeps a re-attach from running two tick chains at once.
        removeCallbacks(countdownTask);
        // A skip time of 0 or less falls back to 3 seconds, and 5 gives 5. The first value shows
        // at once.
        countdownSeconds = skipTime <= 0 ? DEFAULT_COUNTDOWN_SECONDS : skipTime;
        postDelayed(countdownTask, DateUtils.SECOND_IN_MILLIS);
        updateCountdownView();
    }

    public void setSplashAdEventListener(SplashAds.Listener adListener) {
        this.adListener = adListener;
    }

    public void setData(AdPlanDto adPlan) {
        this.adPlan = adPlan;
        if (adPlan != null) {
            // A null plan keeps the previous skipTime and plan-derived state.
            skipTime = adPlan.getSkipTime();
        }
    }
}
