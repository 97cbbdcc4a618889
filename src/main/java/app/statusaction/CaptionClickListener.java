package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

public final class CaptionClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public CaptionClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment owner = fragment;
        int defaultValue = MainFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // With a null interstitialAd the ad step is skipped, yet the captionFragment call always
        // runs, so every click reaches it.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).j(R.id.captionFragment, null);
    }
}
