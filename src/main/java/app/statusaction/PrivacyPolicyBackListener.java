package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.PrivacyPolicyFragment;

public final class PrivacyPolicyBackListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyBackListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PrivacyPolicyFragment owner = fragment;
        int defaultValue = PrivacyPolicyFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // If interstitialAd is null the ad step is skipped, and the l() call on d0.b_2.b(owner)
        // still runs.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).l();
    }
}
