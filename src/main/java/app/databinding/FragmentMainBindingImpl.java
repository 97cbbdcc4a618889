/*
 * Binds the main screen without variables. mapBindings fills an eight-slot array from the static
 * id table, and the private constructor passes all seven mapped views to the base class.
 * mDirtyFlags marks a pending rebind until executeBindings clears it, without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * Every slot from 1 to 7 is passed on as a field; statusCard comes from R.id.status.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.direct_chat, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.caption_status, 4);
        sViewsWithIds.put(R.id.saved_status, 5);
        sViewsWithIds.put(R.id.privacy_policy, 6);
        sViewsWithIds.put(R.id.nativeTemplateView, 7);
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

    public FragmentMainBindingImpl(View view) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentMainBindingImpl(View view, Object[] bindings) {
        // Order follows the base constructor: adView from 1, captionStatus 4, directChat 2,
        // nativeTemplateView 7, privacyPolicy 6, savedStatus 5, statusCard 3. The five
        // LinearLayoutCompat slots could be swapped without a compile error.
        super(view, (AdView) bindings[1], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[2], (TemplateView) bindings[7], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[3]);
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
