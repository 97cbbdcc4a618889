package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentMainBinding;
import app.statusaction.CaptionClickListener;
import app.statusaction.DirectChatClickListener;
import app.statusaction.PrivacyPolicyClickListener;
import app.statusaction.SavedStatusClickListener;
import app.statusaction.StatusClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import io.pelnenor.whatsappstatusdownloadersaver.R;


import nativead.MainNativeAdListener;



import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Home screen. It wires the five menu cards to their listeners and loads three ads: an
 * interstitial, a native ad and a banner. Only the interstitial is requested early, in onCreate, so it
 * has a chance to be ready when the view is built.
 */
public final class MainFragment extends Fragment {
    public FragmentMainBinding mainFragmentBinding;

    public InterstitialAd interstitialAd;
    public AdRequest adRequest;


    public final int storagePermissionRequestCode = 230;

    /**
     * The interstitial loads asynchronously, so interstitialAd stays null until onAdLoaded runs. A
     * failed load sets it back to null, which drops any ad kept from an earlier success.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdRequest.Builder builder = new AdRequest.Builder();

        adRequest = new AdRequest(builder);
//interstitial
        Context context = requireContext();
        String interId = getResources().getString(R.string.interstitial_id);
        AdRequest observer_adRequest = adRequest;
        if (observer_adRequest != null) {
            InterstitialAd.load(context, interId, observer_adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd obj) {
                    interstitialAd = obj;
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

        // The inflater must be non-null. The check throws before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        ViewDataBinding observer_viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(observer_viewDataBinding, "inflate(inflater, R.layo…t_main, container, false)");

        // Every listener below receives this fragment and reads the binding through
        // mainFragmentBinding, so the field must be set before any of them is attached.
        mainFragmentBinding = (FragmentMainBinding) observer_viewDataBinding;
        // The ad is shown only if the load started in onCreate has already finished. An ad that arrives
        // later is stored and waits for the next onCreateView.
        InterstitialAd interstitialAdHandler = interstitialAd;
        if (interstitialAdHandler != null) {
            interstitialAdHandler.show(requireActivity());
        }
        FragmentMainBinding statCard = mainFragmentBinding;
        if (statCard != null) {
            statCard.statusCard.setOnClickListener(new StatusClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }
        FragmentMainBinding directCh = mainFragmentBinding;
        if (directCh != null) {
            directCh.directChat.setOnClickListener(new DirectChatClickListener(this));
            FragmentMainBinding fragmentDirectChat = mainFragmentBinding;
            if (fragmentDirectChat != null) {
                fragmentDirectChat.captionStatus.setOnClickListener(new CaptionClickListener(this));
                FragmentMainBinding mainFragmentBinding2 = mainFragmentBinding;
                if (mainFragmentBinding2 != null) {
                    mainFragmentBinding2.savedStatus.setOnClickListener(new SavedStatusClickListener(this));
                    FragmentMainBinding home = mainFragmentBinding;
                    if (home != null) {
                        home.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

                        Context context = requireContext();
                        AdLoader adLoader;

                        String nativeId = getResources().getString(R.string.native_id);
                        // The listener goes to the builder before build(), so the loaded ad reaches it.
                        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
                        adLoader = new AdLoader.Builder(context, nativeId).forNativeAd(nativeAdListener).build();
                        // Each ad slot gets its own fresh AdRequest. The adRequest field kept for
                        // the interstitial is not reused here.
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();

                        AdRequest adRequest = new AdRequest(requestBuilder);
                        adLoader.loadAd(adRequest);

                        FragmentMainBinding observer_directChat = mainFragmentBinding;
                        if (observer_directChat != null) {
                            BaseAdView adView = observer_directChat.adView;
                            Intrinsics.checkNotNullExpressionValue(adView, "mainFragmentBinding.adView");
                            AdRequest.Builder aBuild = new AdRequest.Builder();

                            AdRequest observer_build = new AdRequest(aBuild);
                            adView.loadAd(observer_build);

                            ViewDataBinding viewDataBinding = mainFragmentBinding;
                            if (viewDataBinding != null) {
                                View view = viewDataBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "mainFragmentBinding.root");
                                return view;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
        throw null;
    }

    // true only when both storage permissions are missing
    public final boolean storagePermissionsDenied() {
        return androidx.core.content.PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                && androidx.core.content.PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0;
    }


}
