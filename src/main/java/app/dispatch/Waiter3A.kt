package app.dispatch

import futures.CompleterHandle

// Waits for the 3A result of a capture.
class Waiter3A {
    /**
     * Null until a caller assigns the completer to wait on.
     */
    var completer: CompleterHandle? = null
}
