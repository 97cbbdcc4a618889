/*
 * Opens the system share chooser with one caption's text when a caption row's share button is
 * tapped, reading that text through the adapter's list at the stored position.
 */
package app.status.ui;

import android.content.Intent;
import android.view.View;


public final class ShareClickListener implements View.OnClickListener {

    public final CaptionAdapter adapter;
    public final int position;

    public ShareClickListener(CaptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Read at tap time, so it is whichever item holds the position now.
        String strUri = adapter.statusList.get(position).text;
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject from my application");
        intent.putExtra(Intent.EXTRA_TEXT, strUri);
        // createChooser makes the system show its app picker each time, instead of a remembered
        // default.
        adapter.context.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
