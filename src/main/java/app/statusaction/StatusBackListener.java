package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.StatusFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusBackListener implements View.OnClickListener {
    public final StatusFragment fragment;

    public StatusBackListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        // A null interstitialAd is tolerated: only the ad step is dropped, and the following navigateUp()
        // call runs regardless.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
