package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.VideoPlayerFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class VideoPlayerBackListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public VideoPlayerBackListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.getInterstitialAd();
        // When interstitialAd is null nothing ad-related happens, but the navigateUp() call below still
        // runs for every click.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
