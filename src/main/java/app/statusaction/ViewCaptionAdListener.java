package app.statusaction;

import com.google.android.ads.nativetemplates.TemplateView;

import app.databinding.CaptionBindingBase;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewCaptionFragment;

public final class ViewCaptionAdListener implements x5.b_2.c_2 {
    public final ViewCaptionFragment fragment;

    public ViewCaptionAdListener(ViewCaptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the loaded native ad into the fragment's template view. The binding must be set before
     * the ad arrives; otherwise throw null raises NullPointerException.
     */
    @Override
    public final void c(x5.b_2 nativeAd) {
        ViewCaptionFragment fragment = this.fragment;
        i6.a_2.e(fragment, "this$0");
        CaptionBindingBase binding = fragment.viewCaptionBinding;
        if (binding == null) {
            i6.a_2.i("viewCaptionBinding");
            throw null;
        } else {
            TemplateView templateView = binding.nativeTemplateView;
            i6.a_2.d(templateView, "viewCaptionBinding.nativeTemplateView");
            templateView.setNativeAd(nativeAd);
        }
    }
}
