// Stands in for Material's BottomSheetBehavior (served only as an Android archive): the sheet's state
// and the drag helper that settles it.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior<V extends View> {
    public ViewDragHelper viewDragHelper;
    public int state;
    public View view;

    public void setStateInternal(int state) {
        // Only stores it; Material also tells the sheet's callbacks.
        this.state = state;
    }
}
