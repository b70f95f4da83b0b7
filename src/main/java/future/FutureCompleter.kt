package future

// The completer of a future, as the futures package names it.
typealias FutureCompleter = futures.CompleterHandle
