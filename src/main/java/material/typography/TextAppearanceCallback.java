/*
 * Bridges an asynchronous font fetch to a text paint: when TextAppearance.fetchFont delivers a
 * typeface, it is styled onto the paint before the caller's own callback is told.
 */
package material.typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceCallback extends TextAppearanceFontCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public TextAppearanceCallback(
            TextAppearance textAppearance,
            Context context,
            TextPaint paint,
            TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the paint is left as it was, keeping the fallback typeface that applyFont
        // set, and only the reason is passed on.
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // Sets the typeface with weight adjustment, fake bold or skew, size and letter spacing
        // before the caller is notified.
        textAppearance.applyStyleToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
