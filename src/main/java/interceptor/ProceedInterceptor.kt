package interceptor

import jo.h0_2
import jo.u_2
import oo.f_2

// Passes the chain's request on unchanged.
class ProceedInterceptor : u_2 {
    override fun a(chain: f_2): h0_2 {
        // The request is forwarded without change, so this interceptor only adds its position in
        // the chain.
        return chain.b(chain.e)
    }
}
