package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadShareBindingBase extends ViewDataBinding {

    /**
     * Stores no view fields; only the root view is passed to the superclass.
     */
    public DownloadShareBindingBase(View view) {
        super(null, view, 0);
    }
}
