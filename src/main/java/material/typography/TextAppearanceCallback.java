package material.typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Wraps callback so a fetched typeface reaches the paint before the wrapped callback is told.
 * Failures pass straight through.
 */
public final class TextAppearanceCallback extends android.support.v4.media.b_2 {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final android.support.v4.media.b_2 callback;

    public TextAppearanceCallback(
            TextAppearance textAppearance,
            Context context,
            TextPaint paint,
            android.support.v4.media.b_2 callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void i(int reason) {
        callback.i(reason);
    }

    @Override
    public final void j(Typeface typeface, boolean fontResolvedSynchronously) {
        // Styles the paint first, so the callback sees the paint already updated.
        textAppearance.applyStyleToPaint(context, paint, typeface);
        callback.j(typeface, fontResolvedSynchronously);
    }
}
