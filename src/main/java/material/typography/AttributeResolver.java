package material.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class AttributeResolver {

    /**
     * Returns ColorStateList from a {@link TypedArray} with fallback to {@link
     * TypedArray#getColorStateList(int)}}.
     *
     * @param context Context to load the ColorStateList from
     * @param attributes Array to load from.
     * @param index Index of attribute to retrieve.
     *
     * @see TypedArray#getColorStateList(int)
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // The resource id is tried first through AppCompatResources. The array's own lookup is used
        // when the attribute is unset, is not a reference (id 0), or that load returns null.
        if (attributes.hasValue(index)) {
            final int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value =
                        AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Returns null when the attribute has no value.
        return attributes.getColorStateList(index);
    }

    /**
     * Returns ColorStateList from a {@link TintTypedArray} with fallback to {@link
     * TintTypedArray#getColorStateList(int)}}.
     *
     * @param context Context to load the ColorStateList from
     * @param attributes a wrapper of the {@link TypedArray}.
     * @param index Index of attribute to retrieve.
     *
     * @see TintTypedArray#getColorStateList(int)
     */
    public static ColorStateList getCompatColorStateList(
            Context context, TintTypedArray attributes, int index) {
        // Same fallback order as getColorStateList, applied to the TintTypedArray wrapper.
        if (attributes.hasValue(index)) {
            final int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                final ColorStateList compatColorStateList =
                        AppCompatResources.getColorStateList(context, id);
                if (compatColorStateList != null) {
                    return compatColorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Returns Drawable from a {@link TypedArray} with fallback to {@link
     * TypedArray#getDrawable(int)}}.
     *
     * @param context Context to load the drawable from
     * @param attributes Array to load from.
     * @param index Index of attribute to retrieve.
     *
     * @see TypedArray#getDrawable(int)
     */
    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        // Same fallback order, loading through AppCompatResources before falling back to the
        // array's getDrawable.
        if (attributes.hasValue(index)) {
            final int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // True at 130% text scaling or above. Exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
