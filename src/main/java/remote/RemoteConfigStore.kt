package remote

// The remote-config parameter listener, as the executor body names it.
typealias RemoteConfigStore = app.listener.ConfigListener
