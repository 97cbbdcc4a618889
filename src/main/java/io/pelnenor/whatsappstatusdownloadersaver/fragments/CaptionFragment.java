/*
 * Builds a screen of seven status categories, each loaded from a JSON asset and shown as a card
 * with its message count. onCreate allocates the seven lists and starts an interstitial ad load
 * whose callback stores the ad in a field. onCreateView then clears the lists, reads each asset
 * through readAssetText, parses it with Gson using StatusListType and appends the items. It writes
 * the counts into the binding and attaches a click listener object, built with this fragment, to
 * each card and to the back button. A native ad load is started last, with CaptionAdListener
 * registered for the result.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentCaptionBinding;

import app.statusaction.CaptionAdListener;
import app.statusaction.CaptionBackClickListener;
import app.statusaction.CoolStatusClickListener;
import app.statusaction.DailyStatusClickListener;
import app.statusaction.FunnyStatusClickListener;
import app.statusaction.GeneralStatusClickListener;
import app.statusaction.LifeStatusClickListener;
import app.statusaction.RomanticStatusClickListener;
import app.statusaction.ShortStatusClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.gson.Gson;

import io.pelnenor.whatsappstatusdownloadersaver.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import model.StatusItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * State is held in public fields, so objects given this fragment can read the ad, binding and
 * lists without accessors.
 */
public final class CaptionFragment extends Fragment {


    /**
     * Null until the asynchronous load in onCreate succeeds, and set back to null when it fails,
     * so any reader must handle null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in onCreate and passed only to the interstitial load; onCreateView builds its own
     * request for the native ad.
     */
    public AdRequest adRequest;

    /**
     * Reassigned on every onCreateView, so it always refers to the binding of the most recently
     * created view.
     */
    public FragmentCaptionBinding captionBinding;

    /**
     * Allocated in onCreate and only cleared and refilled in onCreateView, which uses them with no null
     * check. onCreate must therefore have run first.
     */
    public ArrayList<StatusItem> funnyStatusList, lifeStatusList, romanticStatusList,
            shortStatusList, generalStatusList, dailyStatusList, coolStatusList;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public CaptionFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The lists are created here, once per fragment instance, while onCreateView may run
        // several times for the same instance.
        super.onCreate(savedInstanceState);

        coolStatusList = new ArrayList<>();
        lifeStatusList = new ArrayList<>();
        romanticStatusList = new ArrayList<>();
        shortStatusList = new ArrayList<>();
        generalStatusList = new ArrayList<>();
        dailyStatusList = new ArrayList<>();
        funnyStatusList = new ArrayList<>();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = new AdRequest(adRequestBuilder);

