/*
 * Carries the target URL, an optional API key and the payload; the uploader passes a null key.
 */
package transport

import java.net.URL

class UploadRequest(val url: URL, val apiKey: String?, val payload: Any)
