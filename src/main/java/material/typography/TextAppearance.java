package material.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {

    private static final String TAG = "TextAppearance";

    /**
     * A font family specified by the {@code fontFamily} tag within the {@code textAppearance}.
     */
    public final String familyName;

    public final int fontId;

    /**
     * A font style specified by {@code android:textStyle} within the {@code textAppearance}.
     */
    public final int textStyle;

    public final int typefaceIndex;

    /** Text size; 0 if not defined. */
    public float textSize;

    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /** Text letter-spacing; 0 if not defined. */
    public final float letterSpacing;

    /** Whether the text appearance defined letter-spacing. */
    public final boolean hasLetterSpacing;

    public boolean fontResolved = false;

    public Typeface resolvedTypeface;

    public TextAppearance(
            Context context,
            int id) {
        // The indices below are positions in R.styleable.TextAppearance, not resource ids.
        TypedArray attributes =
                context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        this.textColor =
                AttributeResolver.getColorStateList(
                        context, attributes, R.styleable.TextAppearance_android_textColor);
        AttributeResolver.getColorStateList(
                context, attributes, R.styleable.TextAppearance_android_textColorHint);
        AttributeResolver.getColorStateList(
                context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // The default index 1 maps to SANS_SERIF in createFallbackTypeface.
        this.typefaceIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);

        // fontFamily wins over android:fontFamily when both are set. The chosen index supplies both
        // the font resource id and the family name.
        int fontFamilyId =
                attributes.hasValue(R.styleable.TextAppearance_fontFamily)
                        ? R.styleable.TextAppearance_fontFamily
                        : R.styleable.TextAppearance_android_fontFamily;
        this.fontId = attributes.getResourceId(fontFamilyId, 0);
        this.familyName = attributes.getString(fontFamilyId);

        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

        this.shadowColor =
                AttributeResolver.getColorStateList(
                        context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

        // Recycled once all reads are done. The array must not be read after this.
        attributes.recycle();

        TypedArray appearance =
                context.obtainStyledAttributes(id, new int[] {android.R.attr.letterSpacing});
        // Letter-spacing comes from a separate array. hasLetterSpacing lets an explicit 0 be told
        // apart from an unset value.
        this.hasLetterSpacing = appearance.hasValue(0);
        this.letterSpacing =
                appearance.getFloat(0, 0);
        appearance.recycle();
    }

    public final Typeface loadTypeface(Context context) {
        // Cached result. Once fontResolved is set, later calls return the same typeface without
        // loading again, even if it is only a fallback.
        if (fontResolved) {
            return resolvedTypeface;
        }

        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                this.resolvedTypeface = ResourcesCompat.getFont(context, fontId);
                if (resolvedTypeface != null) {
                    // Applies textStyle so bold or italic from the appearance carries over to the
                    // loaded font.
                    resolvedTypeface =
                            Typeface.create(resolvedTypeface, textStyle);
                }
            } catch (android.content.res.Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (UnsupportedOperationException e) {
                // Ignore. Unable to get the font from XML.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + familyName, e);
            }
        }

        // Runs on every path, so resolvedTypeface is never null when returned.
        createFallbackTypeface();
        fontResolved = true;
        return resolvedTypeface;
    }

    /**
     * Sends a typeface to callback either at once (onFontRetrieved with true) or later from the
     * ResourcesCompat fetch. A fallback is set first so text can be drawn meanwhile.
     */
    public final void fetchFont(Context context, final TextAppearanceFontCallback callback) {
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            createFallbackTypeface();
        }
        // With no font resource there is nothing to fetch, and the fallback becomes final.
        if (fontId == 0) {
            fontResolved = true;
        }
        if (fontResolved) {
            callback.onFontRetrieved(resolvedTypeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback =
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrievalFailed(int reason) {
                            fontResolved = true;
                            callback.onFontRetrievalFailed(reason);
                        }

                        @Override
                        public void onFontRetrieved(Typeface typeface) {
                            resolvedTypeface =
                                    Typeface.create(typeface, textStyle);
                            fontResolved = true;
                            callback.onFontRetrieved(resolvedTypeface, false);
                        }
                    };
            // On a restricted context the fetch is never started. callbackFailAsync reports a
            // security violation instead.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                ResourcesCompat.getFont(context, fontId, fontCallback, null);
            }
        } catch (android.content.res.Resources.NotFoundException e) {
            // Failures still set fontResolved, so later calls stop retrying. onFontRetrievalFailed
            // receives font not found for a missing resource or a load error for any other error.
            fontResolved = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + familyName, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final void applyFont(Context context, TextPaint textPaint,
                         TextAppearanceFontCallback callback) {
        // An available font is applied directly. Otherwise the fallback is drawn now, and the
        // paint is restyled when fetchFont delivers the font.
        if (isFontAvailable(context)) {
            applyStyleToPaint(context, textPaint, loadTypeface(context));
        } else {
            createFallbackTypeface();
            applyStyleToPaint(context, textPaint, resolvedTypeface);
            fetchFont(context, new TextAppearanceCallback(this, context, textPaint, callback));
        }
    }

    public final void applyStyleToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface applied = FontWeightAdjuster.applyFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        Typeface finalTypeface = applied == null ? typeface : applied;
        textPaint.setTypeface(finalTypeface);

        // Only styles the typeface lacks are simulated. textStyle BOLD_ITALIC (3) on a bold
        // typeface leaves 2, giving italic skew but no fake bold.
        int toApply = textStyle & ~finalTypeface.getStyle();
        textPaint.setFakeBoldText((toApply & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((toApply & Typeface.ITALIC) != 0 ? -0.25f : 0);

        textPaint.setTextSize(textSize);
        // An unset letter-spacing leaves the paint's current value untouched.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Tries the named family first, then the generic family from typefaceIndex. Index values other
     * than 1 to 3 give DEFAULT.
     */
    public final void createFallbackTypeface() {
        if (resolvedTypeface == null) {
            if (familyName != null) {
                this.resolvedTypeface = Typeface.create(familyName, textStyle);
            }
        }
        if (resolvedTypeface == null) {
            switch (typefaceIndex) {
                case 1:
                    this.resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    this.resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            // textStyle is re-applied because the static typefaces above carry no style.
            this.resolvedTypeface =
                    Typeface.create(resolvedTypeface, textStyle);
        }
    }

    public final boolean isFontAvailable(Context context) {
        // True only when this callback-less ResourcesCompat.getFont call returns a typeface. No
        // fontId, a restricted context or a font that cannot be loaded means false.
        if (fontId != 0) {
            Typeface typeface = null;
            if (!context.isRestricted()) {
                try {
                    typeface = ResourcesCompat.getFont(context, fontId);
                } catch (android.content.res.Resources.NotFoundException e) {
                    // Reported as unavailable, so the font is fetched with a callback instead.
                }
            }
            return typeface != null;
        }
        return false;
    }

    public final void applyPaintProperties(
            Context context, TextPaint tp, TextAppearanceFontCallback callback) {
        // The font goes first. Color and shadow are set whether or not the font is still loading.
        applyFont(context, tp, callback);
        // Colors resolve against the paint's drawableState. No textColor gives black, and no
        // shadowColor gives a transparent shadow.
        tp.setColor(textColor != null ? textColor.getColorForState(tp.drawableState, textColor.getDefaultColor()) : Color.BLACK);
        tp.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null ? shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT);
    }
}
