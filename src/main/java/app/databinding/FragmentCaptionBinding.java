/*
 * Abstract binding that holds the caption screen's views: a back button, a native ad template, and
 * seven card-and-text pairs for the cool, daily, funny, general, life, romantic and short
 * categories. The constructor only stores each view it is given. The Impl subclass supplies those
 * views from the mapped layout, and no observable local fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FragmentCaptionBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayoutCompat coolCard;
    public final TextView coolStatusText;
    public final LinearLayoutCompat dailyCard;
    public final TextView dailyStatusText;
    public final LinearLayoutCompat funnyCard;
    public final TextView funnyStatusText;
    public final LinearLayoutCompat generalCard;
    public final TextView generalStatusText;
    public final TextView lifeAttitudeStatusText;
    public final LinearLayoutCompat lifeCard;
    public final TemplateView nativeTemplateView;
    public final LinearLayoutCompat romanticCard;
    public final TextView romanticStatusText;
    public final LinearLayoutCompat shortCard;
    public final TextView shortStatusText;

    /**
     * Parameters arrive in field-declaration order, not layout order, so callers must match them
     * by position. Swapping two views of the same type, such as two TextViews, compiles but binds
     * the wrong view.
     */
    public FragmentCaptionBinding(View view, ImageView backButton, LinearLayoutCompat coolCard, TextView coolStatusText, LinearLayoutCompat dailyCard, TextView dailyStatusText, LinearLayoutCompat funnyCard, TextView funnyStatusText, LinearLayoutCompat generalCard, TextView generalStatusText, TextView lifeAttitudeStatusText, LinearLayoutCompat lifeCard, TemplateView nativeTemplateView, LinearLayoutCompat romanticCard, TextView romanticStatusText, LinearLayoutCompat shortCard, TextView shortStatusText) {
        super(null, view, 0);
        this.backButton = backButton;
        this.coolCard = coolCard;
        this.coolStatusText = coolStatusText;
        this.dailyCard = dailyCard;
        this.dailyStatusText = dailyStatusText;
        this.funnyCard = funnyCard;
        this.funnyStatusText = funnyStatusText;
        this.generalCard = generalCard;
        this.generalStatusText = generalStatusText;
        this.lifeAttitudeStatusText = lifeAttitudeStatusText;
        this.lifeCard = lifeCard;
        this.nativeTemplateView = nativeTemplateView;
        this.romanticCard = romanticCard;
        this.romanticStatusText = romanticStatusText;
        this.shortCard = shortCard;
        this.shortStatusText = shortStatusText;
    }
}
