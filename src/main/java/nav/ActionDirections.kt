package nav

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigation along the action [actionId], with no arguments. */
class ActionDirections(private val actionId: Int) : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = Bundle()
}
