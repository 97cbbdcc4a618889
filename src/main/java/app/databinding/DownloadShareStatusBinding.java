/*
 * Abstract binding for a layout root that exposes no view fields and registers zero observable
 * local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadShareStatusBinding extends ViewDataBinding {

    public DownloadShareStatusBinding(View view) {
        super(null, view, 0);
    }
}
