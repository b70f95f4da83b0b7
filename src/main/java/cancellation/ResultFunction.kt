/*
 * An interface with one callback, onCancel, taking no arguments.
 */
package cancellation

interface ResultFunction {
    fun onCancel()
}
