package compat

// Tells a session's state listener that the session was opened and may now be released.
class ClosedRelease(val session: Any?)
