/*
 * Checks that the radio button gets a button tint only once it is attached, and that its enabled
 * and checked color is the theme's colorControlActivated.
 */
package ui.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedRadioButtonTest {
    @Test
    public void tintsFromMaterialThemeOnAttach() {
        // The activity has the app's Material theme.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TintedRadioButton button = new TintedRadioButton(activity, null);
        // No tint before attach, so the tint must come from attaching and not from the
        // constructor.
        assertNull(CompoundButtonCompat.getButtonTintList(button));
        activity.setContentView(button);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        // The state is enabled plus checked; 0 is only the default when no state matches.
        int checked = tint.getColorForState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        // MaterialColors.getColor resolves the attribute through the button's context theme.
        assertEquals(MaterialColors.getColor(button, R.attr.colorControlActivated), checked);
    }
}
