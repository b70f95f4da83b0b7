/*
 * Holds a completer handle, null until one is attached.
 */
package completion

import futures.CompleterHandle

class CaptureCompleteFuture {
    var completer: CompleterHandle? = null
}
