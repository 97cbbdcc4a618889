// Stand-in for the ad service's SDK, which is not rebuilt here: only the members the app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** A full-screen ad: show() reports it shown, then dismissed, to its callback. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** Loads answer on the main looper with a plain ad object. */
    protected static <T> void answer(T ad, Consumer<T> loaded) {
        new Handler(Looper.getMainLooper()).post(() -> loaded.accept(ad));
    }
}
