package ads

import com.google.android.gms.ads.FullScreenContentCallback

/** Shows the app-open ad once, then goes home when it is dismissed. */
class AdShowCallback(private val manager: AppOpenAdManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AppOpenAdManager.isShowingAd = false
        DelayedNavigation(manager.currentActivity).run()
    }
}
