/*
 * Runs LaunchActivity through the launch flow under Robolectric. The flow goes through the privacy
 * dialog and the permission page it starts, then either to the splash ad or, when the audit answer
 * says the version is in review, straight to MainActivity. The helpers answer the dialog, open the
 * next started activity as the permission page, and read which screen was started next; StartApp
 * reuses the first two.
 */
package com.obraren.vipgift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.obraren.business.permission.MustCheckPermissionActivity;
import com.obraren.main.MainActivity;
import com.starbaba.launch.BaseLaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final List<ActivityController<LaunchActivity>> launches = new ArrayList<>();

    @After
    public void close() {
        launches.forEach(ActivityController::destroy);
        // reviewAnswer is static, so a true value left by one test would skip the splash ad in the
        // next one.
        BaseLaunchActivity.reviewAnswer = false;
    }

    private LaunchActivity launch() {
        launches.add(Robolectric.buildActivity(LaunchActivity.class).setup());
        return launches.get(launches.size() - 1).get();
    }

    static void answerPrivacy(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper lets work posted by the button's handler run before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 打开应用启动的权限页；grant 时授予它申请的权限 */
    static MustCheckPermissionActivity openPermissionPage(boolean grant) {
        // The permission page is built from the intent the app actually started, so its extras
        // decide which permissions are asked.
        MustCheckPermissionActivity page = Robolectric.buildActivity(MustCheckPermissionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        if (grant) {
            String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // A fresh int array is all zeros, which reads as PERMISSION_GRANTED for every
            // permission asked.
            page.onRequestPermissionsResult(0, asked, new int[asked.length]);
        }
        return page;
    }

    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void consentPermissionsAndSplashAdLeadToMainPage() {
        LaunchActivity launch = launch();
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        MustCheckPermissionActivity page = openPermissionPage(true);

        assertTrue(page.isFinishing());
        // The skip button exists only once the splash ad is shown. Ten seconds later the countdown
        // has ended and MainActivity has been started.
        assertNotNull(launch.findViewById(R.id.splash_skip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), nextScreen(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void reviewGoesToMainPageWithoutSplashAd() {
        BaseLaunchActivity.reviewAnswer = true;
        LaunchActivity launch = launch();
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        openPermissionPage(true);

        // In review no splash ad is added, yet MainActivity is still started.
        assertNull(launch.findViewById(R.id.splash_skip));
        assertEquals(MainActivity.class.getName(), nextScreen(launch));
    }

    @Test
    public void refusingConsentClosesWithoutAskingPermissions() {
        LaunchActivity launch = launch();
        answerPrivacy(DialogInterface.BUTTON_NEGATIVE);

        // Refusing finishes the launch page and starts no permission page.
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void consentIsAskedOnce() {
        launch();
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        openPermissionPage(true);
        // The second launch finds the stored consent and goes straight to the permission page, so
        // only one dialog is ever shown.
        launch();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsPassWithoutAsking() {
        // With all three permissions already granted, the page passes without asking, and the
        // launch goes on to the splash ad.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchActivity launch = launch();
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        MustCheckPermissionActivity page = openPermissionPage(false);

        assertNull(shadowOf(page).getLastRequestedPermission());
        assertTrue(page.isFinishing());
        assertNotNull(launch.findViewById(R.id.splash_skip));
    }
}
