/*
 * Shares one status from the image viewer's list through the system share chooser, picking the
 * MIME type from the file suffix of its uri.
 */
package app.statusaction;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.MediaStatus;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewImageFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ShareStatusClickListener implements View.OnClickListener {
    public final ViewImageFragment fragment;
    public final String position;

    @Override
    public final void onClick(View view) {
        int pos;
        ArrayList<MediaStatus> statusList = fragment.statusList;
        if (statusList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusList");
            throw null;
        } else {
            // position is a string index; a non-numeric value throws NumberFormatException, and an
            // index outside the list throws IndexOutOfBoundsException.
            pos = Integer.parseInt(position);
            MediaStatus status = statusList.get(pos);
            final Uri uri = status.uri;
            // A status without a uri stops here with an exception before any share intent is
            // built.
            Intrinsics.checkNotNull(uri);
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing Image Status");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            String uriString = uri.toString();
            String mediaType;
            // Only a uri ending in .mp4 is sent as video/mp4; any other suffix, such as .jpg, is
            // labelled image/png.
            if (uriString.endsWith(".mp4")) {
                mediaType = "video/mp4";
            } else {
                mediaType = "image/png";
            }

            shareIntent.setType(mediaType);
            fragment.startActivity(Intent.createChooser(shareIntent, "Share Via"));
        }
    }

    public ShareStatusClickListener(ViewImageFragment fragment, String position) {
        this.fragment = fragment;
        this.position = position;
    }
}
