/*
 * Holds a mutable close completer handle, null until something assigns it.
 */
package app.storage

import futures.CompleterHandle

class SurfaceOutputImpl {
    var closeCompleter: CompleterHandle? = null
}
