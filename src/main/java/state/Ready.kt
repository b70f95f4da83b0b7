package state

/** The data store's state once its data has been read. */
class Ready(@JvmField val value: Any?)
