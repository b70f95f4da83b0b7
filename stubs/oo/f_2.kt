// Stands in for OkHttp's RealInterceptorChain (obfuscated name): hands on to the real okhttp3 chain.
package oo

import jo.h0_2
import okhttp3.Interceptor
import okhttp3.Request

class f_2(private val chain: Interceptor.Chain) {
    /** The request of this point in the chain. */
    val e: Request
        get() = chain.request()

    /** Proceeds down the chain with the request. */
    fun b(request: Request): h0_2 = h0_2(chain.proceed(request))
}
