package app.statusaction;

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
        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, fragment.storagePermissionRequestCode);

        final File downloadsDir = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/WhatsAppStatusDownloads/").toString());
        final File snapchatdirwhts = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/WhatsApp/Media/.Statuses").toString());
        // If either directory is missing, mkdirs runs on both. An existing one is left as it is,
        // and the results are not checked.
        if (!downloadsDir.exists() || !snapchatdirwhts.exists()) {
            downloadsDir.mkdirs();
            snapchatdirwhts.mkdirs();
        }

        // Shown right after the request is issued, while the permission answer arrives
        // asynchronously. 1 is Toast.LENGTH_LONG.
        Toast.makeText(fragment.requireContext(), "Permission Granted and Directories Created", 1).show();
    }
}
