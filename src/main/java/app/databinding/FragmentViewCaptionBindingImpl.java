/*
 * Binds the caption layout, whose root is a ConstraintLayout. The public constructor collects the
 * views into a seven-slot array keyed by id, and the private constructor passes four of them to
 * the parent and schedules a first rebind. No variables or observable fields exist, so mDirtyFlags
 * only records whether a rebind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentViewCaptionBindingImpl extends FragmentViewCaptionBinding {

    /**
     * Assigns each view id an array index from 1 to 6, with the root at 0. For example,
     * fragmentName maps to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value, including the starting -1, counts as pending in hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.fragmentName, 3);
        sViewsWithIds.put(R.id.adCard, 4);
        sViewsWithIds.put(R.id.nativeTemplateView, 5);
        sViewsWithIds.put(R.id.caption_recyclerView, 6);
    }

    public FragmentViewCaptionBindingImpl(View view) {
        // The size 7 covers indices 0 through 6; caption_recyclerView at 6 is the highest.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with executeBindings, which
            // clears it under the same lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A rebind has nothing to apply beyond clearing the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    private FragmentViewCaptionBindingImpl(View view, Object[] bindings) {
        // The parent's parameter order differs from slot order. bindings[2] is back, bindings[6]
        // the caption list, bindings[3] the title and bindings[5] the template; each cast must
        // match its sViewsWithIds entry.
        super(view, (ImageView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (TemplateView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keys this binding on the root view so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
