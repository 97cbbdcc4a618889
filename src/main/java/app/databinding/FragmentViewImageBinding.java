/*
 * Holds typed references to the image viewer screen's back button, image view, native ad template
 * and share card. A subclass passes these in from the inflated layout. Both back and imageView are
 * ImageViews, so their constructor order must not be swapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FragmentViewImageBinding extends ViewDataBinding {

    public final ImageView back;

    public final ImageView imageView;
    public final TemplateView nativeTemplateView;

    public final CardView share;

    public FragmentViewImageBinding(View view, ImageView back, ImageView imageView, TemplateView nativeTemplateView, CardView share) {
        super(null, view, 0);
        this.back = back;
        this.imageView = imageView;
        this.nativeTemplateView = nativeTemplateView;
        this.share = share;
    }
}
