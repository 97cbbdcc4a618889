/*
 * Plays one video chosen from a list passed in the fragment arguments with ExoPlayer, and loads
 * interstitial and native ads around it. onCreate starts loading the interstitial; onCreateView
 * shows it if it has already loaded, picks the file at the given position, and requests a native
 * ad. The player is created and released in pairs tied to the lifecycle: onStart and onStop from
 * API 24 (N), onResume and onPause below it. That way a fresh player exists while the screen is
 * visible and none is held once it is hidden.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.databinding.FragmentVideoPlayerBinding
import io.pelnenor.whatsappstatusdownloadersaver.R
import model.MediaStatus
import listeners.NativeAdListener
import app.statusaction.VideoPlayerBackListener
import java.io.File
import java.util.ArrayList

class VideoPlayerFragment : Fragment(){

    lateinit var videoPlayerBinding: FragmentVideoPlayerBinding
    /**
     * Null whenever no player is held; releasePlayer resets it so onResume can tell that a new one
     * is needed.
     */
    private var player: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    /**
     * Set once in onCreateView and reused by every initializePlayer call.
     */
    private lateinit var videoFile: File
    var interstitialAd: InterstitialAd? = null
    private lateinit var adRequest: AdRequest
    private var statusList: ArrayList<MediaStatus> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adRequest = AdRequest.Builder().build()
        // Asynchronous load; interstitialAd holds the ad only after onAdLoaded has run.
        InterstitialAd.load(requireContext(), resources.getString(R.string.interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        videoPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false)
        // Shows the interstitial only if its load finished before the view was created; otherwise
        // nothing is shown.
        interstitialAd?.show(requireActivity())
        // Expects a MediaStatus list under "statusList" and the index as a string under
        // "position", so "2" selects the third entry.
        statusList = arguments?.getParcelableArrayList<MediaStatus>("statusList") as ArrayList<MediaStatus>
        val actualPosition = arguments?.getString("position")
        // Only the path of the entry's URI is kept and wrapped as a File, which initializePlayer
        // turns back into a file URI.
        videoFile = statusList[Integer.parseInt(actualPosition.toString())].uri!!.path?.let { File(it) }!!
        playerView = videoPlayerBinding.playerView

        videoPlayerBinding.back.setOnClickListener(VideoPlayerBackListener(this))
        val context = requireContext()
        val nativeId = resources.getString(R.string.native_id)
        // The native ad listener receives this fragment.
        val adLoader = AdLoader.Builder(context, nativeId)
            .forNativeAd(NativeAdListener(this))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
        return videoPlayerBinding.root
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 24 each resume recreates the player released in onPause; from API 24 onStart
        // has normally created it already, so the null check only covers a missing player.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        val context = requireContext()
        // Each call builds a new player bound to the view; playWhenReady makes playback start as
        // soon as prepare has loaded enough of the file.
        player = SimpleExoPlayer.Builder(context)
            .build()
        playerView.player = player
        player!!.playWhenReady = true
        // A progressive source reads the single local file straight through.
        player!!.setMediaSource(
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context))
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(Uri.fromFile(videoFile))
                        .build()
                )
        )
        player!!.prepare()
    }

    private fun releasePlayer() {
        // Returning early on null makes a second call harmless.
        if (player == null) {
            return
        }
        player!!.release()
        // Clearing the field is what lets onResume's null check rebuild the player.
        player = null
    }
}
