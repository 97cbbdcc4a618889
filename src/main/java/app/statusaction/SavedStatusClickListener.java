package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;

public final class SavedStatusClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SavedStatusClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment owner = fragment;
        int defaultValue = MainFragment.defaultValue;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // The ad call comes first and only when interstitialAd is non-null; the
        // savedStatusFragment call follows either way.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).j(R.id.savedStatusFragment, null);
    }
}
