/*
 * Maps the direct-chat layout once into an 11-slot view array and hands six views to the parent
 * binding: back image, country code picker, carrier-number and message fields, native template and
 * send button. No variables or observed fields exist, so setVariable and onFieldChange return
 * false, and after construction the dirty flag only toggles between 1 (rebind pending) and 0
 * (bound).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.hbb20.CountryCodePicker;

import io.pelnenor.whatsappstatusdownloadersaver.R;

public final class FragmentDirectChatBindingImpl extends FragmentDirectChatBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot; slot 0 has no entry because it holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.editText_carrierNumber, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.input_message, 7);
        sViewsWithIds.put(R.id.send, 8);
        sViewsWithIds.put(R.id.adCard, 9);
        sViewsWithIds.put(R.id.nativeTemplateView, 10);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so this only clears the flag and hasPendingBindings() turns
        // false.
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

    public FragmentDirectChatBindingImpl(View view) {
        // The count 11 covers slot 0 plus slots 1 to 10 from the table; an id given slot 11 would
        // need it raised.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentDirectChatBindingImpl(View view, Object[] bindings) {
        // Passes slots 2, 4, 5, 7, 10 and 8 in the parent's order; slots 1, 3, 6 and 9 are only
        // mapped, and each cast throws ClassCastException if the layout's view type changes.
        super(view, (ImageView) bindings[2], (CountryCodePicker) bindings[4], (EditText) bindings[5], (EditText) bindings[7], (TemplateView) bindings[10], (AppCompatButton) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
