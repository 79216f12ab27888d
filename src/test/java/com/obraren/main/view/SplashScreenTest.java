/*
 * Drives SplashScreen over AdService's five-second plan and advances Robolectric's main looper to
 * check the countdown and that the callback runs exactly once. showAd keeps the required order:
 * SdkInitializer.init, then preLoad, then showSdkAd.
 */
package com.obraren.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.vipgift.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * The count is held in a one-element array so the lambda can increment it.
     */
    private final int[] callbacks = {0};
    private SplashScreen screen;

    @Before
    public void showAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkInitializer.init();
        screen = new SplashScreen(activity, null);
        activity.setContentView(screen);
        screen.setCallback(() -> callbacks[0]++);
        screen.preLoad();
        screen.showSdkAd();
    }

    private String skipText() {
        return ((TextView) screen.findViewById(R.id.splash_skip)).getText().toString();
    }

    @Test
    public void countdownRunsOutThenCallsBackOnce() {
        assertEquals("跳过 5", skipText());
        // One second of looper time takes the count from 5 to 4 without calling back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 4", skipText());
        assertEquals(0, callbacks[0]);
        // Ten seconds is well past the four seconds left, so the time-out has fired, and it fires
        // only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, callbacks[0]);
    }

    @Test
    public void skipEndsTheAd() {
        screen.findViewById(R.id.splash_skip).performClick();
        assertEquals(1, callbacks[0]);
        // Idling past the countdown after a skip must not call back a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, callbacks[0]);
    }
}
