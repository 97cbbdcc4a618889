/*
 * Opens the caption viewer with the fragment's general status list and the display name General
 * Status, using the fragment's navigation controller.
 */
package app.statusaction;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralStatusClickListener implements View.OnClickListener {
    public final CaptionFragment fragment;

    @Override
    public final void onClick(View view) {
        ArrayList statusList = fragment.generalStatusList;
        // The list must be filled before the button is tapped; a null list ends in
        // UninitializedPropertyAccessException naming generalStatusList.
        if (statusList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generalStatusList");
            throw null;
        } else {
            // The list is bundled under statusList and the title under statusName, the same keys
            // the other status listeners send to viewCaptionFragment.
            Pair[] pairs = new Pair[]{new Pair<>("statusList", statusList)};
            Bundle data = BundleKt.bundleOf(pairs);
            data.putString("statusName", "General Status");
            NavHostFragment.findNavController(fragment).navigate(R.id.viewCaptionFragment, data);
        }
    }

    public GeneralStatusClickListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }
}
