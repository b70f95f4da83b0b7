package futures

// Given the completer of a new future; returns a label for it.
interface SessionCallback {
    /**
     * The returned label must not be null, unlike FutureResolver's.
     */
    fun attachCompleter(completer: CompleterHandle): String
}
