// Stands in for androidx ConstraintLayout's Guideline (served only as an Android archive): an invisible anchor view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Later setVisibility calls take effect here; ConstraintLayout's Guideline ignores them and stays
 * gone.
 */
public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }
}
