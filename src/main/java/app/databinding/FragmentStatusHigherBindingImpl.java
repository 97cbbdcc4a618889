/*
 * Binds the status layout in two steps. The public constructor collects views by id into an array,
 * and the private one casts slots into the inherited fields and marks a first rebind as pending.
 * The binding takes no variables and observes no fields, so mDirtyFlags is its only state: set to
 * 1 by construction and invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentStatusHigherBindingImpl extends FragmentStatusHigherBinding {

    /**
     * Gives each view id its index in the bindings array. Index 0 is the root, which needs no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means bindings are pending. It starts at -1 and is overwritten with 1 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.status_recyclerView, 4);
    }

    public FragmentStatusHigherBindingImpl(View view) {
        // The array size is 5 because the highest index used is 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check is made under the same lock that invalidateAll and executeBindings use, so
            // it sees their latest write.
            return this.mDirtyFlags != 0;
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
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    private FragmentStatusHigherBindingImpl(View view, Object[] bindings) {
        // Each cast follows sViewsWithIds: bindings[3] is the AdView, bindings[2] the back button
        // and bindings[4] the list. A mismatch here throws ClassCastException at inflation.
        super(view, (AdView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Keys this binding on the root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
