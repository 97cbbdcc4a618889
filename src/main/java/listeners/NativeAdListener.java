package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.VideoPlayerFragment;

/**
 * Puts the loaded native ad into the video player screen's native template view.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final VideoPlayerFragment fragment;

    public NativeAdListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.getVideoPlayerBinding().nativeTemplateView.setNativeAd(nativeAd);
    }
}
