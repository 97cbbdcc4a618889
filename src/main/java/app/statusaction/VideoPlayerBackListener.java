package app.statusaction;

import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.VideoPlayerFragment;

public final class VideoPlayerBackListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public VideoPlayerBackListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerFragment owner = fragment;
        int defaultPosition = VideoPlayerFragment.DEFAULT_POSITION;
        t5.a_2 interstitialAd = owner.interstitialAd;
        // When interstitialAd is null nothing ad-related happens, but the l() call below still
        // runs for every click.
        if (interstitialAd != null) {
            interstitialAd.e(owner.S());
        }
        d0.b_2.b(owner).l();
    }
}
