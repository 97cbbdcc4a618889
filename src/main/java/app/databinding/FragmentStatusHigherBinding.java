/*
 * Holds typed references to this status screen's banner ad, back button and status list. It uses
 * the same fields and constructor order as the saved-status binding, and a subclass supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class FragmentStatusHigherBinding extends ViewDataBinding {

    public final AdView adView;

    public final ImageView back;
    public final RecyclerView statusRecyclerView;

    public FragmentStatusHigherBinding(View view, AdView adView, ImageView back, RecyclerView statusRecyclerView) {
        super(null, view, 0);
        this.adView = adView;
        this.back = back;
        this.statusRecyclerView = statusRecyclerView;
    }
}
