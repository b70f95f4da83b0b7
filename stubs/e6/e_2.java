// Stands in for Material's clear-text end icon delegate as the shipped code names it (served only as
// an Android archive): t(visible) shows or hides the text field's end icon.
package e6;

import android.view.View;

public class e_2 {
    public final View endIconView;

    public e_2(View endIconView) {
        this.endIconView = endIconView;
    }

    public void t(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
