package network

import app.util3.StateHolder

/** Follows the device's connectivity through the Context that [contextHolder] holds. */
class ConnectivityTracker(val contextHolder: StateHolder)
