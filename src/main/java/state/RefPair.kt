package state

/** Two references held together and released together. */
class RefPair(var first: Any?, var second: Any?)
