/*
 * Binds MediaStatus entries into item_status rows: each row loads the entry's uri with Glide and
 * shows a video overlay card when the entry's path ends in .mp4. Taps on the image go to
 * StatusClickListener, which calls the OnItemClickListener given to the constructor with the bound
 * position, leaving the action to the host.
 */
package app.status.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.ArrayList;

import model.MediaStatus;
import kotlin.jvm.internal.Intrinsics;

public final class StatusAdapter extends RecyclerView.Adapter {

    /**
     * Implemented by the host; receives the position bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final ArrayList<MediaStatus> items;
    public final OnItemClickListener listener;

    public StatusAdapter(Context context, ArrayList<MediaStatus> items, OnItemClickListener listener) {
        // Only listener is checked here; each item's uri and path are checked when its row is
        // bound.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        return new MediaViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Uri uri = this.items.get(position).uri;
        // checkNotNull throws a NullPointerException when a bound item lacks uri or path.
        Intrinsics.checkNotNull(uri);
        String path = this.items.get(position).path;
        Intrinsics.checkNotNull(path);
        // The path only decides the overlay; the picture itself is loaded from uri.
        if (path.endsWith(".mp4")) {
            mediaViewHolder.cardView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so the overlay keeps its space in the layout.
            mediaViewHolder.cardView.setVisibility(View.INVISIBLE);
        }
        Glide.with(this.context).load(uri).into(mediaViewHolder.imageView);
        // A new listener on each bind replaces the one left by the row's previous item.
        mediaViewHolder.imageView.setOnClickListener(new StatusClickListener(this, position));
    }


    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView imageView;

        public MediaViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view_status);
            // The same id that DownloadedStatusAdapter uses as a plain View is assigned to a
            // CardView here, so that view in the layout must be a CardView.
            this.cardView = view.findViewById(R.id.video_view_status);
        }
    }
}
