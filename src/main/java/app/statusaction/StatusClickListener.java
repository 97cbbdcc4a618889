/*
 * Handles the status entry click on MainFragment. It first shows the interstitial ad if one is
 * loaded, then picks a destination by Android version and storage permission state. From Android Q
 * on it goes straight to statusFragmentHigherFragment. Below Q it opens statusFragment unless
 * fragment.storagePermissionsDenied() returns true. In that case it either shows an explanation
 * dialog or requests both storage permissions with fragment.storagePermissionRequestCode.
 */
package app.statusaction;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public StatusClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // No permission checks run on Q and above; the higher-version screen is opened directly.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            NavHostFragment.findNavController(fragment).navigate(R.id.statusFragmentHigherFragment, null);
        } else if (fragment.storagePermissionsDenied()) {
            // Only when both checks return nonzero does anything further happen; if just one
            // permission is granted, this click does nothing.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = fragment.requireActivity();
                boolean rationaleForWrite = false;
                // shouldShowRequestPermissionRationale is consulted only from M up. Below M both
                // flags stay false, and the flow falls through to the direct permission request.
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    rationaleForWrite = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (rationaleForWrite) {
                    boolean rationaleForRead = false;
                    if (sdkVersion >= Build.VERSION_CODES.M) {
                        rationaleForRead = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    // The dialog is used only when both rationales are true. For example, write
                    // true and read false skips the dialog and goes to requestPermissions.
                    if (rationaleForRead) {
                        FragmentActivity dialogActivity = fragment.getActivity();
                        // If the fragment is no longer attached to an activity, the click ends
                        // with neither a dialog nor a request.
                        if (dialogActivity == null) {
                            return;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                        // The OK button is handled by PermissionGrantListener with this fragment,
                        // and CANCEL by the shared DismissDialogListener instance.
                        builder.setPositiveButton("OK", new PermissionGrantListener(fragment));
                        builder.setNegativeButton("CANCEL", DismissDialogListener.INSTANCE);
                        builder.create().show();
                        return;
                    }
                }
                // Both permissions are requested in one call. The result arrives at the activity's
                // permission callback, tagged with fragment.storagePermissionRequestCode.
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, fragment.storagePermissionRequestCode);
            }
        } else {
            // This is reached below Q only when storagePermissionsDenied() returns false.
            NavHostFragment.findNavController(fragment).navigate(R.id.statusFragment, null);
        }
    }
}
