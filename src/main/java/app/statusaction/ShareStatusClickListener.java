package app.statusaction;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.MediaStatus;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewImageFragment;

import java.util.ArrayList;

public final class ShareStatusClickListener implements View.OnClickListener {
    public final ViewImageFragment fragment;
    public final String position;

    @Override
    public final void onClick(View view) {
        ViewImageFragment fragment = this.fragment;
        String position = this.position;
        int pos;
        i6.a_2.e(fragment, "this$0");
        i6.a_2.e(position, "$position");
        ArrayList<MediaStatus> statusList = fragment.statusList;
        if (statusList == null) {
            i6.a_2.i("statusList");
            throw null;
        } else {
            // position is a decimal index string. A non-numeric value throws
            // NumberFormatException, and an out-of-range one throws IndexOutOfBoundsException.
            pos = Integer.parseInt(position);
            MediaStatus status = statusList.get(pos);
            final Uri uri = status.uri;
            i6.a_2.b(uri);
            final Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.putExtra("android.intent.extra.TEXT", "Sharing Image Status");
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            String uriString = uri.toString();
            i6.a_2.d(uriString, "uri.toString()");
            String mediaType;
            // The type is chosen only by URI suffix, and the check is case-sensitive. Anything not
            // ending in exactly ".mp4" is labelled image/png.
            if (uriString.endsWith(".mp4")) {
                mediaType = "video/mp4";
            } else {
                mediaType = "image/png";
            }

            shareIntent.setType(mediaType);
            // The chooser lets the user pick the receiving app every time.
            fragment.a0(Intent.createChooser(shareIntent, "Share Via"));
        }
    }

    public ShareStatusClickListener(ViewImageFragment fragment, String position) {
        this.fragment = fragment;
        this.position = position;
    }
}
