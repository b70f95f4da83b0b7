package app.util3

/** Holds one value for those that read it later. */
class StateHolder(val value: Any?)
