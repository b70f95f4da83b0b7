// Stands in for androidx FragmentContainerView (served only as an Android archive): the view, on android.widget.FrameLayout.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Accepts any child view, unlike androidx, which throws for a view no fragment owns.
 */
public class FragmentContainerView extends android.widget.FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
