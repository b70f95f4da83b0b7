package paths

/** A file named by its path below a file store's root. */
data class RelativeFile(val path: StoragePath) {
    /**
     * Prints the segments joined by slashes, without a leading slash.
     */
    override fun toString() = path.toString()
}
