/*
 * A listener is built for each row with a fixed adapter and position. On click it reads that row's
 * text from the adapter's list and hands it to the clipboard service.
 */
package app.status.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;


/**
 * Copies the caption at the captured position to the clipboard as plain text.
 */
public final class CopyClickListener implements View.OnClickListener {

    public final CaptionAdapter adapter;
    public final int position;

    public CopyClickListener(CaptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String text = adapter.statusList.get(position).text;
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip. The string caption is only the clip's label, not its
        // content.
        clipboard.setPrimaryClip(ClipData.newPlainText("caption", text));
    }
}
