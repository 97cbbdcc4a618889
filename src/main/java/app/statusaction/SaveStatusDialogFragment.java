/*
 * Dialog that offers to download or share one status out of a list passed in its arguments.
 * onCreateView reads the list under "statusList" and an index string under "position". It hands
 * the download card to DownloadStatusClickListener and wires the share card to shareStatus with
 * the selected item's uri. saveStatusFile copies a file into a destination folder, showing a
 * progress indicator while it works and a toast with the outcome. shareStatus opens the system
 * chooser for a send intent.
 */
package app.statusaction;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentSaveStatusDialogBinding;

import com.google.android.gms.ads.AdView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import model.MediaStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class SaveStatusDialogFragment extends androidx.fragment.app.DialogFragment {


    public FragmentSaveStatusDialogBinding binding;
    /**
     * This empty list is replaced in onCreateView by the list taken from the arguments.
     */
    public ArrayList<MediaStatus> statusItems = new ArrayList<>();
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout and bind it
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_status_dialog,
                container, false);

        // Get the position from arguments and convert it to a string
        BaseBundle args = getArguments();
        // The index is kept as a string here, and the share lambda parses it on each click, so "3"
        // selects statusItems.get(3).
        String position = String.valueOf(args != null ? args.getString("position") : null);
        statusItems = getArguments().getParcelableArrayList("statusList");

        // Set click listeners
        binding.downloadStatusCard.setOnClickListener(new DownloadStatusClickListener(this, position));
        // The item is looked up at click time, so it reflects whatever statusItems holds when the
        // card is tapped.
        binding.shareStatusCard.setOnClickListener(v -> shareStatus(statusItems.get(Integer.parseInt(position)).uri));

        // Return the root view of the binding
        View root = binding.getRoot();
        return root;
    }

    public final void saveStatusFile(String srcPath, String fileName, String destPath) {
        // Show progress dialog
        binding.progressDialog.setVisibility(View.VISIBLE);
        // Hide emoji
        binding.emoji.setVisibility(View.INVISIBLE);

        try {
            File newFile = new File(destPath);
            // This creates the destination folder and any missing parents, so the output stream
            // can be opened inside it.
            if (!newFile.exists()) {
                newFile.mkdirs();
            }

            // fileName is appended directly to srcPath and destPath, so both paths must end with a
            // separator; for example, srcPath "/a/" and fileName "x.jpg" open "/a/x.jpg".
            FileInputStream inputStream = new FileInputStream(srcPath + fileName);
            Log.i("ImageTag", inputStream.toString());
            // Both streams are closed when the copy ends, also when it fails.
            try (inputStream; FileOutputStream outputStream = new FileOutputStream(destPath + fileName)) {
                // The copy goes in 1024-byte chunks. read returns -1 at end of stream, and only
                // the count actually read is written, so a final short chunk of 300 bytes writes
                // 300.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            }

            // Hide download progress bar
            binding.progressDialog.setVisibility(View.GONE);
            // Set emoji visible
            binding.emoji.setVisibility(View.VISIBLE);
            Toast.makeText(requireContext(), "Status Saved Successfully", Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());
            binding.progressDialog.setVisibility(View.GONE);
            Toast.makeText(requireContext(), "Status Not Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
            binding.progressDialog.setVisibility(View.GONE);
            Toast.makeText(requireContext(), "Status Not Saved", Toast.LENGTH_LONG).show();
        }
    }

    public final void shareStatus(Uri fileUri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        share.putExtra(Intent.EXTRA_TEXT, "Sharing Image Status");
        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

        // The MIME type comes from the uri's ending alone: ".../a.mp4" is sent as video/mp4, and
        // any other ending, such as ".jpg", is sent as image/png.
        if (fileUri.toString().endsWith(".mp4")) {
            share.setType("video/mp4");
        } else {
            share.setType("image/png");
        }

        // Wrapping the intent in a chooser makes the system list every app that accepts the send
        // intent instead of using a default one.
        Intent chooser = Intent.createChooser(share, "Share Via");
        startActivity(chooser);
    }
}
