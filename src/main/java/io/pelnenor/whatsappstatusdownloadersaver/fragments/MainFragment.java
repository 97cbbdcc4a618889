/*
 * Builds the home screen. onCreate starts an interstitial load, and its callback stores the result
 * in interstitialAd. onCreateView inflates the data-bound layout, shows that ad if it has already
 * arrived, and gives each menu card a listener built around this fragment. It then requests a
 * native ad and a banner before returning the root view. The binding is kept in
 * mainFragmentBinding so the listener and ad code all read the same inflated views.
 * storagePermissionsDenied checks the two external-storage permissions against the host activity.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.PermissionChecker;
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
    /**
     * Set in onCreateView from the inflated layout. It is null before the first view is built and
     * is replaced by a fresh binding each time the view is rebuilt.
     */
    public FragmentMainBinding mainFragmentBinding;

    /**
     * Written only by the load callback: the loaded ad on success, null on failure, and null until
     * either callback runs.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in onCreate for the interstitial load. onCreateView builds its own separate requests
     * for the native ad and the banner instead of reusing this one.
     */
    public AdRequest adRequest;


    public final int storagePermissionRequestCode = 230;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdRequest.Builder builder = new AdRequest.Builder();

        // Assigned just before the null check below, so that check passes and the throwing branch
        // after it is not reached.
        adRequest = new AdRequest(builder);
//interstitial
        Context context = requireContext();
        String interId = getResources().getString(R.string.interstitial_id);
        AdRequest request = adRequest;
        if (request != null) {
            // The load runs asynchronously. onCreate returns at once, and the result reaches
            // interstitialAd later through one of the two callbacks.
            InterstitialAd.load(context, interId, request, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    // Leaving the field null on failure makes onCreateView skip the show call.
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

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentMainBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…t_main, container, false)");

        mainFragmentBinding = binding;
        // The ad is shown only if the load started in onCreate has already finished. An ad that arrives
        // later is stored and waits for the next onCreateView.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(requireActivity());
        }
        // This read and each later null-checked read of mainFragmentBinding see the binding
        // assigned just above, so the throwing else branches are not reached in practice.
        FragmentMainBinding statusBinding = mainFragmentBinding;
        if (statusBinding != null) {
            // The five card listeners set here and below each take this fragment as their only
            // constructor argument. What each one does on a click is defined in its own class.
            statusBinding.statusCard.setOnClickListener(new StatusClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }
        FragmentMainBinding chatBinding = mainFragmentBinding;
        if (chatBinding != null) {
            chatBinding.directChat.setOnClickListener(new DirectChatClickListener(this));
            FragmentMainBinding captionBinding = mainFragmentBinding;
            if (captionBinding != null) {
                captionBinding.captionStatus.setOnClickListener(new CaptionClickListener(this));
                FragmentMainBinding savedBinding = mainFragmentBinding;
                if (savedBinding != null) {
                    savedBinding.savedStatus.setOnClickListener(new SavedStatusClickListener(this));
                    FragmentMainBinding policyBinding = mainFragmentBinding;
                    if (policyBinding != null) {
                        policyBinding.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

                        Context context = requireContext();
                        AdLoader adLoader;

                        String nativeId = getResources().getString(R.string.native_id);
                        // The listener goes to the builder before build(), so the loaded ad reaches it.
                        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
                        // The native ad is requested on every onCreateView. The interstitial, by
                        // contrast, is requested once per fragment instance in onCreate.
                        adLoader = new AdLoader.Builder(context, nativeId).forNativeAd(nativeAdListener).build();
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();

                        AdRequest nativeRequest = new AdRequest(requestBuilder);
                        adLoader.loadAd(nativeRequest);

                        FragmentMainBinding bannerBinding = mainFragmentBinding;
                        if (bannerBinding != null) {
                            BaseAdView adView = bannerBinding.adView;
                            Intrinsics.checkNotNullExpressionValue(adView, "mainFragmentBinding.adView");
                            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();

                            AdRequest bannerRequest = new AdRequest(bannerRequestBuilder);
                            // The banner request is made against the adView of the current
                            // inflation, so a rebuilt view loads its own banner.
                            adView.loadAd(bannerRequest);

                            ViewDataBinding rootBinding = mainFragmentBinding;
                            if (rootBinding != null) {
                                View view = rootBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "mainFragmentBinding.root");
                                // The fragment manager attaches this root to the container.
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
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be called while attached. Example: with write granted and read missing, the
        // first comparison is false, the second is never evaluated, and the result is false.
        return PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED;
    }


}
