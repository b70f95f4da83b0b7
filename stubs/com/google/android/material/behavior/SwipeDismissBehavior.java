// Stands in for Material's SwipeDismissBehavior (served only as an Android archive): the drag helper,
// the swipe direction, the alpha start and end fractions, and the dismiss listener.
package com.google.android.material.behavior;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    public ViewDragHelper viewDragHelper;
    public int swipeDirection;
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
