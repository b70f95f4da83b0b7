// Stands in for androidx.fragment's FragmentTransitionImpl: getBoundsOnScreen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public abstract class FragmentTransitionImpl {
    /**
     * A detached view still sets rect here; androidx leaves rect unchanged when the view is not
     * attached to a window.
     */
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
