package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

/**
 * Puts the loaded native ad into the home screen's native template view.
 */
public final class MainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainFragment fragment;

    public MainNativeAdListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.mainFragmentBinding.nativeTemplateView.setNativeAd(nativeAd);
    }
}
