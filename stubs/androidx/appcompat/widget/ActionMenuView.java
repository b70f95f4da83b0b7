// Stands in for appcompat's ActionMenuView: b0 is its presenter.
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.LinearLayout {
    public m_2 b0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
