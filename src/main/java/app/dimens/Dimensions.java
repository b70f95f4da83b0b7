package app.dimens;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class Dimensions {
    private Dimensions() {
    }

    /**
     * The dimension at the index, in pixels; a value that refers to a theme attribute is resolved
     * in the context's theme. The default when neither gives one.
     */
    public static int readLineHeight(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // A missing value or a plain dimension is read directly. Only a theme-attribute reference
        // needs the theme lookup below.
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // value.data is the referenced attribute id. The one-element array puts it at index 0.
        TypedArray styled = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int dimension = styled.getDimensionPixelSize(0, defaultValue);
        // The dimension is read before recycling, since the array must not be used after recycle.
        styled.recycle();
        return dimension;
    }
}
