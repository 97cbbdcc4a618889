/*
 * Lists the files of a user-chosen storage folder as a two-column grid of FileStatus items, and
 * shows banner and interstitial ads. On the first run no folder URI is saved under PATH in the
 * DATA_PATH preferences, so onCreate launches the system folder picker. onActivityResult then
 * saves the chosen tree URI, takes read permission, lists the folder and builds the grid. On later
 * runs onCreate lists the saved folder itself, and onCreateView displays that list. statusList is
 * shared by both paths and is only ever appended to; setupRecyclerView reads recyclerView, which
 * onCreateView sets, so it can only run after the view is inflated.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments

import app.status.ui.DownloadedStatusAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.databinding.FragmentStatusHigherBinding
import io.pelnenor.whatsappstatusdownloadersaver.R
import model.FileStatus
import app.statusaction.StatusHigherBackListener
import java.util.ArrayList

class StatusFragmentHigherFragment : Fragment(), DownloadedStatusAdapter.StatusListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var fragmentStatusBinding: FragmentStatusHigherBinding
    /**
     * Filled from the saved folder in onCreate or from a freshly picked one in onActivityResult;
     * neither path clears it, so every listing adds to what is already there.
     */
    private lateinit var statusList: ArrayList<FileStatus>
    private lateinit var statusAdapter: DownloadedStatusAdapter
    /**
     * Stays null until the load started in onCreate succeeds, and is set back to null if it fails,
     * so callers must null-check it.
     */
    var interstitialAd: InterstitialAd? = null
    private lateinit var adRequest: AdRequest
    private lateinit var mAdView: AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, so the callbacks below may run after onCreate has returned.
        InterstitialAd.load(requireContext(), resources.getString(R.string.interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }
        })
        statusList = arrayListOf()
        val sharedPrefs = requireActivity().getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE)
        val storedPath = sharedPrefs.getString("PATH", "")
        // An empty stored value means no folder has been chosen yet; a missing key also reads as
        // an empty string through the default.
        if (storedPath?.isEmpty() == true) {
            val storage = requireActivity().application.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val intent = when {
                // From API 29 the primary volume builds the folder-picker intent, which already
                // carries an initial URI for that volume.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> storage.primaryStorageVolume.createOpenDocumentTreeIntent()
                else -> TODO()
            }
            // The rewrite turns the volume's root-document URI into a tree-style URI, for example
            // ".../root/x" becomes ".../tree/x", before the encoded folder path is appended; the
            // result replaces the picker's starting location.
            val initialUri = intent!!.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI
            )!!.toString()
            // Open the tree picker directly at WhatsApp's hidden statuses folder
            val statusesUri = initialUri.replace("/root/", "/tree/") + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            val newUri = Uri.parse(statusesUri)
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, newUri)
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true)
            // The picker is started through the host activity with request code 1234.
            requireActivity().startActivityForResult(intent, 1234)
        } else {
            val path = requireActivity().getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE)
                .getString("PATH", "")
            // Persisting the read grant keeps the saved tree readable across app restarts, so the
            // stored URI can be listed without asking again.
            requireActivity().contentResolver.takePersistableUriPermission(
                Uri.parse(path),
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            if (path != null) {
                val documentsTree = DocumentFile.fromTreeUri(
                    requireActivity().applicationContext,
                    Uri.parse(path)
                )
                    ?.listFiles()
                // Each child other than a .nomedia marker becomes a FileStatus of its display name
                // and URI string; for example "a.jpg" is kept and ".nomedia" is skipped.
                for (document in documentsTree!!) {
                    if (!document.name!!.endsWith(".nomedia")) {
                        val fileName = document.name!!
                        val documentUri = document.uri.toString()
                        val file = FileStatus(fileName, documentUri)
                        statusList.add(file)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentStatusBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_status_higher, container, false)
        recyclerView = fragmentStatusBinding.statusRecyclerView
        // Shows what onCreate listed from the stored folder.
        setupRecyclerView(statusList)
        // The back button is handled by StatusHigherBackListener, which receives this fragment.
        fragmentStatusBinding.back.setOnClickListener(StatusHigherBackListener(this))
        mAdView = fragmentStatusBinding.adView
        // A fresh request is built for the banner rather than reusing the adRequest field.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return fragmentStatusBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick is processed; a cancelled picker leaves the saved path and the
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val treeUri: Uri? = data?.data
            // Saving the URI first means the next onCreate takes the listing branch instead of
            // opening the picker again.
            requireActivity().getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE)
                .edit().putString("PATH", treeUri?.toString()).apply()
            if (treeUri != null) {
                requireActivity().contentResolver.takePersistableUriPermission(
                    treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val treeFiles =
                    DocumentFile.fromTreeUri(requireActivity().applicationContext, treeUri)!!
                        .listFiles()
                // Same .nomedia filter and FileStatus mapping as the listing in onCreate.
                for (document in treeFiles) {
                    if (!document.name!!.endsWith(".nomedia")) {
                        val fileName = document.name!!
                        val documentUri = document.uri.toString()
                        val file = FileStatus(fileName, documentUri)
                        statusList.add(file)
                    }
                }
                // Rebuilding the adapter here shows the newly listed files in place of the list
                // the view was first set up with.
                setupRecyclerView(statusList)
            }
        }
    }

    private fun setupRecyclerView(statusFiles: ArrayList<FileStatus>) {
        // Each call makes a new adapter over the given list and rebinds the layout manager, so a
        // second call simply replaces the previous setup.
        statusAdapter =
            DownloadedStatusAdapter(requireActivity().applicationContext, statusFiles, this)
        recyclerView.setHasFixedSize(true)
        // Two columns of cells with varying heights, scrolling vertically.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = statusAdapter
    }
}
