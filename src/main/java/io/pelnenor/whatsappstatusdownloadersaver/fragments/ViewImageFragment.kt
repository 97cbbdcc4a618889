/*
 * Displays one image from a MediaStatus list passed in the arguments, choosing the entry by the
 * "position" string. It also wires the back and share buttons and a native ad to listener objects
 * that receive this fragment. As in the caption screen, onCreate starts an interstitial load whose
 * result is stored in interstitialAd, or null if loading fails. onCreateView then replaces the
 * placeholder list with the argument list.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import callbacks.ViewImageAdListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.databinding.FragmentViewImageBinding
import io.pelnenor.whatsappstatusdownloadersaver.R
import model.MediaStatus
import app.statusaction.ShareStatusClickListener
import app.statusaction.ViewImageBackClickListener

class ViewImageFragment : Fragment() {

    lateinit var viewImageBinding: FragmentViewImageBinding
    lateinit var statusList: ArrayList<MediaStatus>
    lateinit var adRequest : AdRequest
    var interstitialAd: InterstitialAd?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the lateinit field a value before onCreateView replaces it with the list from the
        // arguments.
        statusList = ArrayList<MediaStatus>()
        adRequest = AdRequest.Builder().build()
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

        val binding: FragmentViewImageBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_view_image, container, false)
        this.viewImageBinding= binding
        statusList =
            arguments?.getParcelableArrayList<MediaStatus>("statusList") as ArrayList<MediaStatus>
        // Position arrives as a String. A missing key becomes "null", and toInt() below then
        // throws NumberFormatException. For example, "3" selects the fourth entry; an index
        // outside the list throws IndexOutOfBoundsException.
        val position = (arguments?.getString("position")).toString()
        // Glide loads the image asynchronously into imageView, keyed to the fragment's context.
        Glide.with(requireContext())
            .load(statusList[position.toInt()].uri)
            .into(binding.imageView)
        binding.back.setOnClickListener(ViewImageBackClickListener(this))
        
        // The share listener receives the raw position string, not the parsed index.
        binding.share.setOnClickListener(ShareStatusClickListener(this, position))

        val adLoader = AdLoader.Builder(requireContext(), resources.getString(R.string.native_id))
            .forNativeAd(ViewImageAdListener(this))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())

        return binding.root
    }


}
