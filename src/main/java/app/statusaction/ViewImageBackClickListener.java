/*
 * Handles the image viewer's back button by showing the interstitial ad from the fragment's getter
 * when one is held, then popping the navigation back stack.
 */
package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewImageFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ViewImageBackClickListener implements View.OnClickListener {
    public final ViewImageFragment fragment;

    public ViewImageBackClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd interstitialAd = fragment.getInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }

        // Runs whether or not an ad was held, straight after show returns.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
