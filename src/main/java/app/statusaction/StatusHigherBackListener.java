package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.StatusFragmentHigherFragment;

public final class StatusHigherBackListener implements View.OnClickListener {
    public final StatusFragmentHigherFragment fragment;

    public StatusHigherBackListener(StatusFragmentHigherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        StatusFragmentHigherFragment owner = fragment;
        int defaultPosition = StatusFragmentHigherFragment.DEFAULT_POSITION;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // Ad step first, guarded against a null interstitialAd; the d0.b_2.b(owner).l() call
        // always follows, whether or not the ad step ran.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).l();
    }
}
