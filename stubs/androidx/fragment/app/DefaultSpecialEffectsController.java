// Stands in for androidx.fragment's DefaultSpecialEffectsController.
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * No animations or transitions run in this stub, unlike androidx, where this controller plays them
 * for each operation.
 */
public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }
}
