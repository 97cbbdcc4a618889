/*
 * Handles the caption screen's back button by showing the fragment's interstitial ad if one is
 * held, then popping the navigation back stack.
 */
package app.statusaction;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;


public final class CaptionBackClickListener implements View.OnClickListener {
    public final CaptionFragment fragment;

    @Override
    public final void onClick(View view) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }

        // Runs whether or not an ad was held, straight after show returns.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public CaptionBackClickListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }
}
