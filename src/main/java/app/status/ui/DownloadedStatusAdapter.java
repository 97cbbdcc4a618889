package app.status.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.ArrayList;

import model.FileStatus;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows saved statuses by file path. No click listeners are set, and the listener is only stored.
 */
public final class DownloadedStatusAdapter extends RecyclerView.Adapter {

    public interface StatusListener {
    }

    public final Context context;
    public final ArrayList<FileStatus> items;
    public final StatusListener listener;

    public DownloadedStatusAdapter(Context context, ArrayList<FileStatus> arrayList, StatusListener statusListener) {
        Intrinsics.checkNotNullParameter(statusListener, "listener");
        this.context = context;
        this.items = arrayList;
        this.listener = statusListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_status, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_status, parent, false)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder z_2Var, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) z_2Var;
        // A path ending in .mp4 shows the play icon. Otherwise the icon is INVISIBLE and keeps its
        // space.
        if (StringsKt.endsWith(this.items.get(i).path, ".mp4", false)) {
            imageViewHolder.playIconView.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.playIconView.setVisibility(View.INVISIBLE);
        }
        // The same path string feeds the video check and, parsed as a Uri, the thumbnail source.
        com.bumptech.glide.Glide.with(this.context).load(Uri.parse(this.items.get(i).path)).into(imageViewHolder.thumbnailView);
    }


    /**
     * Holds the thumbnail and the play icon shown for video files.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        public final View playIconView;

        public ImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view_status);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image_view_status)");
            this.thumbnailView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.video_view_status);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.video_view_status)");
            this.playIconView = findViewById2;
        }
    }
}
