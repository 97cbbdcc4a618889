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
import text.StringUtils;
import util.NullChecks;

/**
 * Shows saved statuses by file path. No click listeners are set, and the listener is only stored.
 */
public final class DownloadedStatusAdapter extends RecyclerView.d_2 {

    public interface StatusListener {
    }

    public final Context context;
    public final ArrayList<FileStatus> items;
    public final StatusListener listener;

    public DownloadedStatusAdapter(Context context, ArrayList<FileStatus> arrayList, StatusListener statusListener) {
        NullChecks.checkNotNullParameter(statusListener, "listener");
        this.context = context;
        this.items = arrayList;
        this.listener = statusListener;
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.z_2 f(ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_status, viewGroup, false);
        NullChecks.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_status, parent, false)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void e(RecyclerView.z_2 z_2Var, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) z_2Var;
        // A path ending in .mp4 shows the play icon. Otherwise the icon is INVISIBLE (4) and keeps
        // its space.
        if (StringUtils.endsWith(this.items.get(i).path, ".mp4")) {
            imageViewHolder.playIconView.setVisibility(0);
        } else {
            imageViewHolder.playIconView.setVisibility(4);
        }
        // The same path string feeds the video check and, parsed as a Uri, the thumbnail source.
        com.bumptech.glide.b_2.e(this.context).j(Uri.parse(this.items.get(i).path)).v(imageViewHolder.thumbnailView);
    }


    /**
     * Holds the thumbnail and the play icon shown for video files.
     */
    public static final class ImageViewHolder extends RecyclerView.z_2 {
        public final ImageView thumbnailView;
        public final View playIconView;

        public ImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view_status);
            NullChecks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image_view_status)");
            this.thumbnailView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.video_view_status);
            NullChecks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.video_view_status)");
            this.playIconView = findViewById2;
        }
    }
}
