// Stands in for Material's SideSheetBehavior (served only as an Android archive, with viewRef,
// viewDragHelper, state, startSettling and setStateInternal private there): a sheet at the parent's
// right edge, moved to a state's position.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> viewRef = new WeakReference<>(null);
    /** The drag helper that settles the sheet. */
    public ViewDragHelper viewDragHelper;
    /** The state as the settle step reads it. */
    public int state = STATE_HIDDEN;

    /** Moves the sheet to where the state puts it: expanded inside the parent's right edge, hidden past it. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        if (state != STATE_EXPANDED && state != STATE_HIDDEN) {
            throw new IllegalArgumentException("no sheet position for state " + state);
        }
        int parentWidth = child.getParent() instanceof ViewGroup ? ((ViewGroup) child.getParent()).getWidth() : 0;
        int left = state == STATE_EXPANDED ? parentWidth - child.getWidth() : parentWidth;
        // Moves at once; Material slides it there with the drag helper.
        child.offsetLeftAndRight(left - child.getLeft());
    }

    public void setStateInternal(int state) {
        this.state = state;
    }
}

