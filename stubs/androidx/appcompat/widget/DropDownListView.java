// Stands in for appcompat's DropDownListView (served only as an Android archive): a popup's list
// that holds its drawable state while a hover runnable is pending.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Runnable mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (mResolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
