/*
 * Holds typed references to the saved-status screen's banner ad, back button and status list, so
 * callers reach these views without id lookups; a subclass finds the views in the inflated layout
 * and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class FragmentSavedStatusBinding extends ViewDataBinding {

    public final AdView adView;

    public final ImageView back;
    public final RecyclerView statusRecyclerView;

    public FragmentSavedStatusBinding(View view, AdView adView, ImageView back, RecyclerView statusRecyclerView) {
        // Passes no binding component and zero observable fields to the base class, so no data
        // change can trigger a rebind through this binding.
        super(null, view, 0);
        this.adView = adView;
        this.back = back;
        this.statusRecyclerView = statusRecyclerView;
    }
}
