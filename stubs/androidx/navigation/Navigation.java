// Stands in for androidx.navigation's Navigation (served only as an Android archive): finds the
// NavController set on a view or one of its parents.
package androidx.navigation;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigation {
    private static final Map<View, NavController> CONTROLLERS = new WeakHashMap<>();

    private Navigation() {
    }

    public static void setViewNavController(View view, NavController controller) {
        synchronized (CONTROLLERS) {
            CONTROLLERS.put(view, controller);
        }
    }

    public static NavController findNavController(View view) {
        Object current = view;
        while (current instanceof View) {
            NavController controller;
            synchronized (CONTROLLERS) {
                controller = CONTROLLERS.get(current);
            }
            if (controller != null) {
                return controller;
            }
            current = ((View) current).getParent();
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
