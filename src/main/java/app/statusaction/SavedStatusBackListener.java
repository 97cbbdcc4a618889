package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.SavedStatusFragment;

public final class SavedStatusBackListener implements View.OnClickListener {
    public final SavedStatusFragment fragment;

    public SavedStatusBackListener(SavedStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SavedStatusFragment owner = fragment;
        int defaultValue = SavedStatusFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // The ad step runs before the l() call and only for a non-null interstitialAd; the l()
        // call happens on every click.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).l();
    }
}
