/*
 * Binds the download-and-share layout without any variables. The static id table tells mapBindings
 * where to put the download_status and share_status views, and mDirtyFlags records whether a
 * rebind is pending. executeBindings writes no views, so a rebind only clears that flag.
 * invalidateAll sets the flag, and requestRebind schedules executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class DownloadShareStatusBindingImpl extends DownloadShareStatusBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.download_status, 1);
        sViewsWithIds.put(R.id.share_status, 2);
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

    /**
     * No variables are bound here, so every id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public DownloadShareStatusBindingImpl(View view) {
        // Three slots cover the root at 0 and the two mapped ids at 1 and 2; those two views are
        // found but not kept as fields.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DownloadShareStatusBindingImpl(View view, Object[] bindings) {
        super(view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
