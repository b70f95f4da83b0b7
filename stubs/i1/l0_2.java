// Stands in for androidx.core's ViewCompat (l0_2, served only as an Android archive); m posts a
// runnable for the view's next animation frame.
package i1;

import android.view.View;

public final class l0_2 {
    private l0_2() {
    }

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
