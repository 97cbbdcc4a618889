/*
 * Abstract binding for the main screen that holds an AdView, a native ad template and five
 * LinearLayoutCompat entries, and registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayoutCompat captionStatus;
    public final LinearLayoutCompat directChat;
    public final TemplateView nativeTemplateView;
    public final LinearLayoutCompat privacyPolicy;
    public final LinearLayoutCompat savedStatus;
    public final LinearLayoutCompat statusCard;

    /**
     * Five arguments share the type LinearLayoutCompat, so swapping any two of them compiles but
     * binds the wrong view; the order matches the field declarations.
     */
    public FragmentMainBinding(View view, AdView adView, LinearLayoutCompat captionStatus, LinearLayoutCompat directChat, TemplateView nativeTemplateView, LinearLayoutCompat privacyPolicy, LinearLayoutCompat savedStatus, LinearLayoutCompat statusCard) {
        super(null, view, 0);
        this.adView = adView;
        this.captionStatus = captionStatus;
        this.directChat = directChat;
        this.nativeTemplateView = nativeTemplateView;
        this.privacyPolicy = privacyPolicy;
        this.savedStatus = savedStatus;
        this.statusCard = statusCard;
    }
}
