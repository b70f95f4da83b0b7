// Stands in for androidx.customview's ViewDragHelper (served only as an Android archive): settles
// a captured view to a target left edge; g() is continueSettling(true), one step per call.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    private static final int STEP = 16;
    private View captured;
    private int finalLeft;

    public void settleCapturedViewAt(View view, int left) {
        captured = view;
        finalLeft = left;
    }

    public boolean g() {
        if (captured == null) {
            return false;
        }
        int dx = finalLeft - captured.getLeft();
        int step = Math.max(-STEP, Math.min(STEP, dx));
        captured.offsetLeftAndRight(step);
        if (captured.getLeft() == finalLeft) {
            captured = null;
            return false;
        }
        return true;
    }
}
