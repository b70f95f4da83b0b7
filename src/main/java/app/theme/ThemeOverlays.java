package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.renrania.id.R;

public final class ThemeOverlays {
    private ThemeOverlays() {
    }

    /**
     * Wraps the context in the theme overlay that the view's attributes or default style name with
     * materialThemeOverlay; without one the context is returned as it is.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The one-element array puts the overlay at index 0. The default style attribute and
        // resource apply when attrs lack it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        // Recycled before either return, as every obtained TypedArray must be.
        a.recycle();
        // A resource id of 0 means no overlay was named anywhere.
        if (overlay == 0) {
            return context;
        }
        // A context already wrapped in this same overlay is not wrapped again, so repeated calls
        // don't stack wrappers.
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlay) {
            return context;
        }
        return new ContextThemeWrapper(context, overlay);
    }
}
