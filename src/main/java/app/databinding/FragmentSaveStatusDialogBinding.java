/*
 * Abstract binding for the save-status dialog that holds an AdView, download and share cards, an
 * emoji image and a progress bar, and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSaveStatusDialogBinding extends ViewDataBinding {
    public final AdView adView;
    public final MaterialCardView downloadStatusCard;
    public final ImageView emoji;
    public final ProgressBar progressDialog;
    public final MaterialCardView shareStatusCard;

    /**
     * downloadStatusCard and shareStatusCard share a type, so argument order is the only thing
     * keeping them apart.
     */
    public FragmentSaveStatusDialogBinding(View view, AdView adView, MaterialCardView downloadStatusCard, ImageView emoji, ProgressBar progressDialog, MaterialCardView shareStatusCard) {
        super(null, view, 0);
        this.adView = adView;
        this.downloadStatusCard = downloadStatusCard;
        this.emoji = emoji;
        this.progressDialog = progressDialog;
        this.shareStatusCard = shareStatusCard;
    }
}
