/*
 * Starts the app's entry screen: it initializes the Mobile Ads SDK and, when a network connection
 * is active, loads an app open ad, then polls once a second for up to ten seconds and shows it
 * once loaded. Without a connection it requests no ad and posts a delayed navigation. The loader
 * bar stays visible until an ad loads or the wait runs out.
 */
package io.pelnenor.whatsappstatusdownloadersaver

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import ads.AdInitListener
import ads.AdShowCallback
import ads.AppOpenAdManager
import ads.DelayedNavigation

class MainActivity : AppCompatActivity() {
    /**
     * Set only in the connected branch; the timer's non-null assertions depend on that, because
     * the timer is created only there too.
     */
    var appOpenAdManager: AppOpenAdManager? = null
    var adCountdownTimer: CountDownTimer? = null
    lateinit var adsLoaderBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adsLoaderBar = findViewById<ProgressBar>(R.id.adsLoader)!!

        // Mobile Ads SDK initialization
        val initListener = AdInitListener
        MobileAds.initialize(this, initListener)

        val manager =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            appOpenAdManager = AppOpenAdManager(this)
            appOpenAdManager!!.loadAd(resources.getString(R.string.app_open_ads_id))

            // Wait up to 10 seconds for the app open ad to load
            adCountdownTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Read from the class, not this instance, so the flag is shared state set
                    // elsewhere.
                    if (AppOpenAdManager.isAdLoaded) {
                        adsLoaderBar.visibility = View.GONE
                        if (!AppOpenAdManager.isShowingAd && appOpenAdManager!!.appOpenAd != null) {
                            Log.d("mmmm", "Will show ad.")

                            val fullScreenContentCallback =
                                AdShowCallback(appOpenAdManager!!)
                            appOpenAdManager!!.appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                            appOpenAdManager!!.appOpenAd!!.show(appOpenAdManager!!.currentActivity)

                        } else {
                            Log.d("mmmm", "Can not show ad.")
                            appOpenAdManager!!.loadAd(AppOpenAdManager.adUnitId)
                        }
                        // Cancelling ends polling after the first tick that sees a loaded ad, so
                        // show or reload runs once; onFinish is then not called.
                        adCountdownTimer!!.cancel()
                        Log.d("mmmm", "ads is show")
                    }
                }

                override fun onFinish() {
                    if (!AppOpenAdManager.isAdLoaded) {
                        adsLoaderBar.visibility = View.GONE
                    }
                }
            }.start()

        } else {
            if (adCountdownTimer != null) {
                adCountdownTimer!!.cancel()
            }

            // Offline, the screen moves on after a fixed 3000 ms.
            Handler().postDelayed(DelayedNavigation(this@MainActivity), 3000)
        }
    }


}
