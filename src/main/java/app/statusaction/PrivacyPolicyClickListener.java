package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public PrivacyPolicyClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment owner = fragment;
        int defaultValue = MainFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // A null interstitialAd only skips the ad step; the privacyPolicyFragment call below runs
        // on every click.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).j(R.id.privacyPolicyFragment, null);
    }
}
