package app.statusaction;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.PrivacyPolicyFragment;

public final class PrivacyPolicyBackListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyBackListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        // If interstitialAd is null the ad step is skipped, and the navigateUp() call on the nav
        // controller still runs.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
