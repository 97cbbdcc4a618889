/*
 * Holds the splash layout's root with its loader and app-name views as fixed fields, passing zero
 * observed fields to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final View adsLoader;
    public final View txtAppName;

    public ActivityMainBinding(View view, View adsLoader, View txtAppName) {
        super(null, view, 0);
        this.adsLoader = adsLoader;
        this.txtAppName = txtAppName;
    }
}
