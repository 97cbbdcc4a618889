package material.typography;

import android.graphics.Typeface;

/**
 * Receives font results and applies them to the holder. Both success and failure end in applyFont,
 * so the holder always gets a typeface.
 */
public final class TypefaceCallback extends android.support.v4.media.b_2 {

    public final Typeface typeface;
    public final FontHolder holder;
    /** When set, retrieved fonts are no longer applied. */
    public boolean cancelled;

    public interface FontHolder {}

    public TypefaceCallback(FontHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void i(int reason) {
        // On failure, the typeface given at construction is applied instead.
        applyFont(typeface);
    }

    @Override
    public final void j(Typeface typeface, boolean fontResolvedSynchronously) {
        applyFont(typeface);
    }

    /**
     * Does nothing once cancelled is set. Any FontHolder other than a t7.b_2 fails this cast with
     * ClassCastException.
     */
    public final void applyFont(Typeface tf) {
        if (!cancelled) {
            t7.b_2 fontHolder = (t7.b_2) holder;
            t7.c_2 textHelper = fontHolder.a;
            if (textHelper.m(tf)) {
                textHelper.j(false);
            }
        }
    }
}
