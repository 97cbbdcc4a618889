/*
 * Binds the save-status dialog without variables. mapBindings fills a six-slot array from the
 * static id table, and the private constructor passes five of those views to the base class. The
 * root slot is cast to LinearLayout. mDirtyFlags marks a pending rebind until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentSaveStatusDialogBindingImpl extends FragmentSaveStatusDialogBinding {
    /**
     * Ids are numbered 1 to 5, and each one becomes a field; download_status and share_status map
     * to the two cards.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.emoji, 1);
        sViewsWithIds.put(R.id.progress_dialog, 2);
        sViewsWithIds.put(R.id.download_status, 3);
        sViewsWithIds.put(R.id.share_status, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public FragmentSaveStatusDialogBindingImpl(View view) {
        // Six slots: the root at 0 plus ids 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentSaveStatusDialogBindingImpl(View view, Object[] bindings) {
        // Order follows the base constructor: adView 5, downloadStatusCard 3, emoji 1,
        // progressDialog 2, shareStatusCard 4. Slots 3 and 4 are both MaterialCardView, so
        // swapping them would still compile.
        super(view, (AdView) bindings[5], (MaterialCardView) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[2], (MaterialCardView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
