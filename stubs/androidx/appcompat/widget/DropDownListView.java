// Stands in for appcompat's DropDownListView (served only as an Android archive): a popup's list
// that resolves hover state after a pending hover runnable.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

import androidx.activity.TaskRunnable;

public class DropDownListView extends ListView {
    public Runnable mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    /** Defers the drawable-state update to the next frame while the hover settles. */
    public void resolveHoverLater() {
        if (mResolveHoverRunnable == null) {
            mResolveHoverRunnable = new TaskRunnable(this, 3);
            post(mResolveHoverRunnable);
        }
    }

    @Override
    public void drawableStateChanged() {
        if (mResolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
