/*
 * Holds typed references to a status screen's back button, native ad template and status list.
 * Unlike the saved-status binding, it carries a TemplateView in place of a banner AdView. A
 * subclass passes these views in from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FragmentStatusBinding extends ViewDataBinding {

    public final ImageView back;

    public final TemplateView nativeTemplateView;
    public final RecyclerView statusRecyclerView;

    public FragmentStatusBinding(View view, ImageView back, TemplateView nativeTemplateView, RecyclerView statusRecyclerView) {
        super(null, view, 0);
        this.back = back;
        this.nativeTemplateView = nativeTemplateView;
        this.statusRecyclerView = statusRecyclerView;
    }
}
