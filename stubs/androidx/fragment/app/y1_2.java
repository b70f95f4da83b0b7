// Stands in for androidx.fragment's SpecialEffectsController (y1_2): a is the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class y1_2 {
    public final ViewGroup a;

    protected y1_2(ViewGroup container) {
        a = container;
    }
}
