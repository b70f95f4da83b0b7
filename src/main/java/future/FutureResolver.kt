/*
 * Hands an implementer a future's completer; returns a string or null.
 */
package future

interface FutureResolver {
    fun setFuture(completer: FutureCompleter): String?
}
