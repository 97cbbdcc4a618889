/*
 * Lists the files saved in the DownloadedStatus folder on external storage as a two-column grid
 * and opens the one that is tapped. onCreate creates the shared lstImages list and starts an
 * interstitial load. onCreateView shows that ad if it is ready, rebuilds lstImages from the
 * folder, hands the list to a StatusAdapter that reports taps back through onItemClick, and loads
 * a banner. onItemClick passes the whole list and the tapped position to a video player or an
 * image viewer destination, chosen by the file's extension. The adapter and onItemClick share one
 * list object, so positions from the adapter index straight into it.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FragmentSavedStatusBinding;
import app.status.ui.StatusAdapter;
import app.statusaction.SavedStatusBackListener;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.io.File;
import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.MediaStatus;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class SavedStatusFragment extends Fragment implements StatusAdapter.OnItemClickListener {

    /**
     * Points at the grid in the current binding; set in onCreateView.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by a new adapter over lstImages each time the view is built.
     */
    public StatusAdapter statusAdapter;
    public FragmentSavedStatusBinding savedStatusBinding;
    /**
     * Created once in onCreate and reused across view rebuilds. onCreateView clears and refills
     * it, and onItemClick reads from it by adapter position.
     */
    public ArrayList<MediaStatus> lstImages;
    /**
     * The banner view taken from the current binding.
     */
    public AdView mAdView;


    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before any view exists, so onCreateView can clear and fill it without hitting
        // its null branches.
        lstImages = new ArrayList<>();
        AdRequest.Builder builder = new AdRequest.Builder();
        this.adRequest = new AdRequest(builder);
        Context context = requireContext();
        String interId = getResources().getString(R.string.interstitial_id);
        AdRequest request = adRequest;
        if (request != null) {
            // Loads asynchronously; the callbacks below set or clear interstitialAd later.
            InterstitialAd.load(context, interId, request, new InterstitialAdLoadCallback(){

                @Override
                public final void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    interstitialAd = null;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adRequest");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        FragmentSavedStatusBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_saved_status,
                viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(inflater, R.layo…status, container, false)");


        savedStatusBinding = binding;
        // The ad is shown only if the load started in onCreate has already finished.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(requireActivity());
        }

        FragmentSavedStatusBinding listBinding = savedStatusBinding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.statusRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "savedStatusBinding.statusRecyclerView");
            this.recyclerView = recyclerView;



            // The trailing slash does no harm, because new File(path, name) below joins the two
            // parts into a single path.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DownloadedStatus/";

            // A view built again (back from the player or the viewer) lists the folder afresh,
            // not on top of the earlier listing.
            lstImages.clear();
            File directory = new File(path);
            // listFiles returns null when the folder does not exist or cannot be read. Both that
            // case and an empty folder leave lstImages empty, and the grid then shows no items.
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // For java.io.File, getPath and toString return the same string, so the last
                    // two MediaStatus arguments carry the same path.
                    String absolutePath = file.getPath();
                    String name = file.getName();

                    // new File(path, name) names the same file as file. BitmapFactory.decodeFile
                    // returns null for anything it cannot decode as an image, such as a video, so
                    // those entries carry a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(new File(path, name).getAbsolutePath(), new BitmapFactory.Options());
                    Uri uri = Uri.fromFile(file);
                    String filePath = file.toString();

                    // Entries are added in listFiles order, which is not sorted, so the grid order
                    // follows whatever order the file system returns.
                    MediaStatus mediaStatus = new MediaStatus(uri, bitmap, filePath, absolutePath);

                    ArrayList<MediaStatus> images = lstImages;
                    if (images != null) {
                        images.add(mediaStatus);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }

                    // let the media scanner pick up the file
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    // One broadcast is sent per file on every view build, including files the
                    // scanner has already seen.
                    requireActivity().sendBroadcast(intent);
                }

            }
            Context applicationContext = requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");

            ArrayList<MediaStatus> images = lstImages;
            if (images != null) {
                // The adapter gets the application context and this fragment as its click
                // listener, so taps come back to onItemClick with positions into lstImages.
                statusAdapter = new StatusAdapter(applicationContext, images, this);
                RecyclerView list = this.recyclerView;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                } else {
                    list.setHasFixedSize(true);
                    // Two columns scrolling vertically; the staggered layout lets items of
                    // different heights pack without gaps.
                    list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    StatusAdapter adapter = statusAdapter;
                    if (adapter != null) {
                        list.setAdapter(adapter);

                        FragmentSavedStatusBinding backBinding = savedStatusBinding;
                        if (backBinding != null) {
                            // The back listener is given this fragment; the action it performs on
                            // a click is defined in its own class.
                            backBinding.back.setOnClickListener(new SavedStatusBackListener(this));
                            FragmentSavedStatusBinding bannerBinding = savedStatusBinding;
                            if (bannerBinding != null) {
                                AdView adView = bannerBinding.adView;
                                Intrinsics.checkNotNullExpressionValue(adView, "savedStatusBinding.adView");
                                mAdView = adView;
                                AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();

                                AdRequest bannerRequest = new AdRequest(bannerRequestBuilder);
                                BaseAdView banner = mAdView;
                                if (banner != null) {
                                    // A fresh banner request is made on every view build.
                                    banner.loadAd(bannerRequest);

                                    ViewDataBinding rootBinding = this.savedStatusBinding;
                                    if (rootBinding != null) {
                                        View view = rootBinding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(view, "savedStatusBinding.root");
                                        return view;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedStatusBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("savedStatusBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("savedStatusBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lstImages");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("savedStatusBinding");
            throw null;
        }
    }

    @Override
    public final void onItemClick(int position) {
        ArrayList<MediaStatus> images = lstImages;
        if (images == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lstImages");
            throw null;
        }
        // "statusList" carries the full list, and "position" carries the index as a string. For
        // example, tapping the fourth item stores "3", which the receiving screen has to parse
        // back to an int.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("statusList", images)});
        bundle.putString("position", String.valueOf(position));

        String path;
        ArrayList<MediaStatus> list = lstImages;
        if (list != null) {
            // Throws IndexOutOfBoundsException if position falls outside the list, so this relies
            // on the adapter reporting positions from this same list.
            path = list.get(position).path;

            // Throws NullPointerException when the stored path is null, so every MediaStatus
            // opened here must carry a path.
            Intrinsics.checkNotNull(path);

            // videos open in the player, everything else in the image viewer
            if (path.endsWith(".mp4")) {
                // The suffix test is case-sensitive. For example, "clip.mp4" opens the player,
                // while "clip.MP4" goes to the image viewer, as does any other name.
                NavController navController = NavHostFragment.findNavController(this);
                int destination = R.id.videoPlayerFragment;
                navController.navigate(destination, bundle);
                return;
            } else {
                NavController navController = NavHostFragment.findNavController(this);
                int destination = R.id.viewImageFragment;
                navController.navigate(destination, bundle);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
        throw null;
    }
}
