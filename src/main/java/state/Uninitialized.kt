package state

/** The data store's state before its data has been read. */
object Uninitialized
