/*
 * On click, looks up the status at the stored position and splits its path into a parent folder
 * and a file name. It then asks the dialog to copy the file into external storage.
 */
package app.statusaction;

import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Saves the status at the dialog's position into DownloadedStatus, the folder the saved list
 * shows.
 */
public final class DownloadStatusClickListener implements View.OnClickListener {
    public final SaveStatusDialogFragment dialog;
    public final String position;

    public DownloadStatusClickListener(SaveStatusDialogFragment dialog, String position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is kept as a String and parsed on each click, so a non-numeric value throws
        // NumberFormatException.
        File file = new File(dialog.statusItems.get(Integer.parseInt(position)).path);
        // Both folder arguments end in a slash. For example, /a/b/x.jpg gives /a/b/ and x.jpg.
        dialog.saveStatusFile(file.getParent() + "/", file.getName(),
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/DownloadedStatus/");
    }
}
