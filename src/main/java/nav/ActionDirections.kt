package nav

import android.os.Bundle
import navigation.NavDirections

/** Navigation along the action [actionId], with no arguments. */
class ActionDirections(override val actionId: Int) : NavDirections {
    /**
     * A getter, so each read gives a fresh empty Bundle.
     */
    override val arguments: Bundle get() = Bundle()
}
