// Stands in for appcompat's ActionMenuView (served only as an Android archive): the toolbar's menu
// row and its presenter, under both names the shipped code reads (mPresenter, and b0 as m_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter mPresenter;
    public m_2 b0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
