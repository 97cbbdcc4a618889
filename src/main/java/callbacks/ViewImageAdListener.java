package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewImageFragment;

/**
 * Puts the loaded native ad into the image viewer screen's native template view.
 */
public final class ViewImageAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewImageFragment fragment;

    public ViewImageAdListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.getViewImageBinding().nativeTemplateView.setNativeAd(nativeAd);
    }
}
