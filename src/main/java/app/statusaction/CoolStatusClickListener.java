package app.statusaction;

import android.os.Bundle;
import android.view.View;

import io.pelnenor.whatsappstatusdownloadersaver.R;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.CaptionFragment;

import java.util.ArrayList;

public final class CoolStatusClickListener implements View.OnClickListener {
    public final CaptionFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptionFragment fragment = this.fragment;
        i6.a_2.e(fragment, "this$0");
        ArrayList statusList = fragment.coolStatusList;
        // An unset list ends in NullPointerException rather than navigation.
        if (statusList == null) {
            i6.a_2.i("coolStatusList");
            throw null;
        } else {
            // Same bundle keys as the other category listeners. Only the list and the "statusName"
            // label differ, so keep them identical across all of them.
            a9.b_2[] pairs = new a9.b_2[]{new a9.b_2<>("statusList", statusList)};
            Bundle data = androidx.activity.i_2.b(pairs);
            data.putString("statusName", "Cool Status");
            d0.b_2.b(fragment).j(R.id.viewCaptionFragment, data);
        }
    }

    public CoolStatusClickListener(CaptionFragment fragment) {
        this.fragment = fragment;
    }
}
