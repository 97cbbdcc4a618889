package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.SavedStatusFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SavedStatusBackListener implements View.OnClickListener {
    public final SavedStatusFragment fragment;

    public SavedStatusBackListener(SavedStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        // The ad step runs before the navigateUp() call and only for a non-null interstitialAd; the navigateUp()
        // call happens on every click.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