        // The load runs asynchronously and reports through the callback below, so the field stays
        // null while the view is built and until the ad arrives; the ad unit id comes from a
        // string resource.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {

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
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        captionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_caption, container, false);

        // Clearing is needed because a recreated view reuses the same lists: an asset with 10
        // entries would otherwise leave 20 after a second onCreateView, and the counts shown would
        // double.
        coolStatusList.clear();
        lifeStatusList.clear();
        romanticStatusList.clear();
        shortStatusList.clear();
        generalStatusList.clear();
        dailyStatusList.clear();
        funnyStatusList.clear();

        // Each asset is read whole and synchronously while the view is built; readAssetText gives
        // null when a file cannot be opened or read.
        String coolStatusJson = readAssetText(requireContext(), "cool_status.json");
        String dailyStatusJson = readAssetText(requireContext(), "daily_status.json");
        String funnyStatusJson = readAssetText(requireContext(), "funny_status.json");
        String generalStatusJson = readAssetText(requireContext(), "general_status.json");
        String lifeStatusJson = readAssetText(requireContext(), "life_attitude_status.json");
        String romanticStatusJson = readAssetText(requireContext(), "romantic_status.json");
        String shortStatusJson = readAssetText(requireContext(), "short_status.json");

        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic element type, so Gson builds StatusItem objects
        // rather than generic maps.
        Type listStatusType = new StatusListType().getType();

        int coolIndex = 0;
        // The index starts at 0 and the list was just cleared, so add(index, item) always inserts
        // at the current end and the list keeps the JSON array order; with three items the inserts
        // go to positions 0, 1 and 2.
        for (final Object item : (ArrayList) gson.fromJson(coolStatusJson, listStatusType)) {
            // index overflow guard
            if (coolIndex < 0) {
                // The int index turns negative only after wrapping past Integer.MAX_VALUE; the
                // call then throws, and the throw null that follows is never reached and only ends
                // the branch.
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem cool = (StatusItem) item;
            coolStatusList.add(coolIndex, cool);
            coolIndex += 1;
        }

        int dailyIndex = 0;
        // Same append loop as above, repeated for the daily list with its own counter; the
        // remaining five categories follow the same pattern.
        for (final Object item : (ArrayList) gson.fromJson(dailyStatusJson, listStatusType)) {
            if (dailyIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem daily = (StatusItem) item;
            dailyStatusList.add(dailyIndex, daily);
            dailyIndex += 1;
        }

        int funnyIndex = 0;
        for (final Object item : (ArrayList) gson.fromJson(funnyStatusJson, listStatusType)) {
            if (funnyIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem funny = (StatusItem) item;
            funnyStatusList.add(funnyIndex, funny);
            funnyIndex += 1;
        }

        int generalIndex = 0;
        for (final Object item : (ArrayList) gson.fromJson(generalStatusJson, listStatusType)) {
            if (generalIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The general and short loops both use the local name status; each is declared inside
            // its own loop, so they do not clash.
            final StatusItem status = (StatusItem) item;
            generalStatusList.add(generalIndex, status);
            generalIndex += 1;
        }

        int lifeIndex = 0;
        for (final Object item : (ArrayList) gson.fromJson(lifeStatusJson, listStatusType)) {
            if (lifeIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem life = (StatusItem) item;
            lifeStatusList.add(lifeIndex, life);
            lifeIndex += 1;
        }

        int romanticIndex = 0;
        for (final Object item : (ArrayList) gson.fromJson(romanticStatusJson, listStatusType)) {
            if (romanticIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem romantic = (StatusItem) item;
            romanticStatusList.add(romanticIndex, romantic);
            romanticIndex += 1;
        }

        int shortIndex = 0;
        for (final Object item : (ArrayList) gson.fromJson(shortStatusJson, listStatusType)) {
            if (shortIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final StatusItem status = (StatusItem) item;
            shortStatusList.add(shortIndex, status);
            shortIndex += 1;
        }

        // Labels show the parsed list sizes, so a file with 25 entries displays 25 Messages and an
        // empty JSON array displays 0 Messages.
        captionBinding.coolStatusText.setText(coolStatusList.size() + " Messages");
        captionBinding.funnyStatusText.setText(funnyStatusList.size() + " Messages");
        captionBinding.lifeAttitudeStatusText.setText(lifeStatusList.size() + " Messages");
        captionBinding.romanticStatusText.setText(romanticStatusList.size() + " Messages");
        captionBinding.shortStatusText.setText(shortStatusList.size() + " Messages");
        captionBinding.generalStatusText.setText(generalStatusList.size() + " Messages");
        captionBinding.dailyStatusText.setText(dailyStatusList.size() + " Messages");

        // Each card listener is constructed with this fragment rather than with a list, and new
        // listener objects are attached on every view creation.
        captionBinding.coolCard.setOnClickListener(new CoolStatusClickListener(this));
        captionBinding.funnyCard.setOnClickListener(new FunnyStatusClickListener(this));
        captionBinding.lifeCard.setOnClickListener(new LifeStatusClickListener(this));
        captionBinding.romanticCard.setOnClickListener(new RomanticStatusClickListener(this));
        captionBinding.shortCard.setOnClickListener(new ShortStatusClickListener(this));
        captionBinding.generalCard.setOnClickListener(new GeneralStatusClickListener(this));
        captionBinding.dailyCard.setOnClickListener(new DailyStatusClickListener(this));
        captionBinding.backButton.setOnClickListener(new CaptionBackClickListener(this));

        // The native ad unit id also comes from resources; CaptionAdListener is constructed with
        // this fragment and registered for the native ad.
        Context context = requireContext();
        String nativeId = getResources().getString(R.string.native_id);
        CaptionAdListener nativeAdListener = new CaptionAdListener(this);

        AdLoader adLoader = new AdLoader.Builder(context, nativeId).forNativeAd(nativeAdListener).build();
        // A fresh request is built here; the adRequest field from onCreate is not reused.
        AdRequest nativeRequest = new AdRequest(new AdRequest.Builder());
        // Loading is asynchronous, so the root view is returned before any native ad arrives.
        adLoader.loadAd(nativeRequest);

        return captionBinding.getRoot();
    }

    /**
     * Returns the asset's full text, or null when opening it fails. Read failures and the final
     * close are handled below.
     */
    public final String readAssetText(Context context, String fileName) {
        // Declared outside the try so the reading block and the final close below can use the same
        // reader.
        Reader reader;
        try {
            // If opening fails, no reader exists yet, so nothing needs closing and null is
            // returned at once.
            InputStream is = context.getAssets().open(fileName);
            Reader streamReader = new InputStreamReader(is, Charsets.UTF_8);
            reader = new BufferedReader(streamReader, 8192);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String textString;
        try {
            StringWriter writer = new StringWriter();
            // Reads in 8192-character chunks until read returns -1; a 20000-character asset
            // arrives as 8192, 8192 and 3616 characters, and an empty asset yields an empty
            // string, not null.
            char[] buffer = new char[8192];
            while (true) {
                int read = reader.read(buffer);
                if (read < 0) {
                    break;
                }
                writer.write(buffer, 0, read);
            }
            textString = writer.toString();
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable th) {
                try {
                    CloseableKt.closeFinally(reader, e);
                    throw th;
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                    return null;
                }
            }
        }
        try {
            // The successful path closes the reader here; if that close fails, the text already
            // read is dropped and null is returned.
            reader.close();
            return textString;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
