// Stands in for OkHttp's Response (obfuscated name): carries the real okhttp3 response.
package jo

import okhttp3.Response

class h0_2(val response: Response)
