/*
 * Holds typed references to the caption screen's back button, caption list, title text view and
 * native ad template. A subclass finds these views in the inflated layout and passes them in the
 * order back, list, title, template, which its constructor must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FragmentViewCaptionBinding extends ViewDataBinding {

    public final ImageView back;

    public final RecyclerView captionRecyclerView;
    public final TextView fragmentName;

    public final TemplateView nativeTemplateView;

    public FragmentViewCaptionBinding(View view, ImageView back, RecyclerView captionRecyclerView, TextView fragmentName, TemplateView nativeTemplateView) {
        super(null, view, 0);
        this.back = back;
        this.captionRecyclerView = captionRecyclerView;
        this.fragmentName = fragmentName;
        this.nativeTemplateView = nativeTemplateView;
    }
}
