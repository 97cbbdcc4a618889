package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.PhoneNumberBindingBase;

import app.statusaction.DirectChatBackClickListener;

import listeners.SendButtonClickListener;

import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;

import callbacks.DirectChatAdListener;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import q5.f0_2;
import q5.m_2;
import q5.o_2;
import q5.x2_2;
import q5.y2_2;

import r6.k30;
import r6.k90;
import r6.q00;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * Fragment class for displaying direct chat options.
 */
public final class DirectChatFragment extends Fragment {

    public static final int ZERO_INDEX = 0;

    /**
     * Null until onAdLoaded stores an ad and reset to null on a failed load, so any reader must
     * check for null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    public PhoneNumberBindingBase directChatBinding;

    public DirectChatFragment() {
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = new AdRequest(adRequestBuilder);

        // The ad is only stored through this callback. Until it runs, interstitialAd stays null.
        InterstitialAd.load(T(),
                r().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(Object ad) {
                        InterstitialAd loadedAd = (InterstitialAd) ad;
                        interstitialAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        directChatBinding = (PhoneNumberBindingBase) DataBindingUtil.a(inflater.inflate(R.layout.fragment_direct_chat,
                container, false), R.layout.fragment_direct_chat);

        directChatBinding.backButton.setOnClickListener(new DirectChatBackClickListener(this));
        directChatBinding.sendButton.setOnClickListener(new SendButtonClickListener(this, 1));

        // A new native ad request, using native_id, is made each time the view is created.
        Context localContext = T();
        String nativeId = r().getString(R.string.native_id);
        m_2 adClientFactory = o_2.f.b;
        q00 adapterCreator = new q00();
        f0_2 adLoaderBuilder = (f0_2) new q5.i_2(adClientFactory, localContext, nativeId, adapterCreator).d(localContext, false);
        DirectChatAdListener nativeAdListener = new DirectChatAdListener(this);
        // A failure to attach the listener is only logged. The loader is still built and the ad
        // requested.
        try {
            adLoaderBuilder.W0(new k30(nativeAdListener));
        } catch (RemoteException remoteException) {
            k90.h("Failed to add google native ad listener", remoteException);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(localContext, adLoaderBuilder.a());
        } catch (RemoteException remoteException2) {
            k90.e("Failed to build AdLoader.", remoteException2);
            y2_2 fallbackDelegate = new y2_2();
            adLoader = new AdLoader(
                    localContext, new x2_2(fallbackDelegate));
        }
        // A fresh request; the adRequest field from C is not reused here.
        AdRequest adRequest2 = new AdRequest(new AdRequest.Builder());
        adLoader.loadAd(adRequest2);

        return directChatBinding.o;
    }
}
