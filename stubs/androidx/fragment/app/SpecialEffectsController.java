// Stands in for androidx.fragment's SpecialEffectsController: a is the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class SpecialEffectsController {
    public final ViewGroup a;

    protected SpecialEffectsController(ViewGroup container) {
        a = container;
    }
}
