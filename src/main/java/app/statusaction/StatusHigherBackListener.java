package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.StatusFragmentHigherFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusHigherBackListener implements View.OnClickListener {
    public final StatusFragmentHigherFragment fragment;

    public StatusHigherBackListener(StatusFragmentHigherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.getInterstitialAd();
        // Ad step first, guarded against a null interstitialAd; the NavHostFragment.findNavController(fragment).navigateUp() call
        // always follows, whether or not the ad step ran.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
