// Stands in for appcompat's Toolbar (served only as an Android archive): holds its menu view and
// opens the overflow on request.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.TaskRunnable;

public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    /** Opens the overflow menu once the toolbar has been laid out. */
    public void showOverflowMenuLater() {
        post(new TaskRunnable(this, 4));
    }
}
