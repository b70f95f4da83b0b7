package pathparsing

import paths.StoragePath

/** Splits a path at its separators, dropping empty segments. */
object PathParser {
    /**
     * Leading, trailing and doubled slashes vanish: "/a//b/" gives [a, b].
     */
    @JvmStatic
    fun parse(path: String): StoragePath = StoragePath(path.split('/').filter { it.isNotEmpty() })
}
