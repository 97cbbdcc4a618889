/*
 * Holds typed references to the video player screen's back button, native ad template and
 * PlayerView from the player UI library. The constructor passes zero observable fields to the base
 * class, so these references are assigned only once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {

    public final ImageView back;

    public final TemplateView nativeTemplateView;
    public final PlayerView playerView;

    public FragmentVideoPlayerBinding(View view, ImageView back, TemplateView nativeTemplateView, PlayerView playerView) {
        super(null, view, 0);
        this.back = back;
        this.nativeTemplateView = nativeTemplateView;
        this.playerView = playerView;
    }
}
