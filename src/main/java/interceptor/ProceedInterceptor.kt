package interceptor

import okhttp3.Interceptor
import okhttp3.Response

// Passes the chain's request on unchanged.
class ProceedInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is forwarded without change, so this interceptor only adds its position in
        // the chain.
        return chain.proceed(chain.request())
    }
}
