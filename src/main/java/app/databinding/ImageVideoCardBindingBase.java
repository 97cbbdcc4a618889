package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageVideoCardBindingBase extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    /**
     * Passes no binding component and no observable fields; only the root view reaches the
     * superclass.
     */
    public ImageVideoCardBindingBase(View view, View first, View second) {
        super(null, view, 0);
        this.firstView = first;
        this.secondView = second;
    }
}
