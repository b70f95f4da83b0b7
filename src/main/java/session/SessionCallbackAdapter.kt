package session

// Passes session state changes to its listener.
class SessionCallbackAdapter(val listener: Any?)
