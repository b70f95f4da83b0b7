/*
 * Receives a response code with an untyped result, plus a flush call.
 */
package install

interface ResultCallback {
    fun onResultCode(responseCode: Int, appResult: Any?)

    fun flush()
}
