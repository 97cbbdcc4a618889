package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.StatusFragment;

/**
 * Puts the loaded native ad into the status list screen's native template view.
 */
public final class StatusNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final StatusFragment fragment;

    public StatusNativeAdListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.fragmentStatusBinding.nativeTemplateView.setNativeAd(nativeAd);
    }
}
