package app.statusaction;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewCaptionFragment;

public final class ViewCaptionBackListener implements View.OnClickListener {
    public final ViewCaptionFragment fragment;

    public ViewCaptionBackListener(ViewCaptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.getInterstitialAd();
        // The interstitialAd check keeps a null field from throwing; the navigateUp() call
        // afterwards runs unconditionally on each click.
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
