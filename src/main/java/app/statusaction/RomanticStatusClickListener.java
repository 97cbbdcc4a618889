package app.statusaction;

import android.os.Bundle;
import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;

import java.util.ArrayList;

public final class RomanticStatusClickListener implements View.OnClickListener {
    public final CaptionFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptionFragment fragment = this.fragment;
        i6.a_2.e(fragment, "this$0");
        ArrayList statusList = fragment.romanticStatusList;
        // An unset list ends in NullPointerException rather than navigation.
        if (statusList == null) {
            i6.a_2.i("romanticStatusList");
            throw null;
        } else {
            // Every category listener builds this same bundle shape, with "statusList" and
            // "statusName". Only the list and label differ, so the keys must stay identical.
            a9.b_2[] pairs = new a9.b_2[]{new a9.b_2<>("statusList", statusList)};
            Bundle data = androidx.activity.i_2.b(pairs);
            data.putString("statusName", "Romantic Status");
            d0.b_2.b(fragment).j(R.id.viewCaptionFragment, data);
        }
    }

    public RomanticStatusClickListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }
}
