package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until the constructor resets it.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, so mapped ids start at slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtApp_Name, 1);
        sViewsWithIds.put(R.id.adsLoader, 2);
    }

    /**
     * Clears all dirty bits under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit remains set.
     */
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

    public ActivityMainBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ActivityMainBindingImpl(View view, Object[] bindings) {
        // The slots are swapped relative to the id table. adsLoader gets the loader from slot 2
        // and txtAppName gets the app-name text from slot 1.
        super(view, (ProgressBar) bindings[2], (TextView) bindings[1]);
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
