package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewCaptionFragment;

public final class ViewCaptionBackListener implements View.OnClickListener {
    public final ViewCaptionFragment fragment;

    public ViewCaptionBackListener(ViewCaptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ViewCaptionFragment owner = fragment;
        int defaultIndex = ViewCaptionFragment.DEFAULT_INDEX;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // The interstitialAd check keeps a null field from throwing; the l() call afterwards runs
        // unconditionally on each click.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).l();
    }
}
