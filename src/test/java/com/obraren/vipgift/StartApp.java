/*
 * Walks the real launch path as a test and prints each screen it reaches. It resolves the launcher
 * activity from the package manager, agrees to the privacy terms, grants the permissions, lets the
 * splash countdown run out, then builds whatever activity the launch page started next.
 */
package com.obraren.vipgift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as Android does and prints each screen it reaches: mvn -B -ntp test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void reached(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
    }

    @Test
    public void start() throws Exception {
        // Taking the class from the launch intent means a change of launcher activity in the
        // manifest is followed without editing this test.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launch = Robolectric.buildActivity(Class.forName(start.getComponent().getClassName())
                .asSubclass(Activity.class), start).setup().get();
        reached(launch);
        System.out.println("privacy terms: agreed");
        LaunchActivityTest.answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        reached(LaunchActivityTest.openPermissionPage(true));
        System.out.println("permissions: granted; splash ad showing");
        // Ten seconds outlasts the five-second countdown, so by the next line the launch page has
        // started its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent main = shadowOf(launch).getNextStartedActivity();
        reached(Robolectric.buildActivity(Class.forName(main.getComponent().getClassName())
                .asSubclass(Activity.class), main).setup().get());
    }
}
