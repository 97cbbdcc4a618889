/*
 * Binds FileStatus entries into item_status rows for a RecyclerView. onCreateViewHolder inflates a
 * row and caches its two views in ImageViewHolder. onBindViewHolder reads the entry at the
 * position, sets the play marker's visibility from the path's suffix, and has Glide load the path,
 * parsed as a Uri, into the thumbnail.
 */
package app.status.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.ArrayList;

import model.FileStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the statuses of the chosen folder by document URI. No click listeners are set, and the
 * listener is only stored.
 */
public final class DownloadedStatusAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods, so any implementation fits, though the constructor still rejects null.
     */
    public interface StatusListener {
    }

    public final Context context;
    /**
     * Not checked for null; getItemCount calls size on it directly.
     */
    public final ArrayList<FileStatus> items;
    public final StatusListener listener;

    public DownloadedStatusAdapter(Context context, ArrayList<FileStatus> items, StatusListener listener) {
        // Only listener is checked here; context and items are stored without checks.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // A path ending in .mp4 shows the play icon. Otherwise the icon is INVISIBLE and keeps its
        // space.
        if (this.items.get(position).path.endsWith(".mp4")) {
            imageViewHolder.playIconView.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.playIconView.setVisibility(View.INVISIBLE);
        }
        // The path is parsed as a Uri, not opened as a file. Loading into a recycled view replaces
        // Glide's earlier request for that view.
        Glide.with(this.context).load(Uri.parse(this.items.get(position).path)).into(imageViewHolder.thumbnailView);
    }


    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        /**
         * Typed as a plain View because only its visibility is changed.
         */
        public final View playIconView;

        public ImageViewHolder(View view) {
            super(view);
            // Both ids must exist in item_status; otherwise findViewById returns null and binding
            // fails.
            this.thumbnailView = view.findViewById(R.id.image_view_status);
            this.playIconView = view.findViewById(R.id.video_view_status);
        }
    }
}
