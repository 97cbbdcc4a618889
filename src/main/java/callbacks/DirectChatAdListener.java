/*
 * Handles native ad load callbacks for the direct chat screen by placing each loaded ad in the
 * template view of the fragment's current binding.
 */
package callbacks;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.FragmentDirectChatBinding;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.DirectChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DirectChatAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final DirectChatFragment fragment;

    public DirectChatAdListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the loaded native ad into the direct chat template view.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The binding is read when the callback fires, not when the listener is built, so the ad
        // goes into whatever binding the fragment holds at that moment.
        FragmentDirectChatBinding binding = fragment.directChatBinding;
        TemplateView templateView = binding.nativeTemplateView;
        // If the template view is null, this throws NullPointerException with this expression's
        // text before setNativeAd runs.
        Intrinsics.checkNotNullExpressionValue(templateView, "directChatBinding.nativeTemplateView");
        templateView.setNativeAd(nativeAd);
    }
}
