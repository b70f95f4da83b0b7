package paths

/** A file path, as its segments. */
data class StoragePath(val segments: List<String>) {
    /** This path below [root]; it must start with root's segments. */
    fun relativeTo(root: StoragePath): StoragePath {
        // Compares whole segments, so a/bc is not below a/b; equal paths give an empty path.
        require(segments.size >= root.segments.size && segments.subList(0, root.segments.size) == root.segments) {
            "$this is not below $root"
        }
        return StoragePath(segments.subList(root.segments.size, segments.size))
    }

    override fun toString() = segments.joinToString("/")
}
