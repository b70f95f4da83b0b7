/*
 * Receives either a call's response or the error it failed with.
 */
package http

interface ResponseCallback {
    fun onResponse(call: Call, response: Response)

    fun onFailure(call: Call, error: Throwable)
}
