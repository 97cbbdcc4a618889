/*
 * Sets up a direct chat screen with a country code picker and a number input. onCreate starts an
 * asynchronous interstitial load whose callback stores the ad, or null on failure, in a public
 * field. onCreateView inflates the layout, attaches back and send listener objects built with this
 * fragment, registers the number input with the picker and starts a native ad load reported to
 * DirectChatAdListener.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentDirectChatBinding;

import app.statusaction.DirectChatBackClickListener;

import listeners.SendButtonClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import callbacks.DirectChatAdListener;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fragment class for displaying direct chat options.
 */
public final class DirectChatFragment extends Fragment {


    /**
     * Null until the load started in onCreate succeeds, and reset to null when it fails, so
     * readers must handle null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    public FragmentDirectChatBinding directChatBinding;

    /**
     * Android recreates fragments through this public no-argument constructor.
     */
    public DirectChatFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = new AdRequest(adRequestBuilder);

        // The load runs asynchronously with the interstitial unit id from resources, so the field
        // may still be null after the view is shown.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        directChatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_direct_chat,
                container, false);

        // The listeners receive this fragment and, like the binding, are created anew on every
        // view creation.
        directChatBinding.backButton.setOnClickListener(new DirectChatBackClickListener(this));
        directChatBinding.sendButton.setOnClickListener(new SendButtonClickListener(this));
        // Runs after inflation, since both views belong to the binding just created; each new view
        // registers its own input.
        directChatBinding.countryCodePicker.registerCarrierNumberEditText(directChatBinding.carrierNumberInput);

        Context context = requireContext();
        String nativeId = getResources().getString(R.string.native_id);
        DirectChatAdListener nativeAdListener = new DirectChatAdListener(this);

        AdLoader adLoader = new AdLoader.Builder(context, nativeId).forNativeAd(nativeAdListener).build();
        // A fresh request; the adRequest field from onCreate is not reused here.
        AdRequest nativeRequest = new AdRequest(new AdRequest.Builder());
        // Loading is asynchronous, so the root view is returned before any native ad arrives.
        adLoader.loadAd(nativeRequest);

        return directChatBinding.getRoot();
    }
}
