package app.statusaction;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

public final class StatusClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public StatusClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment owner = fragment;
        int defaultValue = MainFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // From API 29 the statusFragmentHigherFragment path is taken with no storage checks; older
        // versions go through the checks below.
        if (sdkVersion >= 29) {
            d0.b_2.b(owner).j(R.id.statusFragmentHigherFragment, null);
        } else if (owner.storagePermissionsDenied() && owner.storagePermissionsDenied()) {
            // Only when both calls return nonzero does anything further happen; if just one
            // permission is granted, this click does nothing.
            if (c0.a_2.a(owner.S(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && c0.a_2.a(owner.S(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                FragmentActivity activity = owner.S();
                boolean rationaleForWrite = false;
                // Below API 23 both rationale flags stay false, so the dialog is skipped and the
                // final call with both permission names runs.
                if (sdkVersion >= 23) {
                    rationaleForWrite = b0.b_2.c_2.c(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (rationaleForWrite) {
                    FragmentActivity activity2 = owner.S();
                    boolean rationaleForRead = false;
                    if (sdkVersion >= 23) {
                        rationaleForRead = b0.b_2.c_2.c(activity2, "android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // The dialog appears only when both rationale flags are true; a null activity
                    // ends the click with nothing shown.
                    if (rationaleForRead) {
                        FragmentActivity activity3 = owner.h();
                        if (activity3 == null) {
                            return;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                        builder.setPositiveButton("OK", new StoragePermissionOkListener(owner));
                        builder.setNegativeButton("CANCEL", StoragePermissionCancelListener.INSTANCE);
                        builder.create().show();
                        return;
                    }
                }
                b0.b_2.d(owner.S(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, owner.dimension);
            }
        } else {
            d0.b_2.b(owner).j(R.id.statusFragment, null);
        }
    }
}
