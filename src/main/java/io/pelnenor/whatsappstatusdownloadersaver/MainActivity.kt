package io.pelnenor.whatsappstatusdownloadersaver

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import f.g_2
import java.util.Objects
import q5.k2_2
import q5.l2_2
import q5.n2_2
import q5.o2_2
import q5.p
import r6.ar
import r6.d90
import r6.`is`
import r6.k90
import r6.q00
import ads.AdInitListener
import ads.AdShowCallback
import ads.AppOpenAdManager
import ads.DelayedNavigation

class MainActivity : g_2() {
    var appOpenAdManager: AppOpenAdManager? = null
    var adCountdownTimer: CountDownTimer? = null
    lateinit var adsLoaderBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val txtApp_Name: TextView = findViewById(R.id.txtApp_Name)

        adsLoaderBar = findViewById(R.id.adsLoader)

        // Mobile Ads SDK initialization
        val initListener = AdInitListener
        val settingManager = o2_2.b()
        var startInit = false
        synchronized(settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener)
            } else if (!settingManager.d) {
                settingManager.c = true
                settingManager.b.add(initListener)
                startInit = true
            } else {
                settingManager.a()
            }
        }
        // Only the caller that set c in the block above runs startup. A later call while c is set
        // just queues its listener to be notified.
        if (startInit) {
            synchronized(settingManager.e) {
                try {
                    settingManager.e(this)
                    settingManager.f.H0(n2_2(settingManager))
                    settingManager.f.Y0(q00())
                    Objects.requireNonNull(settingManager.g)
                    Objects.requireNonNull(settingManager.g)
                } catch (e: RemoteException) {
                    k90.h("MobileAdsSettingManager initialization failed", e)
                }
                ar.c(this)
                // Both branches need the a8 value to be true. Otherwise startup runs here on the
                // main thread, before the network check below.
                if (`is`.a.e() as Boolean && p.d.c.a(ar.a8) as Boolean) {
                    k90.b("Initializing on bg thread")
                    d90.a.execute(k2_2(settingManager, this))
                } else if (`is`.b.e() as Boolean && p.d.c.a(ar.a8) as Boolean) {
                    d90.b.execute(l2_2(settingManager, this))
                } else {
                    k90.b("Initializing on calling thread")
                    settingManager.d(this)
                }
            }
        }

        val manager =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        // activeNetworkInfo is null with no default network, so offline goes straight to the
        // delayed navigation.
        if (activeNetwork != null && activeNetwork.isConnected) {
            appOpenAdManager = AppOpenAdManager(this)
            appOpenAdManager!!.loadAd(resources.getString(R.string.app_open_ads_id))

            // Wait up to 10 seconds for the app open ad to load
            adCountdownTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (AppOpenAdManager.isAdLoaded) {
                        adsLoaderBar.visibility = View.GONE
                        // isShowingAd stops a second ad opening over one already on screen. In
                        // that case, or with no ad object, a new load is requested instead.
                        if (!AppOpenAdManager.isShowingAd && appOpenAdManager!!.appOpenAd != null) {
                            Log.d("mmmm", "Will show ad.")

                            val fullScreenContentCallback =
                                AdShowCallback(appOpenAdManager!!)
                            appOpenAdManager!!.appOpenAd!!.c(fullScreenContentCallback)
                            appOpenAdManager!!.appOpenAd!!.d(appOpenAdManager!!.currentActivity)

                        } else {
                            Log.d("mmmm", "Can not show ad.")
                            appOpenAdManager!!.loadAd(AppOpenAdManager.adUnitId)
                        }
                        // Cancelling on the first loaded tick means the show or reload happens
                        // once, not on every remaining tick.
                        adCountdownTimer!!.cancel()
                        Log.d("mmmm", "ads is show")
                    }
                }

                override fun onFinish() {
                    // Reached only if no ad loaded within 10 s, so the loader bar is hidden here.
                    if (!AppOpenAdManager.isAdLoaded) {
                        adsLoaderBar.visibility = View.GONE
                    }
                }
            }.start()

        } else {
            if (adCountdownTimer != null) {
                adCountdownTimer!!.cancel()
            }

            // 3000 ms splash delay when offline, since no ad is attempted.
            Handler().postDelayed(DelayedNavigation(this@MainActivity), 3000)
        }
    }


}
