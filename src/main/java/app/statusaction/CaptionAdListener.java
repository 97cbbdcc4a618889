/*
 * Puts a loaded native ad into the caption screen's template view, reading the view from the
 * fragment's binding each time an ad arrives.
 */
package app.statusaction;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.FragmentCaptionBinding;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final CaptionFragment fragment;

    public CaptionAdListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentCaptionBinding binding = fragment.captionBinding;
        // The binding has to be set before an ad loads; if it is still null, the call ends in
        // UninitializedPropertyAccessException naming captionBinding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("captionBinding");
            throw null;
        } else {
            TemplateView templateView = binding.nativeTemplateView;
            Intrinsics.checkNotNullExpressionValue(templateView, "captionBinding.nativeTemplateView");
            templateView.setNativeAd(nativeAd);
        }
    }
}
