package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.TemplateRecyclerBindingBase;
import app.status.ui.StatusAdapter;
import app.status.ui.StatusAdapter.OnItemClickListener;
import app.statusaction.SaveStatusDialogFragment;
import app.statusaction.StatusBackListener;

import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;

import checks.NullChecks;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import nativead.StatusNativeAdListener;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderDelegate;
import adclient.ClientApi;
import adclient.ClientProvider;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderBuilder;

import adinternal.AdLogger;
import adinternal.AdapterFactory;
import adinternal.NativeAdListenerWrapper;

import interstitial.InterstitialAdHandler;
import interstitial.InterstitialLoadCallback;

import model.MediaStatus;

import tuple.Pair;

/**
 * Lists the status files from the WhatsApp and WhatsApp Business .Statuses folders in one grid. A
 * tap opens the save dialog for the chosen item.
 */
public final class StatusFragment extends Fragment implements OnItemClickListener {

    public  RecyclerView recyclerView;
    public  StatusAdapter statusAdapter;
    public  TemplateRecyclerBindingBase fragmentStatusBinding;
    public  ArrayList<MediaStatus> lstImages;

    public InterstitialAdHandler interstitialAd;
    public  AdRequest adRequest;


    @Override
    public final void C(Bundle bundle) {
        // lstImages is created here, before any view exists, so that both folder scans in
        // onCreateView append to the same list.
        super.C(bundle);
        ArrayList<MediaStatus> observer_lstImages = new ArrayList<>();
        this.lstImages = observer_lstImages;
        AdRequest.Builder aBuilder = new AdRequest.Builder();
        this.adRequest = new AdRequest(aBuilder);

        Context observer_context = T();
        String observer_interReq = r().getString(R.string.interstitial_id);
        AdRequest observer_adRequest = adRequest;
        if (observer_adRequest != null) {
            // The interstitial loads asynchronously. interstitialAd stays null until onAdLoaded
            // runs, and a failed load resets it to null.
            InterstitialAdHandler.load(observer_context, observer_interReq, observer_adRequest, new InterstitialLoadCallback() {
                @Override
                public final void onAdLoaded(Object observer_new_obj) {
                    InterstitialAdHandler observer_new_interstitial_ad = (InterstitialAdHandler) observer_new_obj;
                    interstitialAd = observer_new_interstitial_ad;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    interstitialAd = null;
                }
            });
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("adRequest");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding observer_viewDataBinding = DataBindingUtil.a(
                inflater.inflate(
                        R.layout.fragment_status,
                        viewGroup, false),
                R.layout.fragment_status);

        NullChecks.checkNotNullExpressionValue(observer_viewDataBinding,
                "inflate(inflater, R.layo…status, container, false)");

        TemplateRecyclerBindingBase statBinding = (TemplateRecyclerBindingBase) observer_viewDataBinding;
        fragmentStatusBinding = statBinding;
        // The ad is shown only if the load started in C has already finished. A later arrival
        // waits for the next onCreateView.
        InterstitialAdHandler adIncter = interstitialAd;
        if (adIncter != null) {
            adIncter.show(S());
        }

        TemplateRecyclerBindingBase observer_tempStatBinding = fragmentStatusBinding;
        if (observer_tempStatBinding != null) {
            RecyclerView statRecycler2 = observer_tempStatBinding.statusRecyclerView;
            NullChecks.checkNotNullExpressionValue(statRecycler2, "fragmentStatusBinding.statusRecyclerView");
            recyclerView = statRecycler2;


            // This folder is scanned first and the business folder second, so its items come first
            // in the list and in the grid.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";

            File directory = new File(path);
            File[] files = directory.listFiles();
            // listFiles returns null when the directory is missing or unreadable. In that case
            // this folder adds nothing and the business scan still runs.
            if (files == null || files.length <= 1) {
            } else {
                for (File file : files) {
                    String absolutePath = file.getPath();
                    // For a File, toString() equals getPath(), so both MediaStatus string
                    // arguments hold the same path.
                    String name = file.toString();
                    File file2 = new File(path, name);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // decodeFile returns null when the file cannot be decoded as an image, so
                    // video entries carry a null bitmap.
                    Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath(), options);

                    MediaStatus observer_newMedia = new MediaStatus(Uri.fromFile(file),
                            decodeFile, file.toString(), absolutePath);

                    ArrayList<MediaStatus> observer_imgs = lstImages;
                    if (observer_imgs != null) {
                        observer_imgs.add(observer_newMedia);

                        // let the media scanner pick up the file
                        Intent observer_intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        observer_intent.setData(Uri.fromFile(file));
                        // Every listed file is announced to the scanner each time the view is
                        // built, whether or not it was announced before.
                        S().sendBroadcast(observer_intent);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }
                }
            }

            // The business folder is created if missing, so listFiles normally returns an empty
            // array instead of null. The result of mkdirs is ignored. If creation fails, listFiles
            // returns null and the loop is skipped.
            String observer_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses";
            File observer_file = new File(observer_path);
            if (!observer_file.exists()) {
                observer_file.mkdirs();
            }
            File observer_directory = new File(observer_path);

            File[] businessFiles = observer_directory.listFiles();
            if (businessFiles != null && businessFiles.length > 1) {
                for (File file : businessFiles) {
                    String observer_thumb = file.getPath();
                    String f1 = file.toString();
                    File observer_newFile = new File(path, f1);

                    Bitmap bitmap = BitmapFactory.decodeFile(observer_newFile.getAbsolutePath(), new BitmapFactory.Options());
                    Uri uri = Uri.fromFile(file);
                    String str = file.toString();

                    MediaStatus observer_newMedia = new MediaStatus(uri, bitmap, str, observer_thumb);

                    ArrayList<MediaStatus> observer_imgs = lstImages;
                    if (observer_imgs != null) {
                        observer_imgs.add(observer_newMedia);

                        // Like the first folder, each business file is sent to the media scanner
                        // as it is added.
                        Intent observer_intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        observer_intent.setData(Uri.fromFile(file));
                        S().sendBroadcast(observer_intent);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("lstImages");
                        throw null;
                    }
                }
            }
            Context observer_requireContext = S().getApplicationContext();
            NullChecks.checkNotNullExpressionValue(observer_requireContext, "requireActivity().applicationContext");

            ArrayList<MediaStatus> observer_imgs = lstImages;
            if (observer_imgs != null) {
                // The application context is passed so that the adapter holds no reference to the
                // activity.
                StatusAdapter statusAdapter = new StatusAdapter(observer_requireContext, observer_imgs, this);
                this.statusAdapter = statusAdapter;
                RecyclerView statRecycler = recyclerView;
                if (statRecycler == null) {
                    NullChecks.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                } else {
                    // Declares that adapter changes never resize the RecyclerView, which lets it
                    // skip a full re-layout.
                    statRecycler.setHasFixedSize(true);
                    statRecycler.setLayoutManager(new StaggeredGridLayoutManager());
                    StatusAdapter observer_newStatAdapter = this.statusAdapter;
                    if (observer_newStatAdapter != null) {
                        statRecycler.setAdapter(observer_newStatAdapter);

                        TemplateRecyclerBindingBase template = fragmentStatusBinding;
                        if (template != null) {
                            template.backButton.setOnClickListener(new StatusBackListener(this));
                            Context observer_context = T();
                            AdLoader adLoader;

                            String nativeId = r().getString(R.string.native_id);
                            ClientProvider provider = ClientProvider.instance;
                            AdapterFactory observer_adapterFactory = new AdapterFactory();

                            ClientApi observer_clientApi = provider.clientApi;
                            // The shared client API must exist. If it does not, requireNonNull
                            // throws NullPointerException before any native loader is built.
                            Objects.requireNonNull(observer_clientApi);
                            AdLoaderBuilderTask observer_task = new AdLoaderBuilderTask(observer_clientApi, observer_context, nativeId, observer_adapterFactory);
                            Object observer_obj = observer_task.execute(observer_context, false);
                            AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) observer_obj;

                            // The listener is added before build(). If adding it throws, the
                            // warning is logged and the loader is still built without it.
                            StatusNativeAdListener nativeAdListener = new StatusNativeAdListener(this);
                            try {
                                adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                            } catch (RemoteException e) {
                                AdLogger.warn("Failed to add google native ad listener", e);
                            }
                            try {
                                AdLoaderDelegate loaderDelegate = adLoaderBuilder.build();
                                adLoader = new AdLoader(observer_context, loaderDelegate);
                            } catch (RemoteException e2) {
                                AdLogger.error("Failed to build AdLoader.", e2);
                                // fall back to an empty loader so the request below still runs
                                FallbackAdLoaderBuilder observer_fallbackBuilder = new FallbackAdLoaderBuilder();
                                FallbackAdLoader observer_fallbackLoader = new FallbackAdLoader(observer_fallbackBuilder);
                                adLoader = new AdLoader(observer_context, observer_fallbackLoader);
                            }
                            // The native loader gets a fresh request, separate from the adRequest
                            // field used for the interstitial.
                            AdRequest.Builder aBuilder = new AdRequest.Builder();

                            adLoader.loadAd(new AdRequest(aBuilder));
                            ViewDataBinding rootBinding = this.fragmentStatusBinding;
                            if (rootBinding != null) {
                                View view = rootBinding.o;
                                NullChecks.checkNotNullExpressionValue(view, "fragmentStatusBinding.root");
                                return view;
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("fragmentStatusBinding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("fragmentStatusBinding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("statusAdapter");
                        throw null;
                    }
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("lstImages");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("fragmentStatusBinding");
            throw null;
        }
    }

    @Override
    public final void onItemClick(int position) {
        ArrayList<MediaStatus> images = lstImages;
        if (images == null) {
            NullChecks.throwUninitializedPropertyAccessException("lstImages");
            throw null;
        }
        Bundle bundle = androidx.activity.i_2.b(new Pair[]{new Pair<>("statusList", images)});
        bundle.putString("position", String.valueOf(position));

        SaveStatusDialogFragment dialog = new SaveStatusDialogFragment();
        dialog.X(bundle);
        dialog.e0(S().z(), "Save Status Dialog");
    }
}
