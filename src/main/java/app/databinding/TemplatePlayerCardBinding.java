package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class TemplatePlayerCardBinding extends TemplatePlayerBindingBase {

    /**
     * Maps each view id to its slot in the array the private constructor reads. The slots must
     * match the casts there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.adCard, 3);
        viewsWithIds.put(R.id.nativeTemplateView, 4);
        viewsWithIds.put(R.id.playerView, 5);
    }

    public TemplatePlayerCardBinding(View view) {
        // A size of 6 covers slots 0 to 5. Slot 0 is never put in the map.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds));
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

    private TemplatePlayerCardBinding(View view, Object[] objArr) {
        super(view, (ImageView) objArr[2], (TemplateView) objArr[4], (PlayerView) objArr[5]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[3];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[1];
        // Slot 0 is a ConstraintLayout here, not a LinearLayoutCompat. A view of another type
        // throws ClassCastException at this cast.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
