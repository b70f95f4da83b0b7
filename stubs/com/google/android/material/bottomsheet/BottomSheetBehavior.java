// Stands in for Material's BottomSheetBehavior (served only as an Android archive): the sheet's state
// and the drag helper that settles it.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.common.api.internal.SettleStateTracker;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state = STATE_COLLAPSED;
    public View view;
    public final SettleStateTracker stateSettlingTracker = new SettleStateTracker(this);

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Moves the sheet's view toward left for targetState, settling over the following frames. */
    public void startSettling(int targetState, int left) {
        viewDragHelper.settleCapturedViewAt(view, left);
        setStateInternal(STATE_SETTLING);
        stateSettlingTracker.continueSettlingToState(targetState);
    }
}
