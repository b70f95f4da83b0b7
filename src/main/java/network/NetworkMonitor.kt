/*
 * Holds a Context and declares an empty companion object.
 */
package network

import android.content.Context

class NetworkMonitor(val context: Context) {
    companion object
}
