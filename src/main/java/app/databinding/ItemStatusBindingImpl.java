/*
 * Binds one status item without variables. mapBindings fills a three-slot array from the static id
 * table, and the image view and the CardView with id video_view_status are passed to the
 * superclass. The root RelativeLayout's tag is cleared. mDirtyFlags marks a pending rebind until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class ItemStatusBindingImpl extends ItemStatusBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor lowers it to 1, and both values count as pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view_status, 1);
        sViewsWithIds.put(R.id.video_view_status, 2);
    }

    /**
     * Clears all dirty bits under the same lock that hasPendingBindings() reads them with.
     */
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
        // Setting 1 rather than clearing keeps hasPendingBindings true until the scheduled rebind
        // runs.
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

    public ItemStatusBindingImpl(View view) {
        // Three slots: the root at 0, the image view at 1 and the card at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ItemStatusBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (CardView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
