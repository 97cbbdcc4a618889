/*
 * Puts a loaded native ad into the caption viewer's template view, reading the view from the
 * fragment's binding each time an ad arrives.
 */
package app.statusaction;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.FragmentViewCaptionBinding;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewCaptionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCaptionAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewCaptionFragment fragment;

    public ViewCaptionAdListener(ViewCaptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentViewCaptionBinding binding = fragment.viewCaptionBinding;
        // The binding has to be set before an ad loads; if it is still null, the call ends in
        // UninitializedPropertyAccessException naming viewCaptionBinding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewCaptionBinding");
            throw null;
        } else {
            TemplateView templateView = binding.nativeTemplateView;
            Intrinsics.checkNotNullExpressionValue(templateView, "viewCaptionBinding.nativeTemplateView");
            templateView.setNativeAd(nativeAd);
        }
    }
}
