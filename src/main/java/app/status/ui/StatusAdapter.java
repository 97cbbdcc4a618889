package app.status.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.ArrayList;

import model.MediaStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows media status thumbnails and reports taps on them to the listener, by position.
 */
public final class StatusAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public final Context context;
    public final ArrayList<MediaStatus> items;
    public final OnItemClickListener listener;

    public StatusAdapter(Context context, ArrayList<MediaStatus> arrayList, OnItemClickListener itemClickListener) {
        // Only the listener is checked. The items list is stored as given and must not be null
        // once the row count is read.
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        this.context = context;
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_status, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_status, parent, false)");
        return new MediaViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder z_2Var, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) z_2Var;
        Uri uri = this.items.get(i).uri;
        // Each item needs both a uri and a path; a null in either fails here.
        Intrinsics.checkNotNull(uri);
        String str = this.items.get(i).path;
        Intrinsics.checkNotNull(str);
        // Only paths ending in lowercase .mp4 count as video, so the overlay shows just for those.
        if (str.endsWith(".mp4")) {
            mediaViewHolder.cardView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so the overlay keeps its space in the layout.
            mediaViewHolder.cardView.setVisibility(View.INVISIBLE);
        }
        // The thumbnail comes from uri, while the video check uses path.
        com.bumptech.glide.Glide.with(this.context).load(uri).into(mediaViewHolder.imageView);
        // Only the image is clickable; the overlay gets no listener.
        mediaViewHolder.imageView.setOnClickListener(new StatusClickListener(this, i));
    }


    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView imageView;

        public MediaViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view_status);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image_view_status)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.video_view_status);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.video_view_status)");
            this.cardView = (CardView) findViewById2;
        }
    }
}
