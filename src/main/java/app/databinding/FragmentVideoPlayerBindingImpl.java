/*
 * Binds the video player layout, whose root is a ConstraintLayout. The public constructor gathers
 * views by id into a six-slot array. The private constructor hands the back button, ad template
 * and player view to the parent and schedules a first rebind. No variables are bound, so
 * mDirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    /**
     * Assigns array indices by view id, from topBar at 1 up to playerView at 5; index 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 in the constructor. Only executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.adCard, 3);
        sViewsWithIds.put(R.id.nativeTemplateView, 4);
        sViewsWithIds.put(R.id.playerView, 5);
    }

    public FragmentVideoPlayerBindingImpl(View view) {
        // The count 6 leaves room for indices 0 through 5; adding a view with index 6 would need a
        // larger count.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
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
            // The flag is raised under the lock before requestRebind, so a concurrent
            // hasPendingBindings already reports true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; the pass just marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }

    private FragmentVideoPlayerBindingImpl(View view, Object[] bindings) {
        // The casts pair by id, not by parameter order: back is slot 2, the template slot 4 and
        // the player view slot 5.
        super(view, (ImageView) bindings[2], (TemplateView) bindings[4], (PlayerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key for later lookup from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
