/*
 * Keeps a status item's image view and video view as fixed fields over the item root, with no
 * binding component and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {
    public final View imageViewStatus;
    public final View videoViewStatus;

    public ItemStatusBinding(View view, View imageViewStatus, View videoViewStatus) {
        super(null, view, 0);
        this.imageViewStatus = imageViewStatus;
        this.videoViewStatus = videoViewStatus;
    }
}
