/*
 * Holds the status code the uploader acts on, an optional redirect URL it follows, and
 * nextRequestMillis, all compared by value.
 */
package transport

import java.net.URL

data class UploadResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
