/*
 * Two queries on an untyped item: an integer extent and a selected flag.
 */
package extract

interface ValueExtractor {
    fun getExtent(item: Any?): Int

    fun isSelectedFlag(item: Any?): Boolean
}
