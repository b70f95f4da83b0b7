// Stands in for androidx.customview's ViewDragHelper (served only as an Android archive): the drag
// state of a view being dragged or settling inside its parent.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

import androidx.activity.TaskRunnable;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private final View parentView;
    private final OverScroller scroller;
    private final Runnable setIdleRunnable = new TaskRunnable(this, 10);
    private int dragState;

    public ViewDragHelper(View parentView) {
        this.parentView = parentView;
        this.scroller = new OverScroller(parentView.getContext());
    }

    public int getViewDragState() {
        return dragState;
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** Starts settling from y by dy over duration ms. */
    public void settle(int y, int dy, int duration) {
        scroller.startScroll(0, y, 0, dy, duration);
        setDragState(STATE_SETTLING);
    }

    /** Moves the settle on; true while it is still going. A deferred idle is posted to the parent. */
    public boolean continueSettling(boolean deferCallbacks) {
        if (dragState == STATE_SETTLING && !scroller.computeScrollOffset()) {
            if (deferCallbacks) {
                parentView.post(setIdleRunnable);
            } else {
                setDragState(STATE_IDLE);
            }
            return false;
        }
        return dragState == STATE_SETTLING;
    }
}
