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

/**
 * Lists the files saved under DownloadedStatus in a grid. A tap opens the video player for .mp4
 * files and the image viewer for anything else.
 */
public final class SavedStatusFragment extends Fragment implements StatusAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public StatusAdapter statusAdapter;
    public FragmentSavedStatusBinding fragmentStatusBinding;
    public ArrayList<MediaStatus> lstImages;
    public AdView mAdView;


    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    @Override
    public final void onCreate(Bundle bundle) {
        // lstImages is created here, before any view exists, so that onCreateView and onItemClick
        // always find a list.
        super.onCreate(bundle);
        ArrayList<MediaStatus> newList = new ArrayList<>();
        lstImages = newList;
        AdRequest.Builder aBuilder = new AdRequest.Builder();
        this.adRequest = new AdRequest(aBuilder);
        Context context = requireContext();
        String interReq = getResources().getString(R.string.interstitial_id);
        AdRequest observer_adRequest = adRequest;
        if (observer_adRequest != null) {
            // The interstitial loads asynchronously. interstitialAd stays null until onAdLoaded
            // runs, and a failed load resets it to null.
            InterstitialAd.load(context, interReq, observer_adRequest, new InterstitialAdLoadCallback(){

                @Override
                public final void onAdLoaded(InterstitialAd observer_new_obj) {
                    InterstitialAd observer_new_interstitialAd = observer_new_obj;
                    interstitialAd = observer_new_interstitialAd;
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

        ViewDataBinding observer_viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_saved_status,
                viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(observer_viewDataBinding,
                "inflate(inflater, R.layo…status, container, false)");


       fragmentStatusBinding = (FragmentSavedStatusBinding) observer_viewDataBinding;
        // The ad is shown only if the load started in onCreate has already finished.
        InterstitialAd interstitialAdHandler = interstitialAd;
        if (interstitialAdHandler != null) {
            interstitialAdHandler.show(requireActivity());
        }

        FragmentSavedStatusBinding statCard = fragmentStatusBinding;
        if (statCard != null) {
            RecyclerView recyclerView = statCard.statusRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "fragmentStatusBinding.statusRecyclerView");
            this.recyclerView = recyclerView;



            // The path is built from the external storage root. listFiles returns null when the
            // directory is missing or unreadable, and in that case no items are added.
            String observer_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DownloadedStatus/";

            // A view built again (back from the player or the viewer) lists the folder afresh,
            // not on top of the earlier listing.
            lstImages.clear();
            File directory = new File(observer_path);
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // For a File, toString() returns the same string as getPath(), so MediaStatus
                    // receives the same path in both string arguments.
                    String observer_thumb = file.getPath();
                    String observer_f1 = file.getName();

                    // decodeFile returns null when the file cannot be decoded as an image, for
                    // example a video. A MediaStatus may therefore carry a null bitmap.
                    Bitmap observer_bitmap = BitmapFactory.decodeFile(new File(observer_path, observer_f1).getAbsolutePath(), new BitmapFactory.Options());
                    Uri observer_uri = Uri.fromFile(file);
                    String observer_str = file.toString();

                    MediaStatus mediaStatus = new MediaStatus(observer_uri, observer_bitmap, observer_str, observer_thumb);

                    ArrayList<MediaStatus> observer_imgs = lstImages;
                    if (observer_imgs != null) {
                        observer_imgs.add(mediaStatus);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }

                    // let the media scanner pick up the file
                    Intent observer_intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    observer_intent.setData(Uri.fromFile(file));
                    requireActivity().sendBroadcast(observer_intent);
                }

            }
            // The application context is passed so that the adapter holds no reference to the
            // activity.
            Context requireContext = requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity().applicationContext");

            ArrayList arrayList = lstImages;
            if (arrayList != null) {
                statusAdapter = new StatusAdapter(requireContext, arrayList, this);
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                } else {
                    // Declares that adapter changes never resize the RecyclerView, which lets it
                    // skip a full re-layout when items change.
                    recyclerView2.setHasFixedSize(true);
                    recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    StatusAdapter observer_adapter = statusAdapter;
                    if (observer_adapter != null) {
                        recyclerView2.setAdapter(observer_adapter);

                        FragmentSavedStatusBinding demo = fragmentStatusBinding;
                        if (demo != null) {
                            demo.back.setOnClickListener(new SavedStatusBackListener(this));
                            FragmentSavedStatusBinding observer_adBind = fragmentStatusBinding;
                            if (observer_adBind != null) {
                                AdView adView = observer_adBind.adView;
                                Intrinsics.checkNotNullExpressionValue(adView, "fragmentStatusBinding.adView");
                                mAdView = adView;
                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                                AdRequest observer_adRequest = new AdRequest(adRequestBuilder);
                                BaseAdView observer_v = mAdView;
                                if (observer_v != null) {
                                    // The banner gets its own fresh request rather than the
                                    // adRequest field used for the interstitial.
                                    observer_v.loadAd(observer_adRequest);

                                    ViewDataBinding fragmentStatusBinding = this.fragmentStatusBinding;
                                    if (fragmentStatusBinding != null) {
                                        View view = fragmentStatusBinding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(view, "fragmentStatusBinding.root");
                                        return view;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentStatusBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentStatusBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentStatusBinding");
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
            Intrinsics.throwUninitializedPropertyAccessException("fragmentStatusBinding");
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
        // The whole list goes along with the index so the destination can move between items.
        // position is stored as a String, so a receiver has to read it with getString and parse
        // it.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("statusList", images)});
        bundle.putString("position", String.valueOf(position));

        String str;
        ArrayList<MediaStatus> list = lstImages;
        if (list != null) {
            str = list.get(position).path;

            // Every listed item must have a path. A null path throws here, before any navigation
            // happens.
            Intrinsics.checkNotNull(str);

            // videos open in the player, everything else in the image viewer
            if (str.endsWith(".mp4")) {
                // The suffix check is case-sensitive. Only a lowercase .mp4 goes to
                // videoPlayerFragment; a name ending in .MP4 goes to viewImageFragment.
                NavController navController = NavHostFragment.findNavController(this);
                int i = R.id.videoPlayerFragment;
                navController.navigate(i, bundle);
                return;
            } else {
                NavController pNavController = NavHostFragment.findNavController(this);
                int i2 = R.id.viewImageFragment;
                pNavController.navigate(i2, bundle);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
        throw null;
    }
}
