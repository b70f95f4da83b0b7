package app.checks;

import android.content.Context;
import android.util.TypedValue;

public final class Checks {
    private Checks() {
    }

    /**
     * The boolean that the context's theme gives the attribute, or the default when the theme does
     * not set it to a boolean.
     */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, an attribute that points at a boolean resource still counts; any
        // other type falls back to the default.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
