/*
 * Drives HomeActivity's navigation graph under Robolectric. Each home card must lead from the main
 * destination to its own screen, and that screen's back control must return to the main
 * destination. A fresh activity is set up for every card, so no check inherits the back stack of
 * an earlier one.
 */
package io.pelnenor.whatsappstatusdownloadersaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachCardOpensItsScreenAndBackReturnsHome() {
        // The Android 10+ status screen asks for the folder on the primary volume.
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // Builds a primary, emulated, mounted volume rooted at the external storage directory and
        // owned by user 0.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Here the status card reaches statusFragmentHigherFragment, the Android 10+ route; at SDK
        // 28 it reaches statusFragment instead.
        assertCardOpens(R.id.status, R.id.statusFragmentHigherFragment);
        assertCardOpens(R.id.saved_status, R.id.savedStatusFragment);
        assertCardOpens(R.id.caption_status, R.id.captionFragment);
        assertCardOpens(R.id.direct_chat, R.id.directChatFragment);
        assertCardOpens(R.id.privacy_policy, R.id.privacyPolicyFragment);
    }

    @Test
    public void statusCardBelowAndroid10OpensTheListOnceStorageIsGranted() {
        // Both storage permissions are granted before the click, so the SDK 28 route goes straight
        // to the list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so reflection overwrites it; the finally block restores
        // the real value even if the assertion fails, so the overridden level does not outlive
        // this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertCardOpens(R.id.status, R.id.statusFragment);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static void assertCardOpens(int card, int destination) {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Settles posted navigation work so that the start destination is current before it is
        // checked.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());

        // Clicks the card on the home view, then idles so the navigation finishes before the
        // destination is read.
        activity.findViewById(card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(destination, navController.getCurrentDestination().getId());

        // The primary navigation fragment is the screen now shown, and each destination's layout
        // must hold a view with the id back.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        screen.requireView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());
    }
}
