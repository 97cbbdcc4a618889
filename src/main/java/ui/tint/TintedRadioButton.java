package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.i_2;
import androidx.appcompat.widget.s_2;

import compat.ButtonTintCompat;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import material.attributes.StyledAttributes;
import material.overlay.ThemeOverlay;
import material.res.Styleables;
import material.typography.AttributeResolver;

public final class TintedRadioButton extends s_2 {
    // Combinations of state_enabled and state_checked, matched against the tint colors in order.
    public static final int[][] ENABLED_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint on attach only when no tint list is set, so a tint set
        // explicitly in the meantime is kept.
        if (useMaterialThemeColors && ButtonTintCompat.Impl.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Cached after the first build, so later theme changes are not picked up. The four colors
     * follow ENABLED_STATES order and use the factors 1.0, 0.54, 0.38 and 0.38.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = i_2.g(this, R.attr.colorControlActivated);
            int colorOnSurface = i_2.g(this, R.attr.colorOnSurface);
            int colorSurface = i_2.g(this, R.attr.colorSurface);
            tintList = new ColorStateList(ENABLED_STATES, new int[]{i_2.j(colorSurface, colorControlActivated, 1.0f), i_2.j(colorSurface, colorOnSurface, 0.54f), i_2.j(colorSurface, colorOnSurface, 0.38f), i_2.j(colorSurface, colorOnSurface, 0.38f)});
        }
        return tintList;
    }

    /**
     * Passing false clears the tint list rather than restoring one read from attributes.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ButtonTintCompat.Impl.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        // The wrapped context goes to super, so getContext below returns it rather than the raw
        // context.
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = StyledAttributes.obtain(themedContext, attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Indexes 0 and 1 are positions in Styleables.RADIO_BUTTON. A tint applied here stays
        // after attach, because onAttachedToWindow only fills an empty tint.
        if (attributes.hasValue(0)) {
            ButtonTintCompat.Impl.setButtonTintList(this, AttributeResolver.getColorStateList(themedContext, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }
}
