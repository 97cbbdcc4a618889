/*
 * Exercises the text appearance code against Material Components resources, in a Robolectric
 * context themed with the Material light theme. It covers applying a text appearance to a paint
 * through its font callback, the error for a missing required theme attribute, a color lookup that
 * finds nothing, skipping font weight adjustment on older SDK levels, and a typeface callback's
 * fallback and cancel flag.
 */
package material.typography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TypographyTest {
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void materialStyleIsAppliedToPaintWithFallbackTypeface() {
        TextAppearance appearance =
                new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Body1);
        // One-element arrays let the anonymous callback store results, since it can only capture
        // effectively final locals.
        Typeface[] told = new Typeface[1];
        boolean[] synchronously = new boolean[1];
        TextPaint paint = new TextPaint();
        appearance.applyPaintProperties(context, paint, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                told[0] = typeface;
                synchronously[0] = fontResolvedSynchronously;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        });
        // Body1 is expected at 16sp, turned into pixels with the display metrics so the check
        // holds at any density.
        float size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        assertEquals(size, paint.getTextSize(), 0.01f);
        // 0.03125 is the letter spacing in ems expected from Body1.
        assertEquals(0.03125f, paint.getLetterSpacing(), 1e-6f);
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());
        // No font resource: the fallback from "sans-serif" is final and told at once.
        assertEquals("sans-serif", appearance.familyName);
        // The callback must have run before applyPaintProperties returned, with the very typeface
        // the paint now uses.
        assertNotNull(told[0]);
        assertSame(told[0], paint.getTypeface());
        assertTrue(synchronously[0]);
    }

    @Test
    public void missingRequiredThemeAttributeThrows() {
        Context plain = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ThemeAttributes.requireThemeAttr(plain, R.attr.colorSurface, "Test"));
        assertTrue(e.getMessage().contains("colorSurface"));
    }

    @Test
    public void attributeResolverFallsBackToTheArray() {
        // The Body1 style does not set chipStrokeColor, so index 0 of this array is unset.
        TypedArray unset = context.obtainStyledAttributes(
                R.style.TextAppearance_MaterialComponents_Body1, new int[] {R.attr.chipStrokeColor});
        // With index 0 unset, the resolver returns null instead of a default list.
        assertNull(AttributeResolver.getColorStateList(context, unset, 0));
        unset.recycle();
    }

    @Test
    public void fontWeightIsNotAdjustedBelowApi31() {
        Configuration configuration = new Configuration();
        // A non-zero adjustment that the code must ignore on the older level set below.
        configuration.fontWeightAdjustment = 300;
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric lets the static SDK_INT be set to 30 so the code sees an older platform; the
        // finally block restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            // Below API 31 no adjusted typeface is made, so the result is null.
            assertNull(FontWeightAdjuster.applyFontWeightAdjustment(configuration, Typeface.DEFAULT));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void typefaceCallbackAppliesItsTypefaceOnFailureUnlessCancelled() {
        CollapsingTextHelper helper = new CollapsingTextHelper(new View(context));
        TypefaceCallback callback = new TypefaceCallback(() -> helper, Typeface.MONOSPACE);
        // A failed retrieval applies the fallback MONOSPACE as the collapsed typeface.
        callback.onFontRetrievalFailed(1);
        assertSame(Typeface.MONOSPACE, helper.getCollapsedTypeface());
        // Once cancelled, a later retrieved typeface is ignored, so SERIF never replaces
        // MONOSPACE.
        callback.cancelled = true;
        callback.onFontRetrieved(Typeface.SERIF, false);
        assertSame(Typeface.MONOSPACE, helper.getCollapsedTypeface());
    }
}
