package concurrent

import future.FutureCompleter

// A future over a list of futures; its completer is attached once.
class ListFuture {
    /**
     * Null until a completer is attached.
     */
    var completer: FutureCompleter? = null
}
