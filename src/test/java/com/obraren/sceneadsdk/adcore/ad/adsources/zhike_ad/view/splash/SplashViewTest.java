/*
 * Checks SplashView on its own. With a skip time of 0 it counts down from 3, and a click followed
 * by removal from the window is reported as show, click and close, with neither skip nor
 * time-over.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.AdService;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.vipgift.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.SdkInitializer;
import unnamed.SplashAds;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void planWithoutSkipTimeCountsFromThreeAndReportsEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashView view = new SplashView(activity);
        SdkInitializer.init();
        AdPlanDto plan = AdService.getAdPlan("20");
        // Sets the skip time to 0 to reach the fallback count of 3 that the assert below expects.
        plan.setSkipTime(0);
        view.setData(plan);
        view.setSplashAdEventListener(new SplashAds.Listener() {
            public void onAdSkip() { events.add("skip"); }
            public void onClick() { events.add("click"); }
            public void onShow() { events.add("show"); }
            public void onClose() { events.add("close"); }
            public void onAdTimeOver() { events.add("timeOver"); }
        });
        activity.setContentView(view);
        assertEquals("跳过 3", ((TextView) view.findViewById(R.id.splash_skip)).getText().toString());

        view.performClick();
        // Replacing the content detaches the view. The expected list ends with close and has no
        // timeOver even after ten idle seconds, so detaching ends the countdown.
        activity.setContentView(new View(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(List.of("show", "click", "close"), events);
    }
}
