/*
 * Shows a list of StatusItem entries, passed in the fragment's arguments under "statusList", in a
 * vertical RecyclerView, with a title taken from "statusName". onCreate starts an interstitial ad
 * load whose outcome is kept in interstitialAd. onCreateView inflates the data-bound layout,
 * builds the adapter over the list and hands the fragment itself to the back-button listener and
 * to the native ad listener. The binding, adapter and list are only assigned in onCreateView, so
 * they are usable only after that call.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments

import app.status.ui.CaptionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.databinding.FragmentViewCaptionBinding
import io.pelnenor.whatsappstatusdownloadersaver.R
import model.StatusItem
import app.statusaction.ViewCaptionAdListener
import app.statusaction.ViewCaptionBackListener

class ViewCaptionFragment : Fragment() {
    /**
     * lateinit, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewCaptionBinding: FragmentViewCaptionBinding
    lateinit var captionAdapter : CaptionAdapter
    var captionList = ArrayList<StatusItem>()
    /**
     * Null until the load callback succeeds, and set back to null if loading fails, so any reader
     * must check for null.
     */
    var interstitialAd: InterstitialAd?=null
    lateinit var adRequest : AdRequest
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adRequest = AdRequest.Builder().build()
        // The load is asynchronous, so either callback may arrive after onCreateView has already
        // returned.
        InterstitialAd.load(requireContext(),resources.getString(R.string.interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad : InterstitialAd) {
                    interstitialAd = ad

                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentViewCaptionBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_view_caption, container, false)
        this.viewCaptionBinding= binding
        // The caller must put a StatusItem list under "statusList". If the bundle or the key is
        // missing, the cast of null to a non-null ArrayList throws.
        captionList =
            arguments?.getParcelableArrayList<StatusItem>("statusList") as ArrayList<StatusItem>
        // Calling toString on a nullable String turns a missing name into the literal text "null",
        // which is then shown as the title.
        val name = (arguments?.getString("statusName")).toString()
        binding.fragmentName.text=name
        captionAdapter = CaptionAdapter(requireContext(),captionList)
        binding.captionRecyclerView.layoutManager= LinearLayoutManager(requireContext())
        binding.captionRecyclerView.adapter=captionAdapter
        binding.back.setOnClickListener(ViewCaptionBackListener(this))
        // Each native ad loaded for this unit id is delivered to ViewCaptionAdListener, which
        // holds this fragment.
        val adLoader = AdLoader.Builder(requireContext(), resources.getString(R.string.native_id))
            .forNativeAd(ViewCaptionAdListener(this))
            .build()
        // A fresh request is built here; the adRequest field is used only for the interstitial
        // load.
        adLoader.loadAd(AdRequest.Builder().build())
        return binding.root
    }
}
