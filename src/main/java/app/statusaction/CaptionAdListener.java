package app.statusaction;

import com.google.android.ads.nativetemplates.TemplateView;

import app.databinding.StatusCategoriesBindingBase;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;

public final class CaptionAdListener implements x5.b_2.c_2 {
    public final CaptionFragment fragment;

    public CaptionAdListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the loaded native ad into the caption template view. captionBinding must be set first;
     * otherwise throw null raises NullPointerException.
     */
    @Override
    public final void c(x5.b_2 nativeAd) {
        CaptionFragment fragment = this.fragment;
        i6.a_2.e(fragment, "this$0");
        StatusCategoriesBindingBase binding = fragment.captionBinding;
        if (binding == null) {
            i6.a_2.i("captionBinding");
            throw null;
        } else {
            TemplateView templateView = binding.nativeTemplateView;
            i6.a_2.d(templateView, "captionBinding.nativeTemplateView");
            templateView.setNativeAd(nativeAd);
        }
    }
}
