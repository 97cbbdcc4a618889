/*
 * Binds the caption screen without variables. The static table gives each of 18 view ids a slot,
 * mapBindings fills a 19-slot array from the layout, and the private constructor hands the views
 * to the base class by slot. mDirtyFlags is the only state: it is set on construction and by
 * invalidateAll, and cleared by executeBindings, which writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentCaptionBindingImpl extends FragmentCaptionBinding {
    /**
     * Slots 1 (topBar) and 3 (adCard) are filled by mapBindings but not passed on as fields; every
     * other slot from 2 to 18 becomes exactly one field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor body then replaces this with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.adCard, 3);
        sViewsWithIds.put(R.id.nativeTemplateView, 4);
        sViewsWithIds.put(R.id.cool_card, 5);
        sViewsWithIds.put(R.id.cool_status_s, 6);
        sViewsWithIds.put(R.id.funny_card, 7);
        sViewsWithIds.put(R.id.funny_status_s, 8);
        sViewsWithIds.put(R.id.life_card, 9);
        sViewsWithIds.put(R.id.life_attitude_status_s, 10);
        sViewsWithIds.put(R.id.romantic_card, 11);
        sViewsWithIds.put(R.id.romantic_status_s, 12);
        sViewsWithIds.put(R.id.short_card, 13);
        sViewsWithIds.put(R.id.short_status_s, 14);
        sViewsWithIds.put(R.id.general_card, 15);
        sViewsWithIds.put(R.id.general_status_s, 16);
        sViewsWithIds.put(R.id.daily_card, 17);
        sViewsWithIds.put(R.id.daily_status_s, 18);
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

    public FragmentCaptionBindingImpl(View view) {
        // The count 19 is one more than the highest slot, 18, so that index stays in range; adding
        // an id to the table means raising this count.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentCaptionBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, dailyCard
        // comes from slot 17 and dailyStatusText from 18, then funnyCard from 7. A slot change
        // must therefore be made both here and in the table.
        super(view, (ImageView) bindings[2], (LinearLayoutCompat) bindings[5], (TextView) bindings[6], (LinearLayoutCompat) bindings[17], (TextView) bindings[18], (LinearLayoutCompat) bindings[7], (TextView) bindings[8], (LinearLayoutCompat) bindings[15], (TextView) bindings[16], (TextView) bindings[10], (LinearLayoutCompat) bindings[9], (TemplateView) bindings[4], (LinearLayoutCompat) bindings[11], (TextView) bindings[12], (LinearLayoutCompat) bindings[13], (TextView) bindings[14]);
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
