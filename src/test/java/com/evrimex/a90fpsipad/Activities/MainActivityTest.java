/*
 * Robolectric tests of MainActivity: each builds the activity to the resumed state, drains the
 * main looper so the ad stubs' posted results arrive, then checks the layout, the ad loads, the
 * storage permission request and its answers, the three game buttons and the social icons. The ad
 * stubs' fill flags and InterstitialAdHolder.ad are static state shared by the activity and the
 * tests. A test turns filling on before open() to change what the activity loads, and noFill()
 * puts everything back afterwards.
 */
package com.evrimex.a90fpsipad.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evrimex.a90fpsipad.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.InterstitialAdHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs after every test: the fill flags and the held ad are static, so a test that turned
     * filling on or left an ad held would otherwise carry that into later tests.
     */
    @After
    public void noFill() {
        MaxInterstitialAd.fillLoadsForTest(false);
        InterstitialAd.fillLoadsForTest(false);
        InterstitialAdHolder.ad = null;
    }

    /**
     * setup() drives the activity through create, start and resume. The stubs post their init and
     * load results to the main looper, so no ad callback has run until idle() drains it.
     */
    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensWithLayoutAdsAndPermissionRequest() {
        MainActivity activity = open();
        assertEquals("Global", activity.global.getText().toString());
        assertNotNull(activity.bannerAd);
        assertEquals(1, activity.counter); // the MAX load failed and reached its retry listener
        assertNull(InterstitialAdHolder.ad);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Only request code 1 with a non-granted answer, or with no answer at all, makes a toast; the
     * granted answer and code 2 add none. So the count goes 0, then 1 after the denial, then 2
     * after the empty array.
     */
    @Test
    public void permissionAnswer() {
        MainActivity activity = open();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(2, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, ShadowToast.shownToastCount());
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("No PErmisson", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, permissions, new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * For each button the next screen starts at once and the progress dialog stays up until its
     * delay runs out. Idling the delay minus 1 ms keeps it showing, and the last millisecond
     * closes it: 3000 ms for the first two buttons, 3500 ms for the third.
     */
    @Test
    public void gameButtonsOpenTheirScreensAndDismissTheDialogLater() {
        MainActivity activity = open();
        int[] buttons = {R.id.global, R.id.bgmi, R.id.kr};
        Class<?>[] screens = {testing_global.class, BGMI_11.class, testing_kr.class};
        long[] delays = {3000, 3000, 3500};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.progressDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delays[i] - 1));
            assertTrue(activity.progressDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(activity.progressDialog.isShowing());
        }
    }

    /**
     * Both stubs fill here, so open() leaves an ad in InterstitialAdHolder and a ready MAX ad. The
     * first click must prefer the held ad, leaving MAX ready; the second, with the holder emptied,
     * must fall back to MAX.
     */
    @Test
    public void gameButtonShowsTheHeldAdFirstThenTheMaxAd() {
        InterstitialAd.fillLoadsForTest(true);
        MaxInterstitialAd.fillLoadsForTest(true);
        MainActivity activity = open();
        InterstitialAd held = InterstitialAdHolder.ad;
        assertNotNull(held);
        assertTrue(activity.interstitialAd.isReady());

        activity.bgmi.performClick();
        assertTrue(activity.interstitialAd.isReady()); // the held ad went first
        shadowOf(Looper.getMainLooper()).idle(); // dismissed: the holder is cleared and reloaded
        assertNotNull(InterstitialAdHolder.ad);
        assertFalse(held == InterstitialAdHolder.ad);

        InterstitialAdHolder.ad = null;
        activity.kr.performClick();
        assertFalse(activity.interstitialAd.isReady()); // shown
        assertNull(InterstitialAdHolder.ad);
    }

    /**
     * After Links.browserOnly() the clicks must yield plain web addresses with no target package.
     * Once the Instagram and Telegram packages are installed through Links, the same clicks must
     * target those packages. YouTube is checked only on the browser path.
     */
    @Test
    public void socialIconsOpenTheAppElseTheBrowser() {
        MainActivity activity = open();
        Links.browserOnly();
        activity.maininstagram.performClick();
        assertEquals("https://www.instagram.com/sampleprofile/", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.mtelegram.performClick();
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://t.me/s/samplechannel", telegram.getDataString());
        assertNull(telegram.getPackage());
        activity.myoutube.performClick();
        assertEquals("http://www.youtube.com/channel/UC0000000000000000000000", shadowOf(activity).getNextStartedActivity().getDataString());

        Links.install("com.instagram.android");
        Links.install("org.telegram.messenger");
        activity.maininstagram.performClick();
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.mtelegram.performClick();
        assertEquals("org.telegram.messenger", shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
