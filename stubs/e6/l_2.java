// Stands in for Material's dropdown-menu end icon delegate as the shipped code names it (served only
// as an Android archive): h is the dropdown's text view, t(checked) turns the end icon to match the
// popup, and m marks the popup as having been shown.
package e6;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class l_2 {
    public final AutoCompleteTextView h;
    public final View endIconView;
    public boolean m;
    private boolean endIconChecked;

    public l_2(AutoCompleteTextView h, View endIconView) {
        this.h = h;
        this.endIconView = endIconView;
    }

    public void t(boolean checked) {
        if (endIconChecked != checked) {
            endIconChecked = checked;
            endIconView.setActivated(checked);
        }
    }
}
