package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class ImageCardBinding extends ImageCardBindingBase {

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
        viewsWithIds.put(R.id.image_view, 5);
        viewsWithIds.put(R.id.share, 6);
    }

    public ImageCardBinding(View view) {
        // A size of 7 covers slots 0 to 6. Slot 0 is never put in the map.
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

    private ImageCardBinding(View view, Object[] objArr) {
        // Slot 2 goes to back and slot 5 goes to imageView. Both are ImageViews, so swapping them
        // still compiles.
        super(view, (ImageView) objArr[2], (ImageView) objArr[5], (TemplateView) objArr[4], (CardView) objArr[6]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[3];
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
