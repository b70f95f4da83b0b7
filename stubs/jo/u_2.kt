// Stands in for OkHttp's Interceptor (obfuscated name): an interceptor gets the chain and returns its response.
package jo

import oo.f_2

interface u_2 {
    fun a(chain: f_2): h0_2
}
