package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;

public final class CaptionBackClickListener implements View.OnClickListener {
    public final CaptionFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptionFragment fragment = this.fragment;
        i6.a_2.e(fragment, "this$0");
        t5.a_2 interstitialAd = fragment.interstitialAd;
        // A null interstitialAd skips the ad call but never blocks leaving the screen. Navigation
        // back runs either way.
        if (interstitialAd != null) {
            interstitialAd.e(fragment.S());
        }

        d0.b_2.b(fragment).l();
    }

    public CaptionBackClickListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }
}
