package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class AdRecyclerStatusBinding extends AdRecyclerStatusBindingBase {

    /**
     * Maps each view id to its slot in the array the private constructor reads. The slots must
     * match the casts there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.adView, 3);
        viewsWithIds.put(R.id.status_recyclerView, 4);
    }

    public AdRecyclerStatusBinding(View view) {
        // A size of 5 covers slots 0 to 4, with slot 0 outside the map.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private AdRecyclerStatusBinding(View view, Object[] objArr) {
        super(view, (AdView) objArr[3], (ImageView) objArr[2], (RecyclerView) objArr[4]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[1];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[0];
        linearLayoutCompat2.setTag(null);
        // Stores this binding on the view under the dataBinding id key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
