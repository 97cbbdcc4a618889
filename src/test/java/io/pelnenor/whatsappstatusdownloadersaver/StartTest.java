/*
 * Checks the splash activity's two ways home. With no active network, it waits about three seconds
 * before starting HomeActivity. With a network, it shows the app-open ad, and the ad's dismissal
 * starts HomeActivity. In both cases the splash is finishing afterwards.
 */
package io.pelnenor.whatsappstatusdownloadersaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void offlineGoesHomeAfterThreeSeconds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network so that the splash sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // At 2900 ms nothing has started yet; 200 ms more reaches 3100 ms, past the three-second
        // mark, and the home intent appears.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertHome(activity);
    }

    @Test
    public void onlineShowsTheAppOpenAdThenGoesHome() {
        // The ad loads at once, so the countdown's first tick shows it; its dismissal goes home.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // No clock was advanced, yet the ad counts as loaded, the manager no longer holds it, and
        // home has started.
        assertTrue(AppOpenAdManager.Companion.isAdLoaded());
        assertEquals(null, activity.getAppOpenAdManager().getAppOpenAd());
        assertHome(activity);
    }

    private static void assertHome(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
