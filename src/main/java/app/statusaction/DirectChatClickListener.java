/*
 * Handles a click on the direct chat entry of MainFragment. It shows the fragment's interstitial
 * ad when one is loaded, then navigates to directChatFragment through the fragment's
 * NavController.
 */
package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.MainFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DirectChatClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public DirectChatClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(fragment.requireActivity());
        }
        // This runs on every click, right after show() returns, so the screen changes without
        // waiting for the ad to be dismissed.
        NavHostFragment.findNavController(fragment).navigate(R.id.directChatFragment, null);
    }
}
