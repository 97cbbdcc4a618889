/*
 * Lists status captions in a RecyclerView, one item_caption row per StatusItem, showing its text
 * with share and copy buttons. onCreateViewHolder inflates a row and caches its views.
 * onBindViewHolder fills the row and gives each button a listener holding this adapter and the row
 * position, through which ShareClickListener later reads statusList and context.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.ArrayList;

import model.StatusItem;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The list object passed in, used as is. Its size is the item count, and the click listeners
     * read texts from it by position.
     */
    public final ArrayList<StatusItem> statusList;

    public CaptionAdapter(Context context, ArrayList<StatusItem> statusList) {
        // Only statusList is checked; context is stored as given and later starts the share
        // chooser.
        Intrinsics.checkNotNullParameter(statusList, "statusList");
        this.context = context;
        this.statusList = statusList;
    }

    @Override
    public final int getItemCount() {
        return this.statusList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaptionViewHolder captionViewHolder = (CaptionViewHolder) holder;
        captionViewHolder.textView.setText(this.statusList.get(position).text);
        // The position is fixed at bind time, so a tap acts on whatever item then holds that
        // index. Rebinding a recycled row replaces both listeners.
        captionViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        captionViewHolder.copyButton.setOnClickListener(new CopyClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caption, parent, false);
        return new CaptionViewHolder(inflate);
    }


    /**
     * The layout must provide text_view, share and copy.
     */
    public static final class CaptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final TextView textView;

        public CaptionViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.text_view);
            this.shareButton = view.findViewById(R.id.share);
            this.copyButton = view.findViewById(R.id.copy);
        }
    }
}
