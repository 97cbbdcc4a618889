package material.typography;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {

    /**
     * Resolves a theme attribute. Returns null if the attribute cannot be found or is unset in the
     * current theme.
     */
    public static TypedValue resolveThemeAttr(Context context, int resId) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so the value returned is the final resource rather than
        // another attribute.
        if (context.getTheme().resolveAttribute(resId, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Attempts to resolve a theme attribute, and return it. If the attribute is not defined in the
     * current theme, the given {@code defaultValue} is returned instead.
     */
    public static boolean resolveBooleanAttr(Context context, int resId, boolean defaultValue) {
        TypedValue value = resolveThemeAttr(context, resId);
        // Only a boolean-typed value counts. An attribute set to any other type yields
        // defaultValue, the same as an unset one.
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * Resolves a theme attribute, and returns its value as an int. If the attribute is not defined
     * in the current theme, an {@code IllegalArgumentException} with a proper message is thrown.
     */
    public static int resolveIntAttr(Context context, int attrResId, String errorMessageSuffix) {
        // Returns the raw data field whatever the value's type. No type check is made.
        return requireThemeAttr(context, attrResId, errorMessageSuffix).data;
    }

    /**
     * Requires a theme attribute to be defined in a Material theme. If not defined, throws an
     * {@code IllegalArgumentException} with a proper message.
     */
    public static TypedValue requireThemeAttr(
            Context context, int resId, String errorMessageSuffix) {
        TypedValue typedValue = resolveThemeAttr(context, resId);
        if (typedValue != null) {
            return typedValue;
        }
        // The message names the caller through errorMessageSuffix and the attribute by its full
        // resource name. getResourceName throws NotFoundException if resId is not a resource.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app"
                                + (" theme. You can either set the attribute in your theme or update"
                                + " your theme to inherit from Theme.MaterialComponents (or a"
                                + " descendant)."),
                        errorMessageSuffix, context.getResources().getResourceName(resId)));
    }
}
