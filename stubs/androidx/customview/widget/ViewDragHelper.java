// Stands in for androidx.customview's ViewDragHelper (served only as an Android archive): settles
// a captured view to a target left edge; g() is continueSettling(true), one step per call.
package androidx.customview.widget;

import android.view.View;

import androidx.activity.TaskRunnable;

public class ViewDragHelper {
    private static final int STEP = 16;
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private View captured;
    private int finalLeft;
    private View parentView;
    private final Runnable setIdleRunnable = new TaskRunnable(this, 10);
    private int dragState;

    public ViewDragHelper() {
    }

    public ViewDragHelper(View parentView) {
        this.parentView = parentView;
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** One settle step; when settling has ended, the idle state is posted to the parent if deferred. */
    public boolean continueSettling(boolean deferCallbacks) {
        boolean settling = g();
        if (!settling && dragState == STATE_SETTLING) {
            if (deferCallbacks && parentView != null) {
                parentView.post(setIdleRunnable);
            } else {
                setDragState(STATE_IDLE);
            }
        }
        return settling;
    }

    public void settleCapturedViewAt(View view, int left) {
        // Any view is taken here; the library throws IllegalStateException unless this is called
        // from onViewReleased.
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
