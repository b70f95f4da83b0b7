// Stands in for CameraX's CameraXExecutors (h_2): V the main thread, g0 the IO pool, C direct.
// F(fragment) is navigation's findNavController: the controller of the NavHostFragment that holds the
// fragment, else the one tagged on the fragment's view or a parent view.
package y;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavController;
import ui.navigation.NavLambda;

public final class h_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private h_2() {
    }

    public static Executor V() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static Executor g0() {
        return IO;
    }

    public static Executor C() {
        return Runnable::run;
    }

    public static NavController F(androidx.fragment.app.Fragment fragment) {
        for (androidx.fragment.app.Fragment parent = fragment; parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof NavHostFragment) {
                return ((NavHostFragment) parent).getNavController();
            }
        }
        // requireView throws for a fragment without a view, where findNavController would look
        // further before failing.
        Object view = fragment.requireView();
        while (view != null) {
            Object controller = NavLambda.Companion.getNAV_CONTROLLER_FINDER().invoke(view);
            if (controller != null) {
                return (NavController) controller;
            }
            view = NavLambda.Companion.getVIEW_PARENT_GETTER().invoke(view);
        }
        throw new IllegalStateException(fragment + " has no navigation controller");
    }
}
