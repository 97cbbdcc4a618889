package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class CaptionCardBinding extends CaptionBindingBase {

    /**
     * Maps each view id to its slot in the array the private constructor reads. The slots must
     * match the casts there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.fragmentName, 3);
        viewsWithIds.put(R.id.adCard, 4);
        viewsWithIds.put(R.id.nativeTemplateView, 5);
        viewsWithIds.put(R.id.caption_recyclerView, 6);
    }

    public CaptionCardBinding(View view) {
        // A size of 7 covers slots 0 to 6, with slot 0 outside the map.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewsWithIds));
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

    private CaptionCardBinding(View view, Object[] objArr) {
        // Arguments follow the base constructor's order. Slot 6 for the list comes before slot 3
        // for the name.
        super(view, (ImageView) objArr[2], (RecyclerView) objArr[6], (TextView) objArr[3], (TemplateView) objArr[5]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
