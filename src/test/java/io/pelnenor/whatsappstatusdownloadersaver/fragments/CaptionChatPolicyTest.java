/*
 * Drives the home activity under Robolectric. open builds and sets up the activity, lets the main
 * looper run, then clicks a home card; find, click and current always act on the navigation host's
 * primary fragment, so each lookup follows whichever screen the last click reached. The tests
 * check the caption categories against their JSON assets, sharing and copying one caption row,
 * building the direct chat link, the scrollable policy text, and reading an asset that cannot be
 * opened.
 */
package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.pelnenor.whatsappstatusdownloadersaver.HomeActivity;
import io.pelnenor.whatsappstatusdownloadersaver.R;

import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Captions, caption list, direct chat and privacy policy, each from its home card. */
@RunWith(RobolectricTestRunner.class)
public class CaptionChatPolicyTest {
    /**
     * Set by open and read by every helper, so open must run first in each test.
     */
    private HomeActivity activity;

    private Fragment open(int card) {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains posted work so the home screen's view exists before the first find.
        ShadowLooper.idleMainLooper();
        return click(card);
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination the nav host shows now, so the result
        // changes after each navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T find(int id) {
        // requireView throws if the current fragment has no view yet.
        return current().requireView().findViewById(id);
    }

    private Fragment click(int id) {
        find(id).performClick();
        // Navigation runs on the main looper; without idling, current would still return the
        // previous screen.
        ShadowLooper.idleMainLooper();
        return current();
    }

    private JSONArray asset(String name) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next returns the whole asset
        // as one token; an empty asset would make next throw.
        return new JSONArray(new Scanner(activity.getAssets().open(name)).useDelimiter("\\A").next());
    }

    @Test
    public void eachCategoryCountsItsAssetAndOpensItsListUnderItsName() throws Exception {
        open(R.id.caption_status);
        String[] files = {"cool", "daily", "funny", "general", "life_attitude", "romantic", "short"};
        String[] names = {"Cool", "Daily", "Funny", "General", "Life", "Romantic", "Short"};
        int[] counts = {R.id.cool_status_s, R.id.daily_status_s, R.id.funny_status_s,
                R.id.general_status_s, R.id.life_attitude_status_s, R.id.romantic_status_s, R.id.short_status_s};
        int[] cards = {R.id.cool_card, R.id.daily_card, R.id.funny_card, R.id.general_card,
                R.id.life_card, R.id.romantic_card, R.id.short_card};
        // The four arrays are parallel: index i ties together an asset file, a title, a count view
        // and a card.
        for (int i = 0; i < 7; i++) {
            JSONArray captions = asset(files[i] + "_status.json");
            ViewCaptionFragment list = (ViewCaptionFragment) click(cards[i]);
            // The title is the category name plus " Status", for example "Cool" gives "Cool
            // Status".
            assertEquals(names[i] + " Status", this.<TextView>find(R.id.fragmentName).getText().toString());
            assertEquals(captions.length(), list.getCaptionList().size());
            for (int j = 0; j < captions.length(); j++) {
                // Order matters: item j of the list must hold the text of JSON object j.
                assertEquals(captions.getJSONObject(j).getString("text"), list.getCaptionList().get(j).text);
            }
            assertTrue(click(R.id.back) instanceof CaptionFragment);
        }
        // Each way back made the screen's view again, on the same lists.
        for (int i = 0; i < 7; i++) {
            // Each count is the asset's length with " Messages", for example an asset of 120
            // entries must show "120 Messages".
            assertEquals(asset(files[i] + "_status.json").length() + " Messages",
                    this.<TextView>find(counts[i]).getText().toString());
        }
        assertTrue(click(R.id.back) instanceof MainFragment);
    }

    @Test
    public void aRowShowsItsCaptionSharesItAndCopiesIt() throws Exception {
        open(R.id.caption_status);
        click(R.id.short_card);
        RecyclerView rows = find(R.id.caption_recyclerView);
        // Position 1 is the second row; findViewHolderForAdapterPosition gives null for a row not
        // laid out, so this relies on layout having run during the idle in click.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        String caption = asset("short_status.json").getJSONObject(1).getString("text");
        assertEquals(caption, ((TextView) row.findViewById(R.id.text_view)).getText().toString());

        row.findViewById(R.id.share).performClick();
        // The activity started a chooser, which carries the send Intent as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(caption, send.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The copied caption must be the first item of the system clipboard's primary clip.
        assertEquals(caption, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sendOpensTheChatForTheFullNumberWithTheMessage() {
        DirectChatFragment chat = (DirectChatFragment) open(R.id.direct_chat);
        // Code 44 plus the carrier number with its space dropped gives the expected
        // "447911123456".
        chat.directChatBinding.countryCodePicker.setCountryForPhoneCode(44);
        this.<TextView>find(R.id.editText_carrierNumber).setText("7911 123456");
        this.<TextView>find(R.id.input_message).setText("Hi & bye");
        click(R.id.send);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("447911123456", uri.getQueryParameter("phone"));
        // The ampersand must come back inside the text parameter instead of splitting the query,
        // so the link has to encode it.
        assertEquals("Hi & bye", uri.getQueryParameter("text"));
        assertTrue(click(R.id.back) instanceof MainFragment);
    }

    @Test
    public void policyTextScrollsInItsViewAndBackReturns() {
        open(R.id.privacy_policy);
        TextView policy = find(R.id.text_view);
        assertEquals(activity.getString(R.string.privacy_policy_text), policy.getText().toString());
        // ScrollingMovementMethod lets the TextView scroll its own text.
        assertTrue(policy.getMovementMethod() instanceof ScrollingMovementMethod);
        assertTrue(click(R.id.back) instanceof MainFragment);
    }

    @Test
    public void anAssetThatCannotBeOpenedReadsAsNull() {
        CaptionFragment captions = (CaptionFragment) open(R.id.caption_status);
        // Failing to open the asset yields null instead of an exception.
        assertNull(captions.readAssetText(activity, "missing_status.json"));
    }
}
