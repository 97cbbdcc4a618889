/*
 * Radio button that can tint itself with colors taken from the Material theme. The constructor
 * wraps the context with a theme overlay, applies any explicit buttonTint from XML, and reads the
 * useMaterialThemeColors flag. The theme tint is applied by the setter, or on attach when no tint
 * is set yet. It is built once from three theme colors and cached in tintList.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import material.typography.AttributeResolver;

public final class TintedRadioButton extends AppCompatRadioButton {
    // Combinations of state_enabled and state_checked, matched against the tint colors in order.
    public static final int[][] ENABLED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Built lazily on first use and reused afterwards, so a theme change after that point does not
     * alter it.
     */
    public ColorStateList tintList;
    /**
     * Read from XML in the constructor but not applied there; onAttachedToWindow acts on it.
     */
    public boolean useMaterialThemeColors;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each state color is a theme color composited over colorSurface. Checked and enabled
            // uses colorControlActivated at full opacity, unchecked and enabled uses
            // colorOnSurface at 0.54, and both disabled states use colorOnSurface at 0.38. The
            // four values pair up by index with ENABLED_STATES.
            tintList = new ColorStateList(ENABLED_STATES, new int[]{MaterialColors.layer(colorSurface, colorControlActivated, 1.0f), MaterialColors.layer(colorSurface, colorOnSurface, 0.54f), MaterialColors.layer(colorSurface, colorOnSurface, 0.38f), MaterialColors.layer(colorSurface, colorOnSurface, 0.38f)});
        }
        return tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets a null tint list, which removes any tint, including one set from XML.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        // The wrapped context is what getContext() returns next, so the attributes below are
        // resolved against the overlay theme.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // A tint applied here stays after attach, because onAttachedToWindow only fills an empty
        // tint.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, AttributeResolver.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }
}
