package navigation

import android.os.Bundle

/** An action to follow, with the arguments of its destination. */
interface NavDirections {
    /**
     * Looked up first as an action of the current destination, then as a destination.
     */
    val actionId: Int
    val arguments: Bundle
}
