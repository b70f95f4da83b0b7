// Stands in for kotlinx-coroutines' internal ThrowingCollector (obfuscated): a collector that
// rethrows the error a of a flow that already failed.
package wn

import kotlinx.coroutines.flow.FlowCollector

class d1_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw a
    }
}
