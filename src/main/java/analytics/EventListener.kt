/*
 * Callback told each logged event's name and parameters, either possibly null.
 */
package analytics

import android.os.Bundle

interface EventListener {
    fun onEventLogged(eventName: String?, params: Bundle?)
}
