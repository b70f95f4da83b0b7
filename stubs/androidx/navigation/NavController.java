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
}
