/*
 * Binds the image viewer layout, whose root is a ConstraintLayout. The public constructor gathers
 * views by id into a seven-slot array, and the private one casts four slots into the parent's
 * fields and schedules a first rebind. No variables are bound, so mDirtyFlags alone tracks pending
 * work: construction and invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentViewImageBindingImpl extends FragmentViewImageBinding {

    /**
     * Gives each view id its array index from 1 to 6, with index 0 reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The constructor replaces the starting -1 with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.adCard, 3);
        sViewsWithIds.put(R.id.nativeTemplateView, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.share, 6);
    }

    public FragmentViewImageBindingImpl(View view) {
        // The count 7 holds indices 0 through 6; share at 6 is the highest.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This read uses the same lock as the writes in invalidateAll and executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, so repeated calls before the next pass
        // cost one rebind.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false because the layout binds none.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only marks the binding as current.
            this.mDirtyFlags = 0;
        }
    }

    private FragmentViewImageBindingImpl(View view, Object[] bindings) {
        // bindings[2] and bindings[5] are both ImageViews, so the casts cannot catch a swapped
        // index: 2 must stay back and 5 the image, as in sViewsWithIds.
        super(view, (ImageView) bindings[2], (ImageView) bindings[5], (TemplateView) bindings[4], (CardView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key so the view can lead back
        // to it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
