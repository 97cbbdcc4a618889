/*
 * Abstract binding for the privacy policy screen that holds only its back button and text view,
 * with no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView textView;

    public FragmentPrivacyPolicyBinding(View view, ImageView backButton, TextView textView) {
        super(null, view, 0);
        this.backButton = backButton;
        this.textView = textView;
    }
}
