/*
 * Holds a mutable completer handle, null until a caller sets it.
 */
package requests

import futures.CompleterHandle

class WaitForRepeatingRequest {
    var startCompleter: CompleterHandle? = null
}
