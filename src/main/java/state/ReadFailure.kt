package state

/** The data store's state after reading its data failed. */
class ReadFailure(@JvmField val error: Throwable)
