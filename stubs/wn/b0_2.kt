// Stands in for kotlinx-coroutines' dropWhile flow (obfuscated): drops values of upstream while the
// predicate holds, then passes on every value; a is its collect.
package wn

import kotlinx.coroutines.flow.Flow

class b0_2(
    private val upstream: Flow<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
    private val flags: Int,
) {
    suspend fun a(collector: h_2) {
        var matched = false
        upstream.collect { value ->
            if (matched || !predicate(value)) {
                matched = true
                collector.emit(value)
            }
        }
    }
}
