/*
 * Returns a new array: the given bytes followed by the fragment's encoded bytes.
 */
package fragments.collection

import encoding.FragmentEncoder

class AppendFragmentFunction(
    private val fragmentToBytes: FragmentEncoder
) : (ByteArray, Any?) -> ByteArray {
    override fun invoke(p1: ByteArray, p2: Any?): ByteArray = p1 + fragmentToBytes.invoke(p2)
}
