package state

/** Asks the data store to read its data; [lastState] is the state the asker saw. */
class StateRequest(@JvmField val lastState: Any?)
