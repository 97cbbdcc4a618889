/*
 * Dialog button handler on the main screen that asks for storage read and write permission,
 * creates the downloads and statuses folders, and shows a toast.
 */
package app.statusaction;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

import java.io.File;
import androidx.core.app.ActivityCompat;

public final class PermissionGrantListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;

    public PermissionGrantListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // fragment.storagePermissionRequestCode is passed as the request code, so the permission result comes back
        // with that code.
        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, fragment.storagePermissionRequestCode);

        // Both folders are built from the external storage root path, for example root plus
        // /WhatsAppStatusDownloads/.
        final File downloadsDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsAppStatusDownloads/");
        final File statusesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");
        // If either folder is missing, mkdirs is called on both; mkdirs on a folder that already
        // exists just returns false, and neither result is checked.
        if (!downloadsDir.exists() || !statusesDir.exists()) {
            downloadsDir.mkdirs();
            statusesDir.mkdirs();
        }

        // Shown right after the request is issued, while the permission answer arrives
        // asynchronously.
        Toast.makeText(fragment.requireContext(), "Permission Granted and Directories Created", Toast.LENGTH_LONG).show();
    }
}
