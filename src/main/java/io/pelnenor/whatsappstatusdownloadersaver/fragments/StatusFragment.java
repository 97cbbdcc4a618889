/*
 * Collects the files from two hidden .Statuses folders on external storage into one list, shows
 * them in a two-column grid, and opens a save dialog for the tapped item. onCreate creates
 * lstImages and starts an interstitial load. onCreateView shows that ad if it is ready, clears
 * lstImages and refills it from the first folder and then the second, and builds a StatusAdapter
 * that reports taps to onItemClick. It then requests a native ad. onItemClick passes the shared
 * list and the tapped position to SaveStatusDialogFragment.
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

import app.databinding.FragmentStatusBinding;
import app.status.ui.StatusAdapter;
import app.status.ui.StatusAdapter.OnItemClickListener;
import app.statusaction.SaveStatusDialogFragment;
import app.statusaction.StatusBackListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.io.File;
import java.util.ArrayList;

import nativead.StatusNativeAdListener;



import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.MediaStatus;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class StatusFragment extends Fragment implements OnItemClickListener {

    /**
     * Points at the grid in the current binding; set in onCreateView.
     */
    public  RecyclerView recyclerView;
    /**
     * Replaced by a new adapter over lstImages each time the view is built.
     */
    public  StatusAdapter statusAdapter;
    public  FragmentStatusBinding fragmentStatusBinding;
    /**
     * Created once in onCreate and shared by the adapter and onItemClick. Adapter positions index
     * straight into this list.
     */
    public  ArrayList<MediaStatus> lstImages;

    /**
     * Holds the loaded ad after onAdLoaded. It is null after onAdFailedToLoad, and also before
     * either callback has run.
     */
    public InterstitialAd interstitialAd;
    public  AdRequest adRequest;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before any view exists, so onCreateView can clear and fill it without hitting
        // its null branches.
        this.lstImages = new ArrayList<>();
        AdRequest.Builder builder = new AdRequest.Builder();
        this.adRequest = new AdRequest(builder);

        Context context = requireContext();
        String interId = getResources().getString(R.string.interstitial_id);
        AdRequest request = adRequest;
        if (request != null) {
            // Asynchronous: onCreate returns before the ad arrives, and the callbacks fill in
            // interstitialAd later.
            InterstitialAd.load(context, interId, request, new InterstitialAdLoadCallback() {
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        FragmentStatusBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_status,
                viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(inflater, R.layo…status, container, false)");

        fragmentStatusBinding = binding;
        // The ad is shown only if the load started in onCreate has already finished. A later arrival
        // waits for the next onCreateView.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(requireActivity());
        }

        FragmentStatusBinding listBinding = fragmentStatusBinding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.statusRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "fragmentStatusBinding.statusRecyclerView");
            this.recyclerView = recyclerView;


            // Only files directly inside this folder are read, because listFiles does not descend
            // into subfolders.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";

            // A view built again lists both folders afresh, not on top of the earlier listing.
            lstImages.clear();
            File directory = new File(path);
            File[] files = directory.listFiles();
            // A null result (folder missing or unreadable) and an empty folder both skip the loop,
            // leaving only what the second folder adds.
            if (files == null || files.length == 0) {
            } else {
                for (File file : files) {
                    String absolutePath = file.getPath();
                    String name = file.getName();
                    File imageFile = new File(path, name);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // decodeFile returns null for files it cannot decode as images, such as
                    // videos, so those entries carry a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                    MediaStatus mediaStatus = new MediaStatus(Uri.fromFile(file),
                            bitmap, file.toString(), absolutePath);

                    ArrayList<MediaStatus> images = lstImages;
                    if (images != null) {
                        images.add(mediaStatus);

                        // let the media scanner pick up the file
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        // One broadcast is sent per file on every view build, including files the
                        // scanner has already seen.
                        requireActivity().sendBroadcast(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }
                }
            }

            // Files from this folder are appended after those of the first. For example, with 3
            // files in the first folder and 2 here, positions 0 to 2 come from the first folder
            // and 3 to 4 from this one.
            String businessPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses";
            File businessDir = new File(businessPath);
            if (!businessDir.exists()) {
                // The result of mkdirs is not checked. If creation fails, listFiles below returns
                // null, and if it succeeds the new folder is empty; either way the loop is
                // skipped.
                businessDir.mkdirs();
            }
            // Names the same folder as businessDir.
            File businessDirectory = new File(businessPath);

            File[] businessFiles = businessDirectory.listFiles();
            if (businessFiles != null && businessFiles.length > 0) {
                for (File file : businessFiles) {
                    String absolutePath = file.getPath();
                    String name = file.getName();
                    File imageFile = new File(businessPath, name);

                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), new BitmapFactory.Options());
                    Uri uri = Uri.fromFile(file);
                    String filePath = file.toString();

                    MediaStatus mediaStatus = new MediaStatus(uri, bitmap, filePath, absolutePath);

                    ArrayList<MediaStatus> images = lstImages;
                    if (images != null) {
                        images.add(mediaStatus);

                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        requireActivity().sendBroadcast(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }
                }
            }
            Context applicationContext = requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");

            ArrayList<MediaStatus> images = lstImages;
            if (images != null) {
                // The adapter gets the application context and this fragment as its click
                // listener, so taps come back to onItemClick with positions into lstImages.
                StatusAdapter statusAdapter = new StatusAdapter(applicationContext, images, this);
                this.statusAdapter = statusAdapter;
                RecyclerView list = recyclerView;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                } else {
                    list.setHasFixedSize(true);
                    // Two columns scrolling vertically; the staggered layout lets items of
                    // different heights pack without gaps.
                    list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    StatusAdapter adapter = this.statusAdapter;
                    if (adapter != null) {
                        list.setAdapter(adapter);

                        FragmentStatusBinding backBinding = fragmentStatusBinding;
                        if (backBinding != null) {
                            // The back listener is given this fragment; the action it performs on
                            // a click is defined in its own class.
                            backBinding.back.setOnClickListener(new StatusBackListener(this));
                            Context context = requireContext();
                            AdLoader adLoader;

                            String nativeId = getResources().getString(R.string.native_id);
                            // The listener goes to the builder before build(), so the loaded ad reaches it.
                            StatusNativeAdListener nativeAdListener = new StatusNativeAdListener(this);
                            adLoader = new AdLoader.Builder(context, nativeId).forNativeAd(nativeAdListener).build();
                            AdRequest.Builder nativeRequestBuilder = new AdRequest.Builder();

                            // The native ad is requested on every view build, unlike the
                            // interstitial, which is requested once in onCreate.
                            adLoader.loadAd(new AdRequest(nativeRequestBuilder));
                            ViewDataBinding rootBinding = this.fragmentStatusBinding;
                            if (rootBinding != null) {
                                View view = rootBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "fragmentStatusBinding.root");
                                return view;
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
        // "statusList" carries the full list, and "position" carries the index as a string. For
        // example, tapping the first item stores "0".
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("statusList", images)});
        bundle.putString("position", String.valueOf(position));

        SaveStatusDialogFragment dialog = new SaveStatusDialogFragment();
        dialog.setArguments(bundle);
        // The dialog is shown through the activity's fragment manager rather than this fragment's
        // child manager, under the tag "Save Status Dialog".
        dialog.show(requireActivity().getSupportFragmentManager(), "Save Status Dialog");
    }
}
