// Stands in for androidx Navigation's NavController (served only as an Android archive): a back
// stack of destinations.
package androidx.navigation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    private final Context context;
    private final List<NavBackStackEntry> backQueue = new ArrayList<>();

    public NavController(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void navigate(int destinationId) {
        backQueue.add(new NavBackStackEntry(destinationId));
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backQueue.size() < 2 ? null : backQueue.get(backQueue.size() - 2);
    }

    public boolean popBackStack() {
        if (backQueue.isEmpty()) {
            return false;
        }
        backQueue.remove(backQueue.size() - 1);
        return true;
    }
}
