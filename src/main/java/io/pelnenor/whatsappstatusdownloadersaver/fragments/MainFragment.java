package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.DirectChatBindingBase;
import app.statusaction.CaptionClickListener;
import app.statusaction.DirectChatClickListener;
import app.statusaction.PrivacyPolicyClickListener;
import app.statusaction.SavedStatusClickListener;
import app.statusaction.StatusClickListener;

import ads.AdLoader;
import ads.AdRequest;
import ads.BaseAdView;
import ads.LoadAdError;

import checks.NullChecks;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.Objects;

import nativead.MainNativeAdListener;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApi;
import adclient.ClientProvider;
import adclient.FallbackAdLoader;
import adclient.FallbackAdLoaderBuilder;

import adinternal.AdLogger;
import adinternal.AdapterFactory;
import adinternal.NativeAdListenerWrapper;

import interstitial.InterstitialAdHandler;
import interstitial.InterstitialLoadCallback;

/**
 * Home screen. It wires the five menu cards to their listeners and loads three ads: an
 * interstitial, a native ad and a banner. Only the interstitial is requested early, in C, so it
 * has a chance to be ready when the view is built.
 */
public final class MainFragment extends Fragment {
    public DirectChatBindingBase mainFragmentBinding;

    public InterstitialAdHandler interstitialAd;
    public AdRequest adRequest;


    public final int dimension = 230;

    /**
     * The interstitial loads asynchronously, so interstitialAd stays null until onAdLoaded runs. A
     * failed load sets it back to null, which drops any ad kept from an earlier success.
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        AdRequest.Builder builder = new AdRequest.Builder();

        adRequest = new AdRequest(builder);
//interstitial
        Context context = T();
        String interId = r().getString(R.string.interstitial_id);
        AdRequest observer_adRequest = adRequest;
        if (observer_adRequest != null) {
            InterstitialAdHandler.load(context, interId, observer_adRequest, new InterstitialLoadCallback() {
                @Override
                public final void onAdLoaded(Object obj) {
                    interstitialAd = (InterstitialAdHandler) obj;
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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The inflater must be non-null. The check throws before anything is inflated.
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");

        ViewDataBinding observer_viewDataBinding = DataBindingUtil.a(
                layoutInflater.inflate(R.layout.fragment_main,
                        viewGroup, false),
                R.layout.fragment_main);
        NullChecks.checkNotNullExpressionValue(observer_viewDataBinding, "inflate(inflater, R.layo…t_main, container, false)");

        // Every listener below receives this fragment and reads the binding through
        // mainFragmentBinding, so the field must be set before any of them is attached.
        mainFragmentBinding = (DirectChatBindingBase) observer_viewDataBinding;
        // The ad is shown only if the load started in C has already finished. An ad that arrives
        // later is stored and waits for the next onCreateView.
        InterstitialAdHandler interstitialAdHandler = interstitialAd;
        if (interstitialAdHandler != null) {
            interstitialAdHandler.show(S());
        }
        DirectChatBindingBase statCard = mainFragmentBinding;
        if (statCard != null) {
            statCard.statusCard.setOnClickListener(new StatusClickListener(this));
        } else {
            NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }
        DirectChatBindingBase directCh = mainFragmentBinding;
        if (directCh != null) {
            directCh.directChat.setOnClickListener(new DirectChatClickListener(this));
            DirectChatBindingBase fragmentDirectChat = mainFragmentBinding;
            if (fragmentDirectChat != null) {
                fragmentDirectChat.captionStatus.setOnClickListener(new CaptionClickListener(this));
                DirectChatBindingBase mainFragmentBinding2 = mainFragmentBinding;
                if (mainFragmentBinding2 != null) {
                    mainFragmentBinding2.savedStatus.setOnClickListener(new SavedStatusClickListener(this));
                    DirectChatBindingBase home = mainFragmentBinding;
                    if (home != null) {
                        home.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

                        Context context = T();
                        AdLoader adLoader;

                        String nativeId = r().getString(R.string.native_id);
                        // ClientProvider.instance must already hold a client API. If it does not,
                        // requireNonNull throws NullPointerException before any loader is built.
                        ClientProvider provider = ClientProvider.instance;
                        AdapterFactory nativeAdOptions = new AdapterFactory();

                        ClientApi builder = provider.clientApi;
                        Objects.requireNonNull(builder);
                        AdLoaderBuilderTask builderTask = new AdLoaderBuilderTask(builder, context, nativeId, nativeAdOptions);
                        Object observer_object = builderTask.execute(context, false);
                        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) observer_object;

                        // The listener is added before build(). If adding it throws, the warning
                        // is logged and the loader is still built, just without this listener.
                        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
                        try {
                            adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));

                        } catch (RemoteException e) {
                            AdLogger.warn("Failed to add google native ad listener", e);

                        }
                        // A build failure is logged and replaced by a fallback loader, so adLoader
                        // is always assigned before loadAd.
                        try {
                            adLoader = new AdLoader(context, adLoaderBuilder.build());
                        } catch (RemoteException e) {
                            AdLogger.error("Failed to build AdLoader.", e);
                            // fall back to an empty loader so the request below still runs
                            FallbackAdLoaderBuilder fallbackBuilder = new FallbackAdLoaderBuilder();
                            FallbackAdLoader fallbackLoader = new FallbackAdLoader(fallbackBuilder);
                            adLoader = new AdLoader(context, fallbackLoader);
                        }
                        // Each ad slot gets its own fresh AdRequest. The adRequest field kept for
                        // the interstitial is not reused here.
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();

                        AdRequest adRequest = new AdRequest(requestBuilder);
                        adLoader.loadAd(adRequest);

                        DirectChatBindingBase observer_directChat = mainFragmentBinding;
                        if (observer_directChat != null) {
                            // A caught native-ad failure only logs, so the banner request below is
                            // still sent.
                            BaseAdView adView = observer_directChat.adView;
                            NullChecks.checkNotNullExpressionValue(adView, "mainFragmentBinding.adView");
                            AdRequest.Builder aBuild = new AdRequest.Builder();

                            AdRequest observer_build = new AdRequest(aBuild);
                            adView.loadAd(observer_build);

                            ViewDataBinding viewDataBinding = mainFragmentBinding;
                            if (viewDataBinding != null) {
                                View view = viewDataBinding.o;
                                NullChecks.checkNotNullExpressionValue(view, "mainFragmentBinding.root");
                                return view;
                            }
                            NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
                            throw null;
                        }
                        NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
                        throw null;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
                throw null;
            }
            NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("mainFragmentBinding");
        throw null;
    }

    // true only when both storage permissions are missing
    public final boolean storagePermissionsDenied() {
        return compat.PermissionChecker.checkSelfPermission(S(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                && compat.PermissionChecker.checkSelfPermission(S(), "android.permission.READ_EXTERNAL_STORAGE") != 0;
    }


}
