// Stands in for Material's SwipeDismissBehavior (served only as an Android archive): a is the drag
// helper, d the swipe direction, f and g the alpha start and end fractions, listener the dismiss
// listener.
package com.google.android.material.behavior;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    public ViewDragHelper a;
    public int d;
    public float f;
    public float g;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
