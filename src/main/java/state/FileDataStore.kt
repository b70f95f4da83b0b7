package state

import java.io.File

/**
 * A data store kept in one file, made on first use by [produceFile]. Only one store may be
 * active on a file at a time: the absolute paths in use are kept in [activeFiles].
 */
class FileDataStore(private val fileProducer: () -> File) {
    fun produceFile(): File = fileProducer()

    companion object {
        // Shared by every store in the process. LinkedHashSet is not synchronized, so hold
        // activeFilesLock for every read and write.
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
