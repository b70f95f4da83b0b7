// Stands in for androidx.fragment's DefaultSpecialEffectsController (j_2).
package androidx.fragment.app;

import android.view.ViewGroup;

public class j_2 extends y1_2 {
    public j_2(ViewGroup container) {
        super(container);
    }
}
