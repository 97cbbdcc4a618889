package ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads the app-open ad for the splash screen. The loaded flags are shared, so the splash reads
 * them while it waits.
 */
class AppOpenAdManager(val currentActivity: Activity) {
    var appOpenAd: AppOpenAd? = null

    companion object {
        var isAdLoaded = false
        var isShowingAd = false
        var adUnitId = ""
    }

    fun loadAd(adUnitId: String) {
        AppOpenAdManager.adUnitId = adUnitId
        isAdLoaded = false
        AppOpenAd.load(currentActivity, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isAdLoaded = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }
            })
    }
}
