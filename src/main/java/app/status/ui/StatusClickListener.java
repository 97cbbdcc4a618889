/*
 * Forwards a tap on a status thumbnail to the adapter's OnItemClickListener, passing the position
 * captured when the row was bound.
 */
package app.status.ui;

import android.view.View;


public final class StatusClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final int position;

    public StatusClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
