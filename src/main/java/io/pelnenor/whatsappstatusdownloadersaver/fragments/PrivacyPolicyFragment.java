/*
 * Shows the privacy policy screen. onCreate starts an interstitial load, and its callback keeps
 * the result in interstitialAd. onCreateView inflates the policy layout, lets its text view scroll
 * on its own, and wires the back button to a listener built around this fragment.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentPrivacyPolicyBinding;
import app.statusaction.PrivacyPolicyBackListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PrivacyPolicyFragment extends Fragment  {
    public FragmentPrivacyPolicyBinding privacyPolicyBinding;

    /**
     * Holds the ad after onAdLoaded. It is null after onAdFailedToLoad, and also before either
     * callback has run.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdRequest.Builder builder = new AdRequest.Builder();

        // Assigned just before the null check below, so the throwing branch after that check is
        // not reached.
        adRequest = new AdRequest(builder);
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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        FragmentPrivacyPolicyBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_privacy_policy,
                viewGroup, false);

        // Inflated with attachToParent false; the fragment manager attaches the root that is
        // returned below.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…policy, container, false)");

        privacyPolicyBinding = binding;

        // ScrollingMovementMethod lets the TextView scroll its own content on touch, so long
        // policy text can be read without a surrounding scroll view.
        privacyPolicyBinding.textView.setMovementMethod(new ScrollingMovementMethod());
        FragmentPrivacyPolicyBinding backBinding = privacyPolicyBinding;
        if (backBinding != null) {
            // The back listener is given this fragment; the action it performs on a click is
            // defined in its own class.
            backBinding.backButton.setOnClickListener(new PrivacyPolicyBackListener(this));
            ViewDataBinding rootBinding = privacyPolicyBinding;
            if (rootBinding != null) {
                View view = rootBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "privacyPolicyBinding.root");
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("privacyPolicyBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("privacyPolicyBinding");
        throw null;
    }
}
