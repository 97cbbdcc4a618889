package material.typography;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class FontWeightAdjuster {
    /**
     * Applies font weight adjustment based on the configuration.
     * Returns null if the adjustment is 0 or undefined, if fallbackTypeface is null, or on
     * Android API below 31.
     *
     * @param configuration configuration which has fontWeightAdjustment information
     * @param fallbackTypeface fallback Typeface
     * @return adjusted font Typeface, or null
     */
    public static Typeface applyFontWeightAdjustment(
            Configuration configuration, Typeface fallbackTypeface) {
        // fontWeightAdjustment and the weight-taking Typeface.create exist only from API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { // API < 31.
            return null;
        }
        if (configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                || configuration.fontWeightAdjustment == 0
                || fallbackTypeface == null) {
            return null;
        }
        // The sum of the current weight and the adjustment, e.g. 400 + 300 = 700, is passed to
        // MathUtils.clamp with the MIN_WEIGHT and MAX_WEIGHT bounds.
        int newWeight =
                MathUtils.clamp(
                        fallbackTypeface.getWeight() + configuration.fontWeightAdjustment,
                        MIN_WEIGHT, MAX_WEIGHT);
        // Keeps the source typeface's italic flag.
        return Typeface.create(fallbackTypeface, newWeight, fallbackTypeface.isItalic());
    }

    private static final int MIN_WEIGHT = 1;
    private static final int MAX_WEIGHT = 1000;
}
