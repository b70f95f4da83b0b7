// Stands in for androidx.navigation's NavController (served only as an Android archive): follows the
// actions of its graph from destination to destination, keeping a back stack.
package androidx.navigation;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class NavController {
    private final Map<Integer, Integer> actions = new HashMap<>();
    private final Deque<Integer> backStack = new ArrayDeque<>();
    private Bundle lastArguments;

    public NavController(int startDestinationId) {
        backStack.push(startDestinationId);
    }

    /** Adds to the graph an action leading to destinationId. */
    public void addAction(int actionId, int destinationId) {
        actions.put(actionId, destinationId);
    }

    public void navigate(NavDirections directions) {
        Integer destination = actions.get(directions.getActionId());
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + directions.getActionId()
                    + " cannot be found from the current destination " + getCurrentDestinationId());
        }
        lastArguments = directions.getArguments();
        backStack.push(destination);
    }

    public int getCurrentDestinationId() {
        return backStack.peek();
    }

    public Bundle getCurrentArguments() {
        return lastArguments;
    }

    // The entries of the back stack, by depth from the bottom, made when first asked for.
    private final Map<Integer, NavBackStackEntry> entries = new HashMap<>();

    private NavBackStackEntry entryAt(int depth) {
        if (depth < 0 || depth >= backStack.size()) {
            return null;
        }
        int destinationId = (Integer) backStack.toArray()[backStack.size() - 1 - depth];
        NavBackStackEntry entry = entries.get(depth);
        if (entry == null || entry.getDestinationId() != destinationId) {
            entry = new NavBackStackEntry(destinationId);
            entries.put(depth, entry);
        }
        return entry;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return entryAt(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return entryAt(backStack.size() - 2);
    }

    /** Leaves the current destination; false when the back stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        entries.remove(backStack.size() - 1);
        backStack.pop();
        return true;
    }
}
