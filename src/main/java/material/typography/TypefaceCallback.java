package material.typography;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Receives font results and applies them to the holder. Both success and failure end in applyFont,
 * so the holder always gets a typeface.
 */
public final class TypefaceCallback extends TextAppearanceFontCallback {

    public final Typeface typeface;
    public final FontHolder holder;
    /** When set, retrieved fonts are no longer applied. */
    public boolean cancelled;

    /** Gives the text helper that the typeface is set on. */
    public interface FontHolder {
        CollapsingTextHelper getTextHelper();
    }

    public TypefaceCallback(FontHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure, the typeface given at construction is applied instead.
        applyFont(typeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        applyFont(typeface);
    }

    /**
     * Does nothing once cancelled is set.
     */
    public final void applyFont(Typeface font) {
        if (!cancelled) {
            CollapsingTextHelper textHelper = holder.getTextHelper();
            // Sets the collapsed typeface, and recalculates the text when it changed.
            textHelper.setCollapsedTypeface(font);
        }
    }
}
