/*
 * Null-tolerant equality: two nulls are equal, otherwise equals decides.
 */
package objects

object ObjectUtils {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
