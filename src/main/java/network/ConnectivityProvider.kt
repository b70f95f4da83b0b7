package network

import app.util3.StateHolder

/** Supplies what the connectivity classes are built from: [contextHolder] holds the app's Context. */
class ConnectivityProvider(val contextHolder: StateHolder)
