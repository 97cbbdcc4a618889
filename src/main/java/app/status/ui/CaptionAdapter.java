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

/**
 * Lists captions from statusList; each row shows the text plus share and copy buttons tied to its
 * position.
 */
public final class CaptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<StatusItem> statusList;

    public CaptionAdapter(Context context, ArrayList<StatusItem> arrayList) {
        // Only statusList is checked. Context is stored as given and is later used to start the
        // share chooser.
        Intrinsics.checkNotNullParameter(arrayList, "statusList");
        this.context = context;
        this.statusList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.statusList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder z_2Var, int i) {
        CaptionViewHolder captionViewHolder = (CaptionViewHolder) z_2Var;
        captionViewHolder.textView.setText(this.statusList.get(i).text);
        // Fresh listeners are set on every bind. They replace those left from an earlier row this
        // holder showed, so clicks act on the current position.
        captionViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, i));
        captionViewHolder.copyButton.setOnClickListener(new CopyClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false: the parent only supplies layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_caption, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…m_caption, parent, false)");
        return new CaptionViewHolder(inflate);
    }


    /**
     * The layout must provide text_view, share and copy. Otherwise the null checks fail during
     * construction.
     */
    public static final class CaptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final TextView textView;

        public CaptionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.text_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text_view)");
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.share);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.share)");
            this.shareButton = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.copy);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.copy)");
            this.copyButton = (ImageView) findViewById3;
        }
    }
}
